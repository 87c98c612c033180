/*
 * Request body for creating a project, sent as JSON with the project name under "Name" next to
 * whatever the superclass contributes.
 */
package com.eldavex.scib.profile.project;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class CreateProjectRequest extends LocalizedClientInfo {

    @SerializedName("Name")
    String name;

    public CreateProjectRequest(Context context, String name) {
        super(context);
        this.name = name;
    }
}
