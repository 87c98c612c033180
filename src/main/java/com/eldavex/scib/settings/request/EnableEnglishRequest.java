package com.eldavex.scib.settings.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class EnableEnglishRequest extends LocalizedClientInfo
{

    @SerializedName("EnglishLanguage")
    boolean englishLanguage;

    /**
     * Whatever the parameter is called, the second argument is sent as EnglishLanguage.
     */
    public EnableEnglishRequest(Context context, boolean notificationEnabled) {
        super(context);
        this.englishLanguage = notificationEnabled;
    }
}
