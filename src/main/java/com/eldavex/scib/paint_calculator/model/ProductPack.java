/*
 * One pack option for a product: type, number of coats, total volume and number of packs, all kept
 * as strings under the Gson keys shown. ProductInfo carries a list of these, and ProductSection
 * uses them as the children of a product group.
 */
package com.eldavex.scib.paint_calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPack implements Parcelable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Type")
    private String type;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("NumberOfCoats")
    private String coats;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TotalVolume")
    private String totalVolume;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("NumberOfPacks")
    private String packs;

    public ProductPack() {

    }

    /**
     * Field order must match writeToParcel: type, coats, totalVolume, packs. A null written by
     * writeValue reads back as null.
     */
    protected ProductPack(Parcel in) {
        type = (String) in.readValue(String.class.getClassLoader());
        coats = (String) in.readValue(String.class.getClassLoader());
        totalVolume = (String) in.readValue(String.class.getClassLoader());
        packs = (String) in.readValue(String.class.getClassLoader());
    }

    public String getType() {
        return type;
    }

    public String getCoats() {
        return coats;
    }

    public String getTotalVolume() {
        return totalVolume;
    }

    public static final Creator<ProductPack> CREATOR = new Creator<ProductPack>() {
        @Override
        public ProductPack createFromParcel(Parcel in) {
            return new ProductPack(in);
        }

        @Override
        public ProductPack[] newArray(int size) {
            return new ProductPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(coats);
        dest.writeValue(totalVolume);
        dest.writeValue(packs);
    }
}
