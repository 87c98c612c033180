/*
 * Request body for ForgotPassword: Gson sends the address as Email, with the fields
 * LocalizedClientInfo builds from the context.
 */
package com.eldavex.scib.settings.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class ForgotPasswordRequest extends LocalizedClientInfo
{

    @SerializedName("Email")
    String email;

    public ForgotPasswordRequest(Context context, String email)
    {
        super(context);
        this.email = email;
    }
}
