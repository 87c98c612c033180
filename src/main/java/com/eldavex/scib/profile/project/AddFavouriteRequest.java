/*
 * Request body for adding a favourite to a project: Gson writes each annotated field under its
 * JSON key. The two constructors fill different fields: one names an existing favourite by id, and
 * the other describes a new resource with colour and texture ids.
 */
package com.eldavex.scib.profile.project;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class AddFavouriteRequest extends LocalizedClientInfo {

    @SerializedName("ProjectId")
    String projectId;

    @SerializedName("FavouriteId")
    String favouriteId;

    @SerializedName("Type")
    String type;

    @SerializedName("ResourceNew")
    String resourceNew;

    @SerializedName("ColorId")
    String colorId;

    @SerializedName("TextureId")
    String textureId;

    public AddFavouriteRequest(Context context, String projectId, String favouriteId, String type) {
        super(context);
        this.projectId = projectId;
        this.favouriteId = favouriteId;
        this.type = type;
    }

    /**
     * Leaves favouriteId unset; with Gson's default settings a null field is left out of the JSON.
     */
    public AddFavouriteRequest(Context context, String projectId,
                               String type, String resourceNew, String colorId, String textureId) {
        super(context);
        this.projectId = projectId;
        this.type = type;
        this.resourceNew = resourceNew;
        this.colorId = colorId;
        this.textureId = textureId;
    }
}
