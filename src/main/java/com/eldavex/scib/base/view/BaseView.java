package com.eldavex.scib.base.view;

import android.app.Activity;

import com.eldavex.scib.callback.RetryCallback;

public interface BaseView {
    void showMessage(String message);

    void showMessageRes(int status);

    Activity getActivity();

    void showStatus(int status);

    void showRetryDialog(RetryCallback callback);
}
