/*
 * Wraps a governorate-lookup reply made of a status, a message and a Governorate list, parsed by
 * Gson and parcelled in status, message, list order. getGovernorateNames flattens that list into
 * plain names, keeping the same order.
 */
package com.eldavex.scib.dealer_locator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GovernorateResponse implements Parcelable {

    public GovernorateResponse() {
    }

    protected GovernorateResponse(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());

        governorates = new ArrayList<>();
        // Governorate's class loader lets readList rebuild each element through Governorate's
        // CREATOR.
        in.readList(governorates, Governorate.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(governorates);
    }

    @SuppressWarnings("unused")
    public static final Creator<GovernorateResponse> CREATOR = new Creator<GovernorateResponse>() {
        @Override
        public GovernorateResponse createFromParcel(Parcel in) {
            return new GovernorateResponse(in);
        }

        @Override
        public GovernorateResponse[] newArray(int size) {
            return new GovernorateResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }


    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Msg")
    private String message;

    @Expose
    @SerializedName("Governorates")
    private List<Governorate> governorates = null;

    public List<Governorate> getGovernorates() {
        return governorates;
    }

    /**
     * Builds a fresh list on each call, one name per governorate in list order, so [Cairo, Giza]
     * yields ["Cairo", "Giza"]. It needs governorates to be non-null, which holds once Gson has
     * parsed a Governorates key or the object has been unparcelled.
     */
    public List<String> getGovernorateNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (Governorate governorate : governorates) {
            arrayList.add(governorate.getName());
        }
        return arrayList;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
