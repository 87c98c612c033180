/*
 * Services a sign fragment gets from its host: shared sign-up data, saving the user and finishing,
 * screen logging and status-bar color.
 */
package com.eldavex.scib.sign.ui.listener;

import com.eldavex.scib.sign.model.UserInfo;

/**
 * to be implemented by SignActivity
 */

public interface SignHost {
    void saveSignData(UserInfo signData);

    UserInfo getSignData();

    void logScreen(String title);

    void finishWithResult();

    void setStatusBarColor(int statusBarColor);

    void setSignData(UserInfo user);
}
