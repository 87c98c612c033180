/*
 * Wraps a dealer-lookup reply made of a status, a message and a list of Dealer objects, which Gson
 * fills from the Status, Msg and Dealers keys. As a Parcelable it writes status, message and then
 * the list, and reads them back in that same order.
 */
package com.eldavex.scib.dealer_locator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DealersResponse implements Parcelable {

    public DealersResponse() {
    }

    protected DealersResponse(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());

        dealers = new ArrayList<>();
        // Passing Dealer's class loader lets readList rebuild each element through Dealer's
        // CREATOR.
        in.readList(dealers, Dealer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(dealers);
    }

    @SuppressWarnings("unused")
    public static final Creator<DealersResponse> CREATOR = new Creator<DealersResponse>() {
        @Override
        public DealersResponse createFromParcel(Parcel in) {
            return new DealersResponse(in);
        }

        @Override
        public DealersResponse[] newArray(int size) {
            return new DealersResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }


    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Msg")
    private String message;

    /**
     * Null until Gson sets it; a list parcelled as null is read back as an empty list.
     */
    @Expose
    @SerializedName("Dealers")
    private List<Dealer> dealers = null;


    public List<Dealer> getDealers() {
        return dealers;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
