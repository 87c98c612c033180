/*
 * View contract for the notification list screen, adding display of a fetched list response to the
 * base view.
 */
package com.eldavex.scib.notifications.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.notifications.model.api.NotificationListResponse;

public interface NotificationListView extends BaseView {
    void showNotifications(NotificationListResponse response);
}
