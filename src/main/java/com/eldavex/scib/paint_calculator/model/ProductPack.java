package com.eldavex.scib.paint_calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPack implements Parcelable {
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "Type")
    private String type;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "NumberOfCoats")
    private String coats;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "TotalVolume")
    private String totalVolume;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "NumberOfPacks")
    private String packs;

    public ProductPack() {

    }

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
        // All four fields, packs included, are written in the same order the Parcel constructor
        // reads them. Null values are allowed.
        dest.writeValue(type);
        dest.writeValue(coats);
        dest.writeValue(totalVolume);
        dest.writeValue(packs);
    }
}
