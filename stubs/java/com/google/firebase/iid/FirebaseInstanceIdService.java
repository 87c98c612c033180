// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase Instance ID is not
// served and its servers can't be reached). No token is ever issued, so nothing calls
// onTokenRefresh: it is only there for the app's ScibInstanceIDService to override.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service base class told through onTokenRefresh when the instance token changes.
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
