/*
 * Product detail with its list of pack results, filled by Gson from the Id, Title, Details, Image
 * and Results keys and passed between screens as a Parcelable. ProductSection pairs it with its
 * packs to form one group of an expandable list.
 */
package com.eldavex.scib.paint_calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductInfo implements Parcelable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Id")
    private String productId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Title")
    private String title;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Details")
    private String details;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Image")
    private String image;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Results")
    private List<ProductPack> results = null;

    public ProductInfo() {

    }

    /**
     * Reads fields in the order writeToParcel writes them. A change to one must be mirrored in the
     * other, or values shift into the wrong fields.
     */
    protected ProductInfo(Parcel in) {
        productId = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        details = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        // A new list is created before readList fills it, so results is a list after unparcelling,
        // while a default-built instance holds null.
        results = new ArrayList<>();
        in.readList(results, ProductPack.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<ProductPack> getResults() {
        return results;
    }

    public String getDetails() {
        return details;
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(title);
        dest.writeValue(details);
        dest.writeValue(image);
        // Each ProductPack is written as a Parcelable value, which is why the reader passes
        // ProductPack's class loader.
        dest.writeList(results);
    }
}
