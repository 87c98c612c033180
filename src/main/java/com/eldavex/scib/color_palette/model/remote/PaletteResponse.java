/*
 * Carries the remote service's palette reply: a status string and a list of palette categories,
 * read by Gson from the Status and Categories keys. It can also be written to and read from a
 * Parcel.
 */
package com.eldavex.scib.color_palette.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_palette.model.Palette;

import java.util.ArrayList;
import java.util.List;

public class PaletteResponse implements Parcelable
{
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Categories")
    private List<Palette> categories = new ArrayList<>();


    public String getStatus() {
        return status;
    }

    public List<Palette> getCategories() {
        return categories;
    }

    /**
     * Reads status and then categories, the same order writeToParcel uses. Palette items are
     * rebuilt with Palette's class loader.
     */
    protected PaletteResponse(Parcel in) {
        this.status = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.categories, Palette.class.getClassLoader());
    }

    public PaletteResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeList(this.categories);
    }

    public static final Parcelable.Creator<PaletteResponse> CREATOR = new Parcelable.Creator<PaletteResponse>() {
        @Override
        public PaletteResponse createFromParcel(Parcel source) {
            return new PaletteResponse(source);
        }

        @Override
        public PaletteResponse[] newArray(int size) {
            return new PaletteResponse[size];
        }
    };
}
