/*
 * Gson-mapped reply of the details call, holding Status, Msg and a list of combinations. It is
 * parcelable so it can be passed between components. Fields are written and read in the order
 * status, msg, list.
 */
package com.eldavex.scib.color_combination.model.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_combination.model.ColorCombination;

import java.util.ArrayList;
import java.util.List;

public class ColorCombinationDetailsResponse implements Parcelable {

    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Msg")
    private String msg;
    @Expose
    @SerializedName("ColorCombinations")
    private List<ColorCombination> colorCombinations = null;

    public ColorCombinationDetailsResponse() {
    }

    protected ColorCombinationDetailsResponse(Parcel in) {
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.msg = (String) in.readValue(String.class.getClassLoader());
        // The list must exist before readList can fill it. After a parcel round trip the getter
        // therefore returns a list, left empty when null was written, never null.
        this.colorCombinations = new ArrayList<>();
        in.readList(this.colorCombinations, ColorCombination.class.getClassLoader());
    }

    public String getStatus() {
        return status;
    }

    public static final Creator<ColorCombinationDetailsResponse> CREATOR = new Creator<ColorCombinationDetailsResponse>() {
        @Override
        public ColorCombinationDetailsResponse createFromParcel(Parcel in) {
            return new ColorCombinationDetailsResponse(in);
        }

        @Override
        public ColorCombinationDetailsResponse[] newArray(int size) {
            return new ColorCombinationDetailsResponse[size];
        }
    };

    public List<ColorCombination> getColorCombinations() {
        return colorCombinations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(msg);
        // writeList stores each ColorCombination through writeValue. For a Parcelable that means
        // writing its class name and then calling its writeToParcel, which CREATOR reverses on
        // read.
        dest.writeList(colorCombinations);
    }
}
