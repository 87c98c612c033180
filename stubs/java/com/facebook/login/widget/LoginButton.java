// Stand-in for com.facebook.login.widget.LoginButton (the Facebook sign-in service can't be
// reached). A click logs in one stand-in user at once, without any dialog or network.
package com.facebook.login.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.List;

/**
 * Button usable from XML. Clicking it makes the stand-in user's token current and reports a
 * successful login to the registered callback. As in the SDK, a listener set with
 * setOnClickListener runs first and does not replace the login.
 */
public class LoginButton extends Button {
    public static final String STAND_IN_USER_ID = "100000000000001";
    public static final String STAND_IN_TOKEN = "stand-in-access-token";

    private FacebookCallback<LoginResult> callback;
    private OnClickListener externalListener;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (externalListener != null) {
                    externalListener.onClick(v);
                }
                // Every click logs in again, even with a token current, unlike the SDK button,
                // which then offers to log out.
                AccessToken token = new AccessToken(STAND_IN_TOKEN, STAND_IN_USER_ID);
                AccessToken.setCurrentAccessToken(token);
                if (callback != null) {
                    callback.onSuccess(new LoginResult(token));
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        externalListener = listener;
    }

    /**
     * Accepted for the callers' sake; the stand-in login asks for nothing.
     */
    public void setReadPermissions(List<String> permissions) {
    }

    /**
     * Accepted for the callers' sake; no login activity is started, so no result comes back.
     */
    public void setFragment(Fragment fragment) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The CallbackManager is ignored; the SDK registers the callback with it to get the login
        // result.
        this.callback = callback;
    }
}
