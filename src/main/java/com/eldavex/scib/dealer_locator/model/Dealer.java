/*
 * Holds one dealer as Gson parses it from JSON through the Expose and SerializedName fields, and
 * carries it between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must keep the same field order, and CREATOR is the entry the platform uses to rebuild instances.
 * Fields are read-only from outside, and the id has no getter.
 */
package com.eldavex.scib.dealer_locator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Dealer implements Parcelable {

    @Expose
    @SerializedName("Id")
    private String dealerId;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * Latitude and longitude are package-private, unlike the other fields, and stay 0 when the
     * JSON lacks them.
     */
    @Expose
    @SerializedName("Lat")
    double latitude;
    @Expose
    @SerializedName("Long")
    double longitude;
    /**
     * Stays null when the JSON has no Phones key; after a parcel round trip a null list comes back
     * as an empty list, because readList fills a new ArrayList.
     */
    @Expose
    @SerializedName("Phones")
    private List<String> phones = null;

    public Dealer() {
    }

    /**
     * The fields must be read in the same order writeToParcel writes them: id, title, type,
     * address, latitude, longitude, phones.
     */
    protected Dealer(Parcel in) {
        // readValue pairs with writeValue, so a null id or title is written and read back as null.
        dealerId = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        latitude = in.readDouble();
        longitude = in.readDouble();
        phones = new ArrayList<>();
        in.readList(phones, String.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> getPhones() {
        return phones;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dealerId);
        dest.writeValue(title);
        dest.writeValue(type);
        dest.writeValue(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);

        // writeList tags each phone with its type, and the readList call in the parcel constructor
        // reads those tags back.
        dest.writeList(phones);
    }


    public static final Creator<Dealer> CREATOR = new Creator<Dealer>() {
        @Override
        public Dealer createFromParcel(Parcel in) {
            return new Dealer(in);
        }

        @Override
        public Dealer[] newArray(int size) {
            return new Dealer[size];
        }
    };

}
