/*
 * Holds one inspiration category (id, title and image), filled by Gson from the JSON keys "Id",
 * "Title" and "Image". It can also be passed between Android components as a Parcelable, through
 * the constructor below and writeToParcel.
 */
package com.eldavex.scib.get_inspired.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspiredCategory implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Image")
    @Expose
    private String image;

    /**
     * Reads the three fields in the same order that writeToParcel writes them. If one order
     * changes without the other, values land in the wrong fields.
     */
    protected InspiredCategory(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Lets Gson and other callers build an empty instance, with all fields null until they are
     * set.
     */
    public InspiredCategory() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(image);
    }

    public static final Creator<InspiredCategory> CREATOR = new Creator<InspiredCategory>() {
        @Override
        public InspiredCategory createFromParcel(Parcel in) {
            return new InspiredCategory(in);
        }

        @Override
        public InspiredCategory[] newArray(int size) {
            return new InspiredCategory[size];
        }
    };
}
