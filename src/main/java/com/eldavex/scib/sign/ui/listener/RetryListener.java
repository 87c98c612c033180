package com.eldavex.scib.sign.ui.listener;

import com.eldavex.scib.sign.model.UserInfo;

public interface RetryListener {
    /**
     * Reruns a request. Implementations pass msgRes on as their status value.
     */
    void onRetry(UserInfo exraData, int msgRes);
}
