/*
 * Pairs a notification with an int position and exposes both through getters; both fields are set
 * once, in the constructor.
 */
package com.eldavex.scib.notifications.model;

public class NotificationItemPosition {

  NotificationItem item;
  int position;

  public NotificationItemPosition(NotificationItem item, int position) {
    this.item = item;
    this.position = position;
  }

  public NotificationItem getItem() {
    return item;
  }

  public int getPosition() {
    return position;
  }
}
