/*
 * Request body for listing projects; it adds no fields beyond the superclass's.
 */
package com.eldavex.scib.profile.project;

import android.content.Context;

import com.eldavex.scib.model.LocalizedClientInfo;

public class GetProjectsRequest extends LocalizedClientInfo {
    public GetProjectsRequest(Context context) {
        super(context);
    }
}
