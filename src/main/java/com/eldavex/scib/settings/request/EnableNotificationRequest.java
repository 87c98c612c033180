/*
 * Request body for EnableNotification: Gson sends the flag as NotificationEnabled, beside whatever
 * LocalizedClientInfo builds from the given context.
 */
package com.eldavex.scib.settings.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class EnableNotificationRequest extends LocalizedClientInfo
{
    @SerializedName("NotificationEnabled")
    boolean notificationEnabled;

    public EnableNotificationRequest(Context context, boolean notificationEnabled) {
        super(context);
        this.notificationEnabled = notificationEnabled;
    }
}
