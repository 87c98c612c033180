package com.eldavex.scib.settings.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class EnableEnglishRequest extends LocalizedClientInfo
{

    @SerializedName("EnglishLanguage")
    boolean englishLanguage;

    /**
     * The flag is sent as EnglishLanguage, beside the client info.
     */
    public EnableEnglishRequest(Context context, boolean englishLanguage) {
        super(context);
        this.englishLanguage = englishLanguage;
    }
}
