package com.eldavex.scib.sign.ui.listener;

import com.eldavex.scib.sign.model.UserInfo;

public interface RetryListener {
    /**
     * Receives the user read from the Facebook profile, and the status for its sign-in request.
     */
    void onProfileLoaded(UserInfo user, int status);
}
