/*
 * Sends the notification and English-language settings through SettingsRepository and keeps a
 * SettingsToggleView's switches in line with the outcome. Both setters follow one pattern: show
 * loading for successMsg, run the repository call inside runInBackground, then hide loading in
 * either callback. A response with status "1" confirms the requested value to the view. An error
 * or any other status sets the matching switch to the opposite of the requested value, and only an
 * error also offers a retry.
 */
package com.eldavex.scib.settings.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.settings.api.SettingsRepository;
import com.eldavex.scib.settings.request.EnableEnglishRequest;
import com.eldavex.scib.settings.request.EnableNotificationRequest;
import com.eldavex.scib.settings.ui.presenter.NotificationPresenter;

public class NotificationPresenterImpl extends NotificationPresenter {

    SettingsRepository settingsRepository = new SettingsRepository();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    /**
     * Asking for true and getting an error or a status other than "1" calls
     * setNotificationSwitch(false). Status "1" calls onNotificationChanged(true).
     */
    @Override
    public void setNotificationEnabled(final boolean enabled, final int successMsg) {
        getView().showLoading(successMsg);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // enabled is captured by the callbacks too, so the revert and the retry both use
                // the value of this call.
                return settingsRepository.enableNotification(new EnableNotificationRequest(getView().getActivity(), enabled));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(successMsg);
                // revert the toggle on failure
                getView().setNotificationSwitch(!enabled);
                // The switch is reverted before the dialog appears, while the retry below still
                // sends the original value. If that retry succeeds, onNotificationChanged is the
                // only call that tells the view.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        setNotificationEnabled(enabled, successMsg);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(successMsg);
                ApiResponse response = (ApiResponse) o;
                // A status other than "1" reverts the switch silently, with no message and no
                // retry dialog, unlike the error path.
                if (response.getStatus().equals("1"))
                    getView().onNotificationChanged(enabled);
                else
                    getView().setNotificationSwitch(!enabled);
            }
        });
    }

    /**
     * Sends an EnableEnglishRequest with english. An error or a status other than "1" calls
     * setLanguageSwitch(!english), and status "1" calls onLanguageChanged(english).
     */
    @Override
    public void setEnglishLanguage(final boolean english, final int successMsg) {
        getView().showLoading(successMsg);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built from the view's activity when execute runs, carrying
                // english as given.
                return settingsRepository.enableEnglish(new EnableEnglishRequest(getView().getActivity(), english));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(successMsg);
                getView().setLanguageSwitch(!english);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // Retrying repeats the whole call with the same english value and tag, so
                        // loading is shown again.
                        setEnglishLanguage(english, successMsg);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(successMsg);
                ApiResponse response = (ApiResponse) o;
                // Only status "1" counts as success. The failure branch does the same revert as
                // the error path but offers no retry.
                if (response.getStatus().equals("1"))
                    getView().onLanguageChanged(english);
                else
                    getView().setLanguageSwitch(!english);
            }
        });
    }
}
