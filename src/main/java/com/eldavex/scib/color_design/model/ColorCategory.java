/*
 * Models a color category that Gson reads from JSON (Id, Image, Textures), plus a local selected
 * flag. It is carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR is what the platform uses to rebuild
 * instances.
 */
package com.eldavex.scib.color_design.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ColorCategory implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("Textures")
    @Expose
    private List<ColorTexture> textures = null;

    /**
     * No JSON key maps to this field, so it starts false and changes only through setSelected or a
     * parcel.
     */
    boolean selected;

    public ColorCategory() {
    }

    /**
     * Reads id, image, textures and selected in the same order writeToParcel writes them; the list
     * is created fresh before readList fills it.
     */
    protected ColorCategory(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        this.textures = new ArrayList<>();
        in.readList(this.textures, ColorTexture.class.getClassLoader());
        // writeValue boxed the boolean as a Boolean, so the cast and the unboxing restore it.
        this.selected = (Boolean) in.readValue(boolean.class.getClassLoader());
    }

    public String getImage() {
        return image;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ColorTexture> getTextures() {
        return textures;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.image);
        parcel.writeList(this.textures);
        parcel.writeValue(this.selected);
    }

    public static final Creator<ColorCategory> CREATOR = new Creator<ColorCategory>() {
        @Override
        public ColorCategory createFromParcel(Parcel parcel) {
            return new ColorCategory(parcel);
        }

        @Override
        public ColorCategory[] newArray(int i) {
            return new ColorCategory[i];
        }
    };
}
