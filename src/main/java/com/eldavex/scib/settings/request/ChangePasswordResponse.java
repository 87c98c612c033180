/*
 * Holds the reply to a password change, which Gson fills from the Status, Msg and User keys. It
 * can also be passed through a Parcel. The Parcel constructor reads the three fields in the exact
 * order writeToParcel writes them, so a change to one needs the same change to the other.
 */
package com.eldavex.scib.settings.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.sign.model.UserInfo;

public class ChangePasswordResponse implements Parcelable
{
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Msg")
    private String msg;
    @Expose
    @SerializedName("User")
    private UserInfo user;

    /**
     * Gson creates instances through this no-argument constructor and then fills in the fields.
     */
    public ChangePasswordResponse()
    {
    }

    protected ChangePasswordResponse(Parcel in)
    {
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.msg = (String) in.readValue(String.class.getClassLoader());
        this.user = (UserInfo) in.readValue(UserInfo.class.getClassLoader());
    }

    public String getStatus()
    {
        return status;
    }

    public String getMsg()
    {
        return msg;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(status);
        dest.writeValue(msg);
        dest.writeValue(user);
    }

    /**
     * Android looks this field up by the name CREATOR when it unparcels an object, so it must stay
     * public static final.
     */
    public static final Parcelable.Creator<ChangePasswordResponse> CREATOR = new Parcelable.Creator<ChangePasswordResponse>()
    {
        @Override
        public ChangePasswordResponse createFromParcel(Parcel source)
        {
            return new ChangePasswordResponse(source);
        }

        @Override
        public ChangePasswordResponse[] newArray(int size)
        {
            return new ChangePasswordResponse[size];
        }
    };
}
