/*
 * Holds one tip read from JSON by Gson through the SerializedName keys, and lets it pass between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * five fields in the same order, and CREATOR rebuilds instances through that constructor. equals
 * and hashCode compare all five fields, so tips match by value.
 */
package com.eldavex.scib.tips.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Tip implements Parcelable {

    @com.google.gson.annotations.Expose
    @SerializedName("Id")
    private String tipId;

    @com.google.gson.annotations.Expose
    @SerializedName("Title")
    private String title;

    @com.google.gson.annotations.Expose
    @SerializedName("Description")
    private String description;

    @com.google.gson.annotations.Expose
    @SerializedName("Image")
    private String imageUrl;

    /**
     * Unlike the other four fields this one has no Expose annotation and is package-private, yet
     * it still takes part in the Parcel round trip, equals and hashCode.
     */
    @SerializedName("CreatedFrom")
    String createdFrom;

    public Tip() {
    }

    protected Tip(Parcel in) {
        // Reads in exactly the order writeToParcel writes (tipId, title, description, imageUrl,
        // createdFrom), and readValue gives back null where null was written.
        tipId = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
        createdFrom = (String) in.readValue(String.class.getClassLoader());
    }

    public String getTipId() {
        return tipId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Tip> CREATOR = new Parcelable.Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };

    public String getCreatedFrom() {
        return createdFrom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Tip tip = (Tip) o;

        // tipId is dereferenced without a null check, so both tips need a non-null id here; the
        // other fields compare null-safely, with two nulls counting as equal.
        if (!tipId.equals(tip.tipId)) return false;
        if (title != null ? !title.equals(tip.title) : tip.title != null) return false;
        if (createdFrom != null ? !createdFrom.equals(tip.createdFrom) : tip.createdFrom != null)
            return false;
        if (description != null ? !description.equals(tip.description) : tip.description != null)
            return false;
        return imageUrl != null ? imageUrl.equals(tip.imageUrl) : tip.imageUrl == null;
    }

    @Override
    public int hashCode() {
        // Chains the same five fields as equals with the multiply-by-31 pattern, null adding 0, so
        // equal tips get equal hashes.
        int result = tipId.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (createdFrom != null ? createdFrom.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor would shift every field into
        // its neighbour.
        dest.writeValue(tipId);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(imageUrl);
        dest.writeValue(createdFrom);
    }
}
