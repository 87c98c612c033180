/*
 * Gson fills the fields from the service's JSON by their SerializedName keys, and the Parcelable
 * methods let a project travel between screens in a Bundle or Intent. equals and hashCode treat
 * two instances as the same project by id, name, creation date and pin count only, ignoring the
 * preview items.
 */
package com.eldavex.scib.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's project (board) as the web service returns it: id, name, creation date, pin count and
 * a preview of its saved items (the first two images, the first combination and colour).
 */
public class Profile implements Parcelable {

    /**
     * Keys are matched case-sensitively against the JSON; a missing key leaves the field null, or
     * 0 for pins.
     */
    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("CreatedFrom")
    @Expose
    private String createdFrom;

    @SerializedName("Pins")
    @Expose
    private int pins;

    @SerializedName("InspiredImage1")
    @Expose
    private InspiredImage inspiredImage1;

    @SerializedName("InspiredImage2")
    @Expose
    private InspiredImage inspiredImage2;

    @SerializedName("ColorCombination")
    @Expose
    private ColorCombination colorCombination;

    @SerializedName("Color")
    @Expose
    private ColorDetail color;

    public Profile() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: three strings, the int, then four
     * values; any mismatch misreads every later field.
     */
    protected Profile(Parcel in) {
        id = in.readString();
        name = in.readString();
        createdFrom = in.readString();
        pins = in.readInt();
        // readValue needs the nested type's class loader to rebuild it, and returns null where
        // null was written.
        inspiredImage1 = (InspiredImage) in.readValue(InspiredImage.class.getClassLoader());
        inspiredImage2 = (InspiredImage) in.readValue(InspiredImage.class.getClassLoader());
        colorCombination = (ColorCombination) in.readValue(ColorCombination.class.getClassLoader());
        color = (ColorDetail) in.readValue(ColorDetail.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedFrom() {
        return createdFrom;
    }

    public int getPins() {
        return pins;
    }

    public InspiredImage getInspiredImage1() {
        return inspiredImage1;
    }

    public InspiredImage getInspiredImage2() {
        return inspiredImage2;
    }

    public ColorCombination getColorCombination() {
        return colorCombination;
    }

    public ColorDetail getColor() {
        return color;
    }

    /**
     * Same project with the same name, date and pin count; the sorted project list uses it to
     * decide whether a row must be redrawn.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Profile)) return false;
        Profile other = (Profile) o;
        // Two loads of one project whose preview items differ still compare equal, since only
        // these four fields are checked.
        return pins == other.pins
                && (id == null ? other.id == null : id.equals(other.id))
                && (name == null ? other.name == null : name.equals(other.name))
                && (createdFrom == null ? other.createdFrom == null : createdFrom.equals(other.createdFrom));
    }

    @Override
    public int hashCode() {
        // Hashing the id alone stays consistent with equals, because equal profiles always have
        // equal ids.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(createdFrom);
        dest.writeInt(pins);
        // writeValue accepts these nested objects only if their types are Parcelable, Serializable
        // or another type Parcel supports, and it writes null fields as null.
        dest.writeValue(inspiredImage1);
        dest.writeValue(inspiredImage2);
        dest.writeValue(colorCombination);
        dest.writeValue(color);
    }

    /**
     * Parcelable requires this public static CREATOR; Android calls it to rebuild a Profile from
     * the parcel.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
