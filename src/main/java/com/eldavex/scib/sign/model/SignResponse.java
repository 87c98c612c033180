/*
 * A server reply to a sign request, holding a status, a message and a user. Gson fills it from the
 * keys Status, Msg and User. With no setters, values come only from Gson or from the Parcel
 * constructor. It is Parcelable so it can be passed between Android components.
 */
package com.eldavex.scib.sign.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignResponse implements Parcelable {
    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Msg")
    private String message;

    @Expose
    @SerializedName("User")
    private UserInfo user;

    public SignResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserInfo getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order, so both must change together.
        // writeValue tags each value with its type, so null fields survive the trip.
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(user);
    }

    protected SignResponse(Parcel in) {
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.message = (String) in.readValue(String.class.getClassLoader());
        // The UserInfo loader lets the nested Parcelable be rebuilt through its CREATOR.
        this.user = (UserInfo) in.readValue(UserInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<SignResponse> CREATOR = new Parcelable.Creator<SignResponse>() {
        @Override
        public SignResponse createFromParcel(Parcel source) {
            return new SignResponse(source);
        }

        @Override
        public SignResponse[] newArray(int size) {
            return new SignResponse[size];
        }
    };
}
