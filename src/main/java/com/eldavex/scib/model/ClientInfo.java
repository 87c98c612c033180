/*
 * Identifies the client from the stored user, so Gson writes UserId when the saved user has an id
 * and UDID otherwise.
 */
package com.eldavex.scib.model;

import android.content.Context;

import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.sign.model.UserInfo;

public class ClientInfo {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("UserId")
    String userId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("UDID")
    String udid;
    public ClientInfo(Context context) {
        UserInfo info = new AppPreferences(context).loadUser();
        // Only one field gets a value and the other stays null, which Gson leaves out by default.
        if (info.getId() != null) {
            userId = info.getId();
        }else{
            udid = info.getUdid();
        }

    }
}
