package com.eldavex.scib.model;

import android.content.Context;

import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.sign.model.UserInfo;

public class ClientInfo {
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "UserId")
    String userId;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "UDID")
    String udid;
    public ClientInfo(Context context) {
        UserInfo info = new AppPreferences(context).loadUser();
        // Exactly one field is set: userId when an id exists, otherwise udid. loadUser must not
        // return null.
        if (info.getId() != null) {
            userId = info.getId();
        }else{
            udid = info.getUdid();
        }

    }
}
