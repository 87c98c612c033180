/*
 * Gson fills the type code and whichever payload field the service sent, and the Parcelable
 * methods carry the item between screens. A reader must check getType to know which getter returns
 * a value.
 */
package com.eldavex.scib.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_design.model.ColorDesignItem;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item saved in a project. Type "1" holds an inspired image, "2" a colour, "3" a colour
 * combination and "4" a colour design; only the matching field is set.
 */
public class ProfileItem implements Parcelable {

    /**
     * Kept as the string the service sends, so compare it with "1" to "4", not with numbers.
     */
    @SerializedName("Type")
    @Expose
    private String type;

    @SerializedName("InspiredImage")
    @Expose
    private InspiredImage inspiredImage;

    @SerializedName("Color")
    @Expose
    private ColorDetail color;

    @SerializedName("ColorCombination")
    @Expose
    private ColorCombination colorCombination;

    @SerializedName("ColorDesignImage")
    @Expose
    private ColorDesignItem colorDesignImage;

    public ProfileItem() {
    }

    /**
     * Reads the type string, then four values in the order writeToParcel writes them; the unset
     * payloads come back null.
     */
    protected ProfileItem(Parcel in) {
        type = in.readString();
        inspiredImage = (InspiredImage) in.readValue(InspiredImage.class.getClassLoader());
        color = (ColorDetail) in.readValue(ColorDetail.class.getClassLoader());
        colorCombination = (ColorCombination) in.readValue(ColorCombination.class.getClassLoader());
        colorDesignImage = (ColorDesignItem) in.readValue(ColorDesignItem.class.getClassLoader());
    }

    public String getType() {
        return type;
    }

    public InspiredImage getInspiredImage() {
        return inspiredImage;
    }

    public ColorDetail getColor() {
        return color;
    }

    public ColorCombination getColorCombination() {
        return colorCombination;
    }

    public ColorDesignItem getColorDesignImage() {
        return colorDesignImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records null for the three unset payloads, which keeps the order fixed for
        // the parcel constructor.
        dest.writeString(type);
        dest.writeValue(inspiredImage);
        dest.writeValue(color);
        dest.writeValue(colorCombination);
        dest.writeValue(colorDesignImage);
    }

    /**
     * CREATOR is how Android rebuilds a ProfileItem, or an array of them, from a parcel.
     */
    public static final Creator<ProfileItem> CREATOR = new Creator<ProfileItem>() {
        @Override
        public ProfileItem createFromParcel(Parcel in) {
            return new ProfileItem(in);
        }

        @Override
        public ProfileItem[] newArray(int size) {
            return new ProfileItem[size];
        }
    };
}
