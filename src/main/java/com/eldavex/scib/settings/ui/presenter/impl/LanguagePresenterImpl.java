/*
 * Requests a password reset for an email address through SettingsRepository and reports to a
 * ForgetPasswordView. The request runs inside runInBackground, and both outcomes hide the loading
 * state tagged with successMsg. A response with status "1" calls showResetResult(true). Any other
 * status shows the server message and then calls showResetResult(false). An error only offers a
 * retry dialog and does not call showResetResult.
 */
package com.eldavex.scib.settings.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.settings.api.SettingsRepository;
import com.eldavex.scib.settings.request.ForgotPasswordRequest;
import com.eldavex.scib.settings.ui.presenter.LanguagePresenter;

public class LanguagePresenterImpl extends LanguagePresenter {

    SettingsRepository settingsRepository = new SettingsRepository();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void forgotPassword(final String email, final int successMsg) {
        // Shown before the request; hideLoading in either callback follows it.
        getView().showLoading(successMsg);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built from the view's activity and the email when execute runs.
                return settingsRepository.forgotPassword(new ForgotPasswordRequest(getView().getActivity(), email));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(successMsg);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // The retry starts the whole call over, so the loading state is shown
                        // again for the same tag.
                        forgotPassword(email, successMsg);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(successMsg);
                // The result is cast to ApiResponse; its getMessage supplies the text shown when
                // the status is not "1".
                ApiResponse response = (ApiResponse) o;
                // status "1" marks a successful request
                if (response.getStatus().equals("1"))
                    getView().showResetResult(true);
                else {
                    getView().showMessage(response.getMessage());
                    getView().showResetResult(false);
                }
            }
        });
    }

}
