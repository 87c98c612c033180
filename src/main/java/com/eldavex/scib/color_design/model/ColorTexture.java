/*
 * Models a texture that Gson reads from JSON, with a name, id, image, a list of ColorDetail colors
 * and a nullable favourite flag, plus a local selected flag. It passes through a Parcel. Parcel
 * reads and writes follow one fixed order that differs from the order the fields are declared in,
 * so both methods must change together.
 */
package com.eldavex.scib.color_design.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_details.model.ColorDetail;

import java.util.ArrayList;
import java.util.List;

public class ColorTexture implements Parcelable {

    @SerializedName("Name")
    @Expose
    String name;

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("Colors")
    @Expose
    private List<ColorDetail> colors;

    @SerializedName("IsFavourite")
    @Expose
    private Boolean favourite;

    /**
     * Not mapped from JSON; defaults to false and is set through setSelected or restored from a
     * parcel.
     */
    boolean selected;

    public ColorTexture() {
        // Starting with an empty list means getColors returns a non-null list for an instance
        // built here unless deserialization later assigns the field.
        colors = new ArrayList<>();
    }

    protected ColorTexture(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        this.colors = new ArrayList<ColorDetail>();
        in.readList(this.colors, ColorDetail.class.getClassLoader());
        // favourite stays a Boolean, so a null written by writeValue comes back as null. The next
        // read is unboxed into selected, which works because the written value came from a
        // primitive and is never null.
        this.favourite = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.selected = (Boolean) in.readValue(boolean.class.getClassLoader());
        // name is read last because writeToParcel writes it last, even though it is declared
        // first.
        this.name = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImage() {
        return image;
    }

    public List<ColorDetail> getColors() {
        return colors;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.image);
        parcel.writeList(this.colors);
        parcel.writeValue(this.favourite);
        parcel.writeValue(this.selected);
        parcel.writeValue(this.name);
    }

    public static final Creator<ColorTexture> CREATOR = new Creator<ColorTexture>() {
        @Override
        public ColorTexture createFromParcel(Parcel parcel) {
            return new ColorTexture(parcel);
        }

        @Override
        public ColorTexture[] newArray(int i) {
            return new ColorTexture[i];
        }
    };
}
