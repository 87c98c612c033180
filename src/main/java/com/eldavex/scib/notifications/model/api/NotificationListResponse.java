/*
 * Holds the notification list reply, with its status and message, parsed by Gson and carried
 * between screens as a Parcelable. The Parcel constructor reads status, then message, then the
 * list, in the same order writeToParcel writes them.
 */
package com.eldavex.scib.notifications.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.notifications.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

public class NotificationListResponse implements Parcelable {

  /**
   * Stays null when the JSON has no List key, so callers of getNotifications must allow for null
   * until the object has been through a Parcel.
   */
  @Expose
  @SerializedName("List")
  private List<NotificationItem> notifications = null;
  @Expose
  @SerializedName("Status")
  private String status;
  @Expose
  @SerializedName("Msg")
  private String message;

  public NotificationListResponse() {
  }

  protected NotificationListResponse(Parcel in) {
    status = (String) in.readValue(String.class.getClassLoader());
    message = (String) in.readValue(String.class.getClassLoader());
    // readList adds into the given list, so it must exist first
    notifications = new ArrayList<>();
    in.readList(notifications, NotificationItem.class.getClassLoader());
  }

  public static final Creator<NotificationListResponse> CREATOR = new Creator<NotificationListResponse>() {
    @Override
    public NotificationListResponse createFromParcel(Parcel in) {
      return new NotificationListResponse(in);
    }

    @Override
    public NotificationListResponse[] newArray(int size) {
      return new NotificationListResponse[size];
    }
  };

  public String getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public List<NotificationItem> getNotifications() {
    return notifications;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(status);
    dest.writeValue(message);
    // A null list is written as a count of -1, which readList treats as no items, so null comes
    // back as an empty list; each item is written as a Parcelable.
    dest.writeList(notifications);
  }
}
