/*
 * Models a color design entry that Gson deserializes into a color, a texture and a room image
 * string taken from the JSON key Resource. The no-argument constructor passes the fixed value "4"
 * to Item, so every instance carries that value.
 */
package com.eldavex.scib.color_design.model;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.base.Item;

public class ColorDesignItem extends Item implements Parcelable {

    @SerializedName("Color")
    @Expose
    ColorDetail color;

    @SerializedName("Texture")
    @Expose
    ColorTexture texture;

    @SerializedName("Resource")
    @Expose
    String roomImage;

    public ColorDesignItem() {
        super("4");
    }

    public ColorDetail getColor() {
        return color;
    }

    public ColorTexture getTexture() {
        return texture;
    }

    public String getRoomImage() {
        return roomImage;
    }
}
