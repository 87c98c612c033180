/*
 * Parcelable wrapper for a paint location code, which getLabel turns into display text. The code
 * is the only field written to and read from the parcel.
 */
package com.eldavex.scib.paint_calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaintLocation implements Parcelable {
    private String location = null;

    public PaintLocation() {

    }

    protected PaintLocation(Parcel in) {
        location = in.readString();
    }

    public static final Creator<PaintLocation> CREATOR = new Creator<PaintLocation>() {
        @Override
        public PaintLocation createFromParcel(Parcel in) {
            return new PaintLocation(in);
        }

        @Override
        public PaintLocation[] newArray(int size) {
            return new PaintLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLabel() {
        // Unlisted codes, "0" among them, fall back to Interior, so "1" and "9" get the same
        // label. location must be set first, because switching on a null String throws
        // NullPointerException.
        switch (location) {
            case "1":
                return "Interior";
            case "2":
                return "Exterior";
            case "3":
                return "Interior/Exterior";
            default:
                return "Interior";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(location);
    }
}
