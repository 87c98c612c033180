/*
 * Holds one color: its code, name, hex string, red, green and blue parts (all strings), psychology
 * text and a favorite flag. Gson fills the annotated fields from JSON keys such as "Hex". Through
 * Parcelable, instances can be passed in bundles and intents. writeToParcel and the Parcel
 * constructor handle the same eight values in the same order, so a new field must be added to both
 * at the same position.
 */
package com.eldavex.scib.color_details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.base.Item;

public class ColorDetail extends Item implements Parcelable {
    @SerializedName("Code")
    @com.google.gson.annotations.Expose
    private String code;
    @SerializedName("Name")
    @com.google.gson.annotations.Expose
    private String name;
    @SerializedName("Hex")
    @com.google.gson.annotations.Expose
    private String hex;
    @SerializedName("R")
    @com.google.gson.annotations.Expose
    private String red;
    @SerializedName("G")
    @com.google.gson.annotations.Expose
    private String green;
    @SerializedName("B")
    @com.google.gson.annotations.Expose
    private String blue;
    @SerializedName("Psychology")
    @com.google.gson.annotations.Expose
    String psychology;
    /**
     * Carries no Gson annotations and starts false; only setFavorite or the parcel constructor
     * changes it.
     */
    boolean favorite = false;

    public ColorDetail() {
        // Both constructors pass the same "2" to Item, so a parceled copy matches one built from
        // JSON.
        super("2");
    }

    protected ColorDetail(Parcel in) {
        super("2");
        this.code = (String) in.readValue(String.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.hex = (String) in.readValue(String.class.getClassLoader());
        this.red = (String) in.readValue(String.class.getClassLoader());
        this.green = (String) in.readValue(String.class.getClassLoader());
        this.blue = (String) in.readValue(String.class.getClassLoader());
        this.psychology = (String) in.readValue(String.class.getClassLoader());
        // writeValue boxed the flag as a Boolean, so the cast and unboxing succeed on a parcel
        // written by writeToParcel.
        this.favorite = (Boolean) in.readValue(boolean.class.getClassLoader());
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(name);
        dest.writeValue(hex);
        dest.writeValue(red);
        dest.writeValue(green);
        dest.writeValue(blue);
        dest.writeValue(psychology);
        dest.writeValue(favorite);
    }


    /**
     * Parcelable requires this public static field to be named CREATOR for Android to rebuild
     * instances.
     */
    public static final Creator<ColorDetail> CREATOR = new Creator<ColorDetail>() {

        @Override
        public ColorDetail createFromParcel(Parcel source) {
            return new ColorDetail(source);
        }


        @Override
        public ColorDetail[] newArray(int size) {
            return new ColorDetail[size];
        }
    };


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRed() {
        return red;
    }

    public String getGreen() {
        return green;
    }

    public String getBlue() {
        return blue;
    }

    public String getHex() {
        return hex;
    }


    public boolean isFavorite() {
        return favorite;
    }

    public String getPsychology() {
        return psychology;
    }
}
