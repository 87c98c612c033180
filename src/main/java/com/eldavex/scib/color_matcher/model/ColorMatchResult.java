/*
 * Holds a color search response, with status, message and color list mapped by Gson from the
 * Status, Msg and Colors JSON keys, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.eldavex.scib.color_matcher.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_details.model.ColorDetail;

import java.util.ArrayList;
import java.util.List;

public class ColorMatchResult implements Parcelable {
    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Msg")
    private String message;

    @Expose
    @SerializedName("Colors")
    private List<ColorDetail> colors = new ArrayList<>();

    public ColorMatchResult() {
    }

    /**
     * Reads in the order writeToParcel writes: status, message, then colors.
     */
    protected ColorMatchResult(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        in.readList(colors, ColorDetail.class.getClassLoader());
    }

    public String getStatus() {
        return status;
    }

    public List<ColorDetail> getColors() {
        return colors;
    }

    @Override
    public int describeContents() {
        // Zero: the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(colors);
    }


    /**
     * Android finds this creator through the CREATOR field name when rebuilding the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<ColorMatchResult> CREATOR = new Parcelable.Creator<ColorMatchResult>() {
        @Override
        public ColorMatchResult createFromParcel(Parcel in) {
            return new ColorMatchResult(in);
        }

        @Override
        public ColorMatchResult[] newArray(int size) {
            return new ColorMatchResult[size];
        }
    };
}
