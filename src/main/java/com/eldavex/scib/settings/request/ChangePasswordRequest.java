/*
 * Request body for a password change: Gson sends the two strings as OldPassword and NewPassword,
 * beside whatever LocalizedClientInfo builds from the given context.
 */
package com.eldavex.scib.settings.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class ChangePasswordRequest extends LocalizedClientInfo
{
    @SerializedName("OldPassword")
    String oldPassword;

    @SerializedName("NewPassword")
    String newPassword;

    public ChangePasswordRequest(Context context, String oldPassword, String newPassword)
    {
        super(context);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
