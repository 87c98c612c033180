/*
 * Room dimensions entered as strings, plus an optional manually typed area, passed between screens
 * as a Parcelable. getArea and formatArea both prefer the manual area when it is non-empty.
 * Otherwise they multiply length, width and height as integers, and formatArea adds a space and
 * the meter_square_symbol string.
 */
package com.eldavex.scib.paint_calculator.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldavex.scib.R;

public class RoomSize implements Parcelable {
    String length, height, width;
    String manualArea = null;

    /**
     * New rooms start at 50 for each dimension, so with no manual area getArea gives 50 × 50 × 50
     * = 125000.
     */
    public RoomSize() {
        length = "50";
        width = "50";
        height = "50";
    }

    /**
     * Reads length, width, height, manualArea in the order writeToParcel writes them; width comes
     * before height here, unlike the field declaration.
     */
    protected RoomSize(Parcel in) {
        length = in.readString();
        width = in.readString();
        height = in.readString();
        manualArea = in.readString();
    }

    public String getLength() {
        return length;
    }

    public String formatArea(Context context) {
        if (manualArea == null || manualArea.length() <= 0) {
            // Integer.valueOf throws NumberFormatException for a non-numeric or empty dimension,
            // so each dimension must hold digits whenever no manual area is set.
            return Integer.valueOf(length) * Integer.valueOf(width) * Integer.valueOf(height) + " " + context.getString(R.string.meter_square_symbol);
        } else {
            return manualArea + " " + context.getString(R.string.meter_square_symbol);
        }
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getManualArea() {
        return manualArea;
    }

    public void setManualArea(String manualArea) {
        this.manualArea = manualArea;
    }

    public static final Creator<RoomSize> CREATOR = new Creator<RoomSize>() {
        @Override
        public RoomSize createFromParcel(Parcel in) {
            return new RoomSize(in);
        }

        @Override
        public RoomSize[] newArray(int size) {
            return new RoomSize[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArea() {
        // An empty manual area counts as absent, so clearing it falls back to the computed
        // product.
        if (manualArea != null && manualArea.length() > 0) {
            return manualArea;
        } else {
            return Integer.valueOf(length) * Integer.valueOf(width) * Integer.valueOf(height) + "";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(length);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(manualArea);
    }
}
