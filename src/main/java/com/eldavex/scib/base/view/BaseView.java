/*
 * Screen contract where loading is shown and hidden per request code, so separate requests get
 * separate indicators. It also covers messages and a retry dialog.
 */
package com.eldavex.scib.base.view;

import android.app.Activity;

import com.eldavex.scib.callback.RetryCallback;

public interface BaseView {
    void showMessage(String message);

    void showLoading(int requestCode);

    Activity getActivity();

    void hideLoading(int requestCode);

    void showRetryDialog(RetryCallback callback);
}
