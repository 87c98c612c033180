/*
 * Changes the user's password through SettingsRepository and reports progress and result to a
 * ChangePasswordView. The repository call runs inside runInBackground, and its outcome arrives in
 * either onError or onSuccess. Both callbacks first hide the loading state shown for successMsg.
 * An error offers a retry dialog, and a response decides between onPasswordChanged and
 * showMessage.
 */
package com.eldavex.scib.settings.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.settings.api.SettingsRepository;
import com.eldavex.scib.settings.request.ChangePasswordRequest;
import com.eldavex.scib.settings.request.ChangePasswordResponse;
import com.eldavex.scib.settings.ui.presenter.ChangePasswordPresenter;

public class ChangePasswordPresenterImpl extends ChangePasswordPresenter {

    /**
     * One repository per presenter instance, created together with the presenter.
     */
    SettingsRepository settingsRepository = new SettingsRepository();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void changePassword(final String oldPassword, final String newPassword, final int successMsg) {
        // Shown before the request; both callbacks call hideLoading with the same id once it ends.
        getView().showLoading(successMsg);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built with the view's activity when execute runs, so getView()
                // must still return the view at that point.
                return settingsRepository.changePassword(new ChangePasswordRequest(getView().getActivity(), oldPassword, newPassword));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(successMsg);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // Retrying calls changePassword again with the same passwords and tag, so
                        // showLoading runs again and the whole request is repeated.
                        changePassword(oldPassword, newPassword, successMsg);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(successMsg);
                // The cast assumes the repository returns a ChangePasswordResponse; any other
                // result type throws ClassCastException here.
                ChangePasswordResponse response = (ChangePasswordResponse) o;
                // status "1" marks a successful request
                if (response.getStatus().equals("1"))
                    getView().onPasswordChanged(response);
                else
                    getView().showMessage(response.getMsg());
            }
        });
    }
}
