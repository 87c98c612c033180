/*
 * Gson-mapped combination of four colors, read from the Color1 to Color4 JSON fields, that can be
 * passed between screens as a Parcelable. The parcel constructor reads the colors in the same
 * order writeToParcel writes them. Both constructors pass the same fixed value to Item.
 */
package com.eldavex.scib.color_combination.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.base.Item;
import com.eldavex.scib.color_details.model.ColorDetail;

public class ColorCombination extends Item implements Parcelable {

    @SerializedName("Color1")
    @Expose
    private ColorDetail firstColor;
    @SerializedName("Color2")
    @Expose
    private ColorDetail secondColor;
    @SerializedName("Color3")
    @Expose
    private ColorDetail thirdColor;
    @SerializedName("Color4")
    @Expose
    private ColorDetail fourthColor;

    public ColorCombination() {
        super("3");
    }

    /**
     * Reads must follow the write order first, second, third, fourth, or colors would land in the
     * wrong slots. Only the four colors are written and read through the parcel.
     */
    protected ColorCombination(Parcel in) {
        super("3");
        this.firstColor = (ColorDetail) in.readValue(ColorDetail.class.getClassLoader());
        this.secondColor = (ColorDetail) in.readValue(ColorDetail.class.getClassLoader());
        this.thirdColor = (ColorDetail) in.readValue(ColorDetail.class.getClassLoader());
        this.fourthColor = (ColorDetail) in.readValue(ColorDetail.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColorCombination> CREATOR = new Creator<ColorCombination>() {
        @Override
        public ColorCombination createFromParcel(Parcel in) {
            return new ColorCombination(in);
        }

        @Override
        public ColorCombination[] newArray(int size) {
            return new ColorCombination[size];
        }
    };

    public ColorDetail getFirstColor() {
        return firstColor;
    }

    public ColorDetail getSecondColor() {
        return secondColor;
    }

    public ColorDetail getThirdColor() {
        return thirdColor;
    }

    public ColorDetail getFourthColor() {
        return fourthColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so ColorDetail must be a type
        // Parcel.writeValue supports, such as a Parcelable. A null color is written as null and
        // reads back as null.
        dest.writeValue(firstColor);
        dest.writeValue(secondColor);
        dest.writeValue(thirdColor);
        dest.writeValue(fourthColor);
    }
}
