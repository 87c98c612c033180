/*
 * Loads the notification list and drives a NotificationListView through loading, result, message
 * and retry. loadPage shows loading and fetches in the background through NotificationsFacade. It
 * then hides loading and shows the list, shows the server message, or offers a retry on error.
 */
package com.eldavex.scib.notifications.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.notifications.api.NotificationsFacade;
import com.eldavex.scib.notifications.model.api.NotificationListResponse;
import com.eldavex.scib.notifications.ui.presenter.LoadMorePresenter;

public class LoadMorePresenterImpl extends LoadMorePresenter {

    NotificationsFacade repository = new NotificationsFacade();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    @Override
    public void loadPage(int page) {
        getView().showLoading(page);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                return repository.getNotifications(new LocalizedClientInfo(getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                // show retry callback
                getView().hideLoading(page);
                // Each failure registers a new retry callback, replacing any earlier one. Retrying
                // runs the whole load again, including showLoading.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadPage(page);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(page);
                NotificationListResponse response = ((NotificationListResponse) result);
                // Status "1" means the list arrived; any other status shows the server message and
                // leaves the list as it was.
                if (response.getStatus().equals("1")) {
                    getView().showNotifications(response);
                } else {
                    getView().showMessage(response.getMessage());
                }
            }
        });
    }
}
