/*
 * Holds the details response that Gson fills from the JSON keys (the matched color, colors of the
 * same family, combinations, inspiration images, status and message) and lets it travel as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them: status, msg, color, then the three lists.
 */
package com.eldavex.scib.color_details.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.get_inspired.model.InspiredImage;

import java.util.ArrayList;
import java.util.List;

public class ColorDetailsResponse implements Parcelable {
    /**
     * Each list starts as an empty ArrayList, so a parcel read fills an existing list and a getter
     * returns an empty list rather than null when no parcel is read.
     */
    @Expose
    @SerializedName("ColorOfSameFamily")
    private List<ColorDetail> similarColors = new ArrayList<>();
    @Expose
    @SerializedName("ColorCombinations")
    private List<ColorCombination> colorCombinations = new ArrayList<>();
    @Expose
    @SerializedName("GetInspiredImages")
    private List<InspiredImage> inspiredImages = new ArrayList<>();
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Msg")
    private String msg;

    /**
     * Rebuilds instances from a parcel by calling the protected parcel constructor.
     */
    public static final Parcelable.Creator<ColorDetailsResponse> CREATOR = new Creator<ColorDetailsResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ColorDetailsResponse createFromParcel(Parcel in) {
            return new ColorDetailsResponse(in);
        }

        public ColorDetailsResponse[] newArray(int size) {
            return (new ColorDetailsResponse[size]);
        }

    };

    /**
     * Declared after CREATOR but still written and read third, after status and msg.
     */
    @Expose
    @SerializedName("Color")
    private ColorDetail color;

    /**
     * Reads in the same order as writeToParcel; swapping two reads would cast a value to the wrong
     * type. readList appends into the lists already created by the field initializers.
     */
    protected ColorDetailsResponse(Parcel in) {
        this.status = (String) in.readValue((String.class.getClassLoader()));
        this.msg = (String) in.readValue((String.class.getClassLoader()));
        this.color = (ColorDetail) in.readValue((ColorDetail.class.getClassLoader()));
        in.readList(this.similarColors, (ColorDetail.class.getClassLoader()));
        in.readList(this.colorCombinations, (ColorCombination.class.getClassLoader()));
        in.readList(this.inspiredImages, (InspiredImage.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     */
    public ColorDetailsResponse() {
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the field itself, so changes by the caller show up in this response.
     */
    public List<ColorDetail> getSimilarColors() {
        return similarColors;
    }

    public List<InspiredImage> getInspiredImages() {
        return inspiredImages;
    }

    public List<ColorCombination> getColorCombinations() {
        return colorCombinations;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return 0;
    }

    public ColorDetail getColor(){
        return color;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(status);
        parcel.writeValue(msg);
        parcel.writeValue(color);
        parcel.writeList(similarColors);
        parcel.writeList(colorCombinations);
        parcel.writeList(inspiredImages);
    }
}
