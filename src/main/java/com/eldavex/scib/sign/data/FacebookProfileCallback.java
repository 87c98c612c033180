/*
 * When a Facebook login succeeds, asks the Graph API for the user's id, name, email and picture.
 * It builds a UserInfo from the reply and hands it to the RetryListener. The request runs
 * asynchronously, so the listener is called later, on completion. Cancel and error outcomes do
 * nothing. The CallbackManager is created with the object and returned by getCallbackManager for
 * the caller.
 */
package com.eldavex.scib.sign.data;

import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.eldavex.scib.sign.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProfileCallback implements FacebookCallback<LoginResult> {
    private com.eldavex.scib.sign.ui.listener.RetryListener profileListener;
    private CallbackManager callbackManager;

    public FacebookProfileCallback(com.eldavex.scib.sign.ui.listener.RetryListener profileListener) {
        this.profileListener = profileListener;
        // One manager per callback object, and getCallbackManager always returns this same
        // instance.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onSuccess(final LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        UserInfo user = new UserInfo();

                        try {
                            // The id is the only required value. If it is missing, the outer catch
                            // prints the trace and the listener is never called.
                            user.setFbId(object.getString("id"));

                            try {
                                // The name, email and picture are optional, and each missing one
                                // leaves its field null.
                                user.setUsername(object.getString("name"));
                            } catch (JSONException e) {
                                user.setUsername(null);
                            }

                            try {
                                user.setEmail(object.getString("email"));
                            } catch (JSONException e) {
                                user.setEmail(null);
                            }

                            try {
                                // The URL sits nested under picture, then data, then url.
                                user.setImage(object.getJSONObject("picture").getJSONObject("data").getString("url"));
                            } catch (JSONException e) {
                                user.setImage(null);
                            }

                            profileListener.onProfileLoaded(user, 25);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // The Graph API returns only the listed fields, so this list must cover every key read in
        // onCompleted.
        parameters.putString("fields", "id,name,email,picture");
        request.setParameters(parameters);
        // This returns at once, and onCompleted runs when the response arrives.
        request.executeAsync();
    }

    /**
     * Cancel and error reach neither the listener nor any log.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }
}
