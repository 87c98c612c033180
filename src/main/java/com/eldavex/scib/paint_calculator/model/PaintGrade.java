/*
 * Parcelable wrapper for a paint grade code, which getLabel turns into display text. The code is
 * the only field written to and read from the parcel.
 */
package com.eldavex.scib.paint_calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaintGrade implements Parcelable {
    private String type = null;

    public PaintGrade() {

    }

    protected PaintGrade(Parcel in) {
        type = in.readString();
    }

    public static final Creator<PaintGrade> CREATOR = new Creator<PaintGrade>() {
        @Override
        public PaintGrade createFromParcel(Parcel in) {
            return new PaintGrade(in);
        }

        @Override
        public PaintGrade[] newArray(int size) {
            return new PaintGrade[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        // Codes other than the four listed fall back to Luxury; for example, "7" gives Luxury.
        // type must be set first, because switching on a null String throws NullPointerException.
        switch (type) {
            case "1":
                return "Luxury";
            case "2":
                return "Premium";
            case "3":
                return "Value for money";
            case "0":
                return "All";
            default:
                return "Luxury";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}
