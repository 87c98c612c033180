/*
 * Base presenter for one notification row: subclasses delete a notification by id and hand its
 * item and position back to the NotificationView.
 */
package com.eldavex.scib.notifications.ui.presenter;

import com.eldavex.scib.base.presenter.BasePresenter;
import com.eldavex.scib.notifications.model.NotificationItemPosition;
import com.eldavex.scib.notifications.ui.view.NotificationView;

public abstract class NotificationPresenter extends BasePresenter<NotificationView> {

    public abstract void dismissNotification(String notificationId, NotificationItemPosition position);
}
