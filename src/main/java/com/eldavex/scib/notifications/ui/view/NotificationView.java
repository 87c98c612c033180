package com.eldavex.scib.notifications.ui.view;

import com.eldavex.scib.base.presenter.PresenterView;
import com.eldavex.scib.notifications.model.NotificationItemPosition;

public interface NotificationView extends PresenterView {

    /**
     * deleted is true only when the server confirmed it. On false, position gives the item and
     * index to put back.
     */
    void onDismissResult(boolean deleted, NotificationItemPosition position);
}
