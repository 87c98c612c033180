/*
 * Request body for deleting one notification: the inherited LocalizedClientInfo fields, built from
 * the Context, plus the id sent under the key NotificationId.
 */
package com.eldavex.scib.notifications.model.api;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class NotificationDeleteRequest extends LocalizedClientInfo {

  @SerializedName("NotificationId")
  String notificationId;

  public NotificationDeleteRequest(Context context, String notificationId) {
    super(context);
    this.notificationId = notificationId;
  }
}
