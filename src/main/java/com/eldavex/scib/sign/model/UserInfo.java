/*
 * Account data sent to and from the server as JSON through Gson, and passed between Android
 * components as a Parcelable. An instance is built empty and filled through setters, built by the
 * all-field constructor, or rebuilt from a Parcel. getIdOrUdid falls back to the device id when no
 * server id is set.
 */
package com.eldavex.scib.sign.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable {
    /**
     * Android finds this field by its name, CREATOR, to rebuild instances from a Parcel, so it
     * must stay public, static and final.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("Username")
    private String username;

    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("Password")
    private String password;

    @Expose
    @SerializedName("Image")
    private String image;

    @Expose
    @SerializedName("Type")
    private String type;

    /**
     * Package-private, like udid, the two flags and mobile, so classes in this package can set it
     * directly.
     */
    @Expose
    @SerializedName("BirthDate")
    String birthDate;

    @Expose
    @SerializedName("FBId")
    private String fbId;

    @SerializedName("PinterestId")
    private String pinterestId;

    @Expose
    @SerializedName("UDID")
    String udid;

    /**
     * When the JSON lacks this key, the field keeps Java's default of false.
     */
    @Expose
    @SerializedName("EnglishLanguage")
    boolean englishLanguage;

    @Expose
    @SerializedName("NotificationEnabled")
    boolean notificationEnabled;

    @SerializedName("Mobile")
    String mobile;

    public UserInfo() {
    }

    /**
     * The parameter order differs from the field order and the parcel order. Because fbId and
     * pinterestId come first, a positional call must follow this list exactly.
     */
    public UserInfo(
            String fbId,
            String pinterestId,
            String birthDate,
            String id,
            String username,
            String email,
            String password,
            String image,
            String type,
            String udid,
            boolean englishLanguage,
            boolean notificationEnabled,
            String mobile) {
        this.fbId = fbId;
        this.pinterestId = pinterestId;
        this.birthDate = birthDate;
        this.id = id;
        this.username = username;
        this.email = email;
        this.password = password;
        this.image = image;
        this.type = type;
        this.udid = udid;
        this.englishLanguage = englishLanguage;
        this.notificationEnabled = notificationEnabled;
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFbId() {
        return fbId;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getPinterestId() {
        return pinterestId;
    }

    public boolean isEnglishLanguage() {
        return englishLanguage;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUdid() {
        return udid;
    }

    /**
     * For example, with id null and udid "u1" this returns "u1". With id "7" it returns "7" even
     * when udid is set. With both null it returns null.
     */
    public String getIdOrUdid() {
        return id != null ? id : udid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes thirteen values in a fixed order that the Parcel constructor mirrors. Adding a
        // field means updating both in the same position.
        dest.writeValue(id);
        dest.writeValue(username);
        dest.writeValue(email);
        dest.writeValue(password);
        dest.writeValue(image);
        dest.writeValue(type);
        dest.writeValue(birthDate);
        dest.writeValue(fbId);
        dest.writeValue(pinterestId);
        dest.writeValue(udid);
        // Each boolean is boxed to Boolean and written with its type tag.
        dest.writeValue(englishLanguage);
        dest.writeValue(notificationEnabled);
        dest.writeValue(mobile);
    }

    protected UserInfo(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.username = (String) in.readValue(String.class.getClassLoader());
        this.email = (String) in.readValue(String.class.getClassLoader());
        this.password = (String) in.readValue(String.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        this.type = (String) in.readValue(String.class.getClassLoader());
        this.birthDate = (String) in.readValue(String.class.getClassLoader());
        this.fbId = (String) in.readValue(String.class.getClassLoader());
        this.pinterestId = (String) in.readValue(String.class.getClassLoader());
        this.udid = (String) in.readValue(String.class.getClassLoader());
        // Unboxing cannot meet null here, because writeToParcel always writes these two from
        // primitive booleans.
        this.englishLanguage = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.notificationEnabled = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.mobile = (String) in.readValue(String.class.getClassLoader());
    }

}
