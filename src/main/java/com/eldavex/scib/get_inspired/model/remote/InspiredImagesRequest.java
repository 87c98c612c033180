package com.eldavex.scib.get_inspired.model.remote;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.ClientInfo;

public class InspiredImagesRequest extends ClientInfo {

    @SerializedName("id")
    String categoryId;

    public InspiredImagesRequest(String categoryId, Context context) {
        super(context);
        this.categoryId = categoryId;
    }
}
