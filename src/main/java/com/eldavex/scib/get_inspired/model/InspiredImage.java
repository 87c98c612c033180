/*
 * Holds one inspiration picture, given by the "Image" key in the JSON. It is also an Item, so it
 * can sit in Item-based lists, and it is a Parcelable.
 */
package com.eldavex.scib.get_inspired.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.base.Item;

public class InspiredImage extends Item implements Parcelable {

    @SerializedName("Image")
    @Expose
    private String image;

    public InspiredImage() {
        // Both constructors pass the same "1" to Item, so an image rebuilt from a Parcel gets the
        // same Item value as one made by Gson.
        super("1");
    }

    protected InspiredImage(Parcel in) {
        super("1");
        image = (String) in.readValue(String.class.getClassLoader());
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the image field goes into the Parcel. Anything held by Item is set again by the
        // constructor.
        dest.writeValue(image);
    }

    public static final Creator<InspiredImage> CREATOR = new Creator<InspiredImage>() {
        @Override
        public InspiredImage createFromParcel(Parcel in) {
            return new InspiredImage(in);
        }

        @Override
        public InspiredImage[] newArray(int size) {
            return new InspiredImage[size];
        }
    };
}
