// Stand-in for com.facebook.login.LoginManager (the Facebook sign-in service can't be reached).
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Logs the user out by clearing the current access token.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        // Unlike the SDK, leaves the current Profile set.
        AccessToken.setCurrentAccessToken(null);
    }
}
