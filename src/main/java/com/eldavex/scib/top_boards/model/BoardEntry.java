/*
 * Pairs a project Profile with a UserInfo as one row of the top boards. Gson fills both fields
 * from the Project and User keys, and Parcelable support lets an entry travel in a Bundle or
 * Intent.
 */
package com.eldavex.scib.top_boards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.sign.model.UserInfo;

public class BoardEntry implements Parcelable {

    @SerializedName("Project")
    @Expose
    private Profile project;
    @SerializedName("User")
    @Expose
    private UserInfo user;

    public Profile getProject() {
        return project;
    }

    public UserInfo getUser() {
        return user;
    }

    public BoardEntry() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, project then user; swapping either
     * side would cast the wrong object.
     */
    protected BoardEntry(Parcel in) {
        this.project = ((Profile) in.readValue((Profile.class.getClassLoader())));
        this.user = ((UserInfo) in.readValue((UserInfo.class.getClassLoader())));
    }

    public static final Creator<BoardEntry> CREATOR = new Creator<BoardEntry>() {
        @Override
        public BoardEntry createFromParcel(Parcel in) {
            return new BoardEntry(in);
        }

        @Override
        public BoardEntry[] newArray(int size) {
            return new BoardEntry[size];
        }
    };

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(project);
        dest.writeValue(user);
    }
}
