/*
 * Base presenter for the notification list: subclasses load one page and report it to a
 * NotificationListView.
 */
package com.eldavex.scib.notifications.ui.presenter;

import com.eldavex.scib.notifications.ui.view.NotificationListView;

public abstract class LoadMorePresenter extends com.eldavex.scib.base.BasePresenter<NotificationListView> {

    public abstract void loadPage(int page);

}
