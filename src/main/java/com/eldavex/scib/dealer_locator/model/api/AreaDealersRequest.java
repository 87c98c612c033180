/*
 * Request body for the dealers lookup: the client info built from a context, plus the chosen area
 * sent under the key "Area".
 */
package com.eldavex.scib.dealer_locator.model.api;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class AreaDealersRequest extends LocalizedClientInfo {


    public AreaDealersRequest(String area, Context ctx) {
        super(ctx);
        this.area = area;
    }

    @SerializedName("Area")
    String area;
}
