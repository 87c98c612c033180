/*
 * Request body for the details call: whatever LocalizedClientInfo builds from the Context, plus
 * the target item's id serialized under Id.
 */
package com.eldavex.scib.color_combination.model.cloud;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class ColorCombinationRequest extends LocalizedClientInfo {

    @SerializedName("Id")
    String id;

    public ColorCombinationRequest(String id, Context context) {
        super(context);
        this.id = id;
    }
}
