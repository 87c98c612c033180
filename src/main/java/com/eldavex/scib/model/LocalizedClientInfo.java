/*
 * Extends the client identity from ClientInfo with the device language code from ImageLoader,
 * written as Lang.
 */
package com.eldavex.scib.model;

import android.content.Context;

import com.eldavex.scib.helpers.ImageLoader;

public class LocalizedClientInfo extends ClientInfo{
    @com.google.gson.annotations.SerializedName("Lang")
    String lang;
    public LocalizedClientInfo(Context context) {
        super(context);
        lang = ImageLoader.getLanguageCode(context);
    }
}
