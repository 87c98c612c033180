/*
 * Wraps the tips endpoint reply: a status string, a message and the list of Tip objects, which
 * Gson fills from the Status, Msg and List keys. As a Parcelable it writes status, message, then
 * the list, and reads them back in that same order.
 */
package com.eldavex.scib.tips.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TipsResponse implements Parcelable {

    @com.google.gson.annotations.Expose
    @SerializedName("Status")
    private String status;

    @com.google.gson.annotations.Expose
    @SerializedName("Msg")
    private String message;

    @com.google.gson.annotations.Expose
    @SerializedName("List")
    private List<Tip> tips = new ArrayList<>();

    public TipsResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    protected TipsResponse(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the existing list and uses the Tip class loader so each element is
        // rebuilt through Tip.CREATOR.
        in.readList(tips, Tip.class.getClassLoader());
    }

    public List<Tip> getTips() {
        return tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TipsResponse> CREATOR = new Parcelable.Creator<TipsResponse>() {
        @Override
        public TipsResponse createFromParcel(Parcel in) {
            return new TipsResponse(in);
        }

        @Override
        public TipsResponse[] newArray(int size) {
            return new TipsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(tips);
    }
}
