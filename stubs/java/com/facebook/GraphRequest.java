// Stand-in for com.facebook.GraphRequest (the Facebook sign-in service can't be reached). The /me
// request answers locally with the stand-in user of the token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Graph API request. Only /me is supported: it answers with id, name, email and
 * picture.data.url of the stand-in user (see the constants below).
 */
public class GraphRequest {
    public static final String STAND_IN_NAME = "Test User";
    public static final String STAND_IN_EMAIL = "test.user@example.com";
    public static final String STAND_IN_PICTURE_URL = "https://example.com/test-user.png";

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * Accepted for the callers' sake; /me answers with all its fields whatever is asked.
     */
    public void setParameters(Bundle parameters) {
    }

    /**
     * Answers on the main thread after the caller returns, as the SDK does.
     */
    public void executeAsync() {
        final JSONObject me = new JSONObject();
        try {
            me.put("id", accessToken.getUserId());
            me.put("name", STAND_IN_NAME);
            me.put("email", STAND_IN_EMAIL);
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", STAND_IN_PICTURE_URL)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Returns nothing and never reports an error, unlike the SDK, whose executeAsync runs the
        // HTTP request and returns a GraphRequestAsyncTask.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }

    /**
     * Receives the JSON object a request answered with.
     */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
