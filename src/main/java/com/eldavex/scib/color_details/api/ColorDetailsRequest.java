/*
 * Builds the body for the details lookup: the localized client info from the superclass plus
 * either a hex string or separate R, G and B strings.
 */
package com.eldavex.scib.color_details.api;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class ColorDetailsRequest extends LocalizedClientInfo {

    @SerializedName("Hex")
    String hex;
    @SerializedName("R")
    String red;
    @SerializedName("G")
    String green;
    @SerializedName("B")
    String blue;

    public ColorDetailsRequest(String hex, Context context) {
        super(context);
        this.hex = hex;
    }

    /**
     * Leaves hex null, just as the hex constructor leaves the three channel fields null.
     */
    public ColorDetailsRequest(String red, String green, String blue, Context context) {
        super(context);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
