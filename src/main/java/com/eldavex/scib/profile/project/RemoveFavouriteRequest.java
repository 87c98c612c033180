/*
 * Request body for removing a favourite, sent as JSON with the favourite's id and type under
 * "FavouriteId" and "Type"; no project id is sent.
 */
package com.eldavex.scib.profile.project;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class RemoveFavouriteRequest extends LocalizedClientInfo {

    @SerializedName("FavouriteId")
    String favouriteId;

    @SerializedName("Type")
    String type;

    public RemoveFavouriteRequest(Context context, String favouriteId, String type) {
        super(context);
        this.favouriteId = favouriteId;
        this.type = type;
    }
}
