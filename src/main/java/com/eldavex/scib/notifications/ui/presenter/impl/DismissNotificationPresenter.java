/*
 * Deletes one notification on the server for a row and reports the outcome to that row's view.
 * dismissNotification runs the delete through the base execute with a SyncCall. The ResultCallback
 * then hides loading and calls onDismissResult. The position passed in comes back untouched, so
 * the view can restore the row.
 */
package com.eldavex.scib.notifications.ui.presenter.impl;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.notifications.api.NotificationsFacade;
import com.eldavex.scib.notifications.model.NotificationItemPosition;
import com.eldavex.scib.notifications.model.api.NotificationDeleteRequest;
import com.eldavex.scib.notifications.ui.presenter.NotificationPresenter;

public class DismissNotificationPresenter extends NotificationPresenter {

    NotificationsFacade repository = new NotificationsFacade();

    @Override
    public void dismissNotification(String notificationId, NotificationItemPosition position) {
        getView().showLoading();
        execute(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built from the view's activity and the notification id.
                return repository.deleteNotification(new NotificationDeleteRequest(getView().getActivity(), notificationId));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading();
                getView().onDismissResult(false, position);
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading();
                ApiResponse response = ((ApiResponse) result);
                // Only status "1" counts as deleted. Any other status shows the server message and
                // restores the row, just as a thrown error does.
                if (response.getStatus().equals("1")) {
                    getView().onDismissResult(true, position);
                } else {
                    getView().showToast(response.getMessage());
                    getView().onDismissResult(false, position);
                }
            }    
        });
    }
}
