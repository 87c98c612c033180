/*
 * Request body for the contact-us call. It carries the four form values under the serialized names
 * Name, Email, Mobile and Message, plus whatever the superclass gathers from the Context.
 */
package com.eldavex.scib.contact_us.api;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class ContactUsRequest extends LocalizedClientInfo {
    @SerializedName("Name")
    String name;
    @SerializedName("Email")
    String email;
    @SerializedName("Mobile")
    String mobile;
    @SerializedName("Message")
    String message;

    public ContactUsRequest(Context c, String name, String email, String mobile, String message) {
        // The Context goes only to the superclass; the four values are stored as given, with no
        // null or empty check.
        super(c);
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.message = message;
    }
}
