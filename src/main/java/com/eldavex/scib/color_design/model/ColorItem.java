package com.eldavex.scib.color_design.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A color entry holding an index, an image resource id and a name. It uses plain int and string parcel
 * writes.
 */
public class ColorItem implements Parcelable {

    int colorIndex;

    int imageRes;

    String colorName;

    public ColorItem(int colorIndex, int imageRes, String colorName) {
        this.colorIndex = colorIndex;
        this.imageRes = imageRes;
        this.colorName = colorName;
    }

    /**
     * The order must match writeToParcel: index, image, then name.
     */
    protected ColorItem(Parcel in) {
        this.colorIndex = in.readInt();
        this.imageRes = in.readInt();
        // readString gives back null when a null name was written.
        this.colorName = in.readString();
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getColorName() {
        return colorName;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.colorIndex);
        parcel.writeInt(this.imageRes);
        parcel.writeString(this.colorName);
    }

    public static final Creator<ColorItem> CREATOR = new Creator<ColorItem>() {
        @Override
        public ColorItem createFromParcel(Parcel parcel) {
            return new ColorItem(parcel);
        }

        @Override
        public ColorItem[] newArray(int i) {
            return new ColorItem[i];
        }
    };
}
