/*
 * Holds the server's reply to project creation. Gson reads it from JSON through the annotated
 * fields, and it can be passed between Android components as a Parcelable.
 */
package com.eldavex.scib.profile.project;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.profile.model.Profile;

public class CreateProjectResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Msg")
    @Expose
    private String msg;

    @SerializedName("Item")
    @Expose
    private Profile item;


    public String getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }


    public Profile getItem() {
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status, message and profile in a fixed order, and the Parcel constructor must read
     * them back in that same order; changing one side alone corrupts every field after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.msg);
        dest.writeValue(this.item);
    }

    public CreateProjectResponse() {
    }

    /**
     * Each readValue call takes the class loader of the expected type so the value can be rebuilt,
     * and the result is then cast back to the field's type.
     */
    protected CreateProjectResponse(Parcel in) {
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.msg = (String) in.readValue(String.class.getClassLoader());
        this.item = (Profile) in.readValue(Profile.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreateProjectResponse> CREATOR = new Parcelable.Creator<CreateProjectResponse>() {
        @Override
        public CreateProjectResponse createFromParcel(Parcel source) {
            return new CreateProjectResponse(source);
        }

        @Override
        public CreateProjectResponse[] newArray(int size) {
            return new CreateProjectResponse[size];
        }
    };
}
