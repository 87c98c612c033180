// Stand-in for com.facebook.AccessToken (the Facebook sign-in service can't be reached).
package com.facebook;

/**
 * The token of a logged-in user; the current one is set by the stand-in LoginButton and cleared
 * by LoginManager.logOut().
 */
public class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * Only sets this field; the SDK also persists the token and broadcasts the change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
