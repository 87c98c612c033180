/*
 * Holds the server's reply to a project-details request: a status, a message and a list of profile
 * items. Gson parses it, and it can be passed as a Parcelable.
 */
package com.eldavex.scib.profile.project;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.profile.model.ProfileItem;

public class ProjectDetailsResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Msg")
    @Expose
    private String msg;

    /**
     * Starts as an empty list so the Parcel constructor has a list to fill. Gson uses the no-arg
     * constructor, so a reply without "List" also leaves it empty.
     */
    @SerializedName("List")
    @Expose
    private List<ProfileItem> list = new ArrayList<>();


    public String getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }


    public List<ProfileItem> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Status and message go first as single values, then the list; the Parcel constructor reads
     * them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.msg);
        dest.writeList(this.list);
    }

    public ProjectDetailsResponse() {
    }

    protected ProjectDetailsResponse(Parcel in) {
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.msg = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the existing list instead of assigning a new one, which is why the
        // field needs its initializer.
        in.readList(this.list, ProfileItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProjectDetailsResponse> CREATOR = new Parcelable.Creator<ProjectDetailsResponse>() {
        @Override
        public ProjectDetailsResponse createFromParcel(Parcel source) {
            return new ProjectDetailsResponse(source);
        }

        @Override
        public ProjectDetailsResponse[] newArray(int size) {
            return new ProjectDetailsResponse[size];
        }
    };
}
