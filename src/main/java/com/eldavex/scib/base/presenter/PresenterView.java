/*
 * Calls a presenter makes on its screen: show and hide loading, show toasts, get the host activity
 * and get the tracker that registers background tasks.
 */
package com.eldavex.scib.base.presenter;

import android.app.Activity;

import com.eldavex.scib.base.TaskTracker;

public interface PresenterView {
    void showLoading();

    void hideLoading();

    void showToast(String message);

    Activity getActivity();

    TaskTracker getTaskTracker();
}
