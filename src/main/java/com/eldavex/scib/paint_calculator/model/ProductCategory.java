/*
 * Product category filled by Gson from server JSON and passed between screens as a Parcelable. Id,
 * Title and Image come from the server, while selected is screen state changed through
 * setSelected.
 */
package com.eldavex.scib.paint_calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductCategory implements Parcelable {
    /**
     * Expose and SerializedName map the server's capitalised JSON keys onto these fields.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Id")
    private String categoryId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Title")
    private String title;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Image")
    private String image;
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always starts unselected.
     */
    private boolean selected = false;

    public ProductCategory() {

    }

    protected ProductCategory(Parcel in) {
        // readValue keeps a null written by writeValue as null. The read order must match
        // writeToParcel exactly: id, title, image.
        categoryId = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
        @Override
        public ProductCategory createFromParcel(Parcel in) {
            return new ProductCategory(in);
        }

        @Override
        public ProductCategory[] newArray(int size) {
            return new ProductCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(categoryId);
        dest.writeValue(title);
        dest.writeValue(image);
    }
}
