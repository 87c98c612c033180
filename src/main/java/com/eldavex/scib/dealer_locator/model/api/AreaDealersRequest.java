package com.eldavex.scib.dealer_locator.model.api;

import android.content.Context;

import com.google.a.a.c_2;
import com.eldavex.scib.model.LocalizedClientInfo;

/**
 * Client info plus one area. The area is stored as given, null included.
 */
public class AreaDealersRequest extends LocalizedClientInfo {


    public AreaDealersRequest(String area, Context ctx) {
        super(ctx);
        this.area = area;
    }

    @c_2(a = "Area")
    String area;
}
