/*
 * Holds a named governorate and its area names, which Gson fills from the Name and Areas keys, and
 * passes it between components as a Parcelable. The parcel constructor reads name and then areas,
 * mirroring writeToParcel.
 */
package com.eldavex.scib.dealer_locator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Governorate implements Parcelable {

    public Governorate() {
    }

    protected Governorate(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        areas = new ArrayList<>();
        in.readList(areas, String.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeList(areas);
    }

    @SuppressWarnings("unused")
    public static final Creator<Governorate> CREATOR = new Creator<Governorate>() {
        @Override
        public Governorate createFromParcel(Parcel in) {
            return new Governorate(in);
        }

        @Override
        public Governorate[] newArray(int size) {
            return new Governorate[size];
        }
    };

    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * Stays null when Areas is missing from the JSON, so getAreas can return null until the object
     * has been through a parcel, which turns a null list into an empty one.
     */
    @Expose
    @SerializedName("Areas")
    private List<String> areas = null;


    public List<String> getAreas() {
        return areas;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
