package com.eldavex.scib.callback;

public interface RetryCallback {
    /**
     * Called from the alert button click in the base fragments' showRetryDialog.
     */
    void onRetry();
}
