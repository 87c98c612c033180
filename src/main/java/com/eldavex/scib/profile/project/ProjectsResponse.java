/*
 * Holds the server's reply listing projects: a status, a message and a list of Profile objects.
 * Gson parses it, and it can be passed between components as a Parcelable.
 */
package com.eldavex.scib.profile.project;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.profile.model.Profile;

public class ProjectsResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Msg")
    @Expose
    private String msg;

    /**
     * Initialized empty so that readList in the Parcel constructor has a target, and so that a
     * reply without "List" still yields an empty list, not null.
     */
    @SerializedName("List")
    @Expose
    private List<Profile> list = new ArrayList<>();


    public String getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }


    public List<Profile> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, two values and then the list, must match the reads in the Parcel constructor
     * exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.msg);
        dest.writeList(this.list);
    }

    public ProjectsResponse() {
    }

    protected ProjectsResponse(Parcel in) {
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.msg = (String) in.readValue(String.class.getClassLoader());
        // Each element is rebuilt with Profile's class loader and appended to the pre-made empty
        // list.
        in.readList(this.list, Profile.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProjectsResponse> CREATOR = new Parcelable.Creator<ProjectsResponse>() {
        @Override
        public ProjectsResponse createFromParcel(Parcel source) {
            return new ProjectsResponse(source);
        }

        @Override
        public ProjectsResponse[] newArray(int size) {
            return new ProjectsResponse[size];
        }
    };
}
