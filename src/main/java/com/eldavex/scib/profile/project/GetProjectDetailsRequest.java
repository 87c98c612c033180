/*
 * Request body asking for one project's details, sent as JSON with the project id under
 * "ProjectId".
 */
package com.eldavex.scib.profile.project;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class GetProjectDetailsRequest extends LocalizedClientInfo {

    @SerializedName("ProjectId")
    String projectId;

    public GetProjectDetailsRequest(Context context, String projectId) {
        super(context);
        this.projectId = projectId;
    }
}
