/*
 * Holds one notification as read from JSON by Gson and passed between screens as a Parcelable. The
 * Parcel constructor reads the four string fields in exactly the order writeToParcel writes them,
 * so the two must change together.
 */
package com.eldavex.scib.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem implements Parcelable {

  @Expose
  @SerializedName("Id")
  private String itemId;
  @Expose
  @SerializedName("Msg")
  private String message;
  @SerializedName("Details")
  String details;
  @Expose
  @SerializedName("CreatedFrom")
  private String createdFrom;

  public NotificationItem() {
  }

  protected NotificationItem(Parcel in) {
    // readValue gives back null for a field that writeValue wrote as null, so missing fields stay
    // null through the round trip.
    itemId = (String) in.readValue(String.class.getClassLoader());
    message = (String) in.readValue(String.class.getClassLoader());
    createdFrom = (String) in.readValue(String.class.getClassLoader());
    details = (String) in.readValue(String.class.getClassLoader());
  }

  public static final Creator<NotificationItem> CREATOR = new Creator<NotificationItem>() {
    @Override
    public NotificationItem createFromParcel(Parcel in) {
      return new NotificationItem(in);
    }

    @Override
    public NotificationItem[] newArray(int size) {
      return new NotificationItem[size];
    }
  };

  public String getItemId() {
    return itemId;
  }

  public String getMessage() {
    return message;
  }

  public String getCreatedFrom() {
    return createdFrom;
  }

  public String getDetails() {
    return details;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(itemId);
    dest.writeValue(message);
    dest.writeValue(createdFrom);
    dest.writeValue(details);
  }
}
