/*
 * Holds one item's fields, filled from JSON through Gson annotations and passed between Android
 * components as a Parcelable that writeToParcel and the Parcel constructor build and rebuild.
 */
package com.eldavex.scib.base;

import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("key")
    private String key;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("resource")
    private String resource;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("colorId")
    private String colorId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("textureId")
    private String textureId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Id")
    private String itemId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsFavourite")
    private boolean favourite;

    /**
     * Only key is set here, so the other strings start null and favourite starts false until
     * setters, Gson or a Parcel fill them.
     */
    public Item(String key) {
        this.key = key;
    }

    /**
     * Reads must follow the order writeToParcel writes: key, itemId, favourite, resource, colorId,
     * textureId; swapping two reads would put, for example, colorId's value into resource.
     */
    protected Item(Parcel in) {
        key = in.readString();
        itemId = in.readString();
        // favourite travels as one byte written as 1 or 0, and any nonzero byte reads back as
        // true.
        favourite = in.readByte() != 0;
        resource = in.readString();
        colorId = in.readString();
        textureId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild Item instances and arrays from a
     * Parcel.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getColorId() {
        return colorId;
    }

    public String getTextureId() {
        return textureId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(itemId);
        dest.writeByte((byte) (favourite ? 1 : 0));
        dest.writeString(resource);
        dest.writeString(colorId);
        dest.writeString(textureId);
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTextureId(String textureId) {
        this.textureId = textureId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getResource() {
        return resource;
    }

    public String getItemId() {
        return itemId;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
