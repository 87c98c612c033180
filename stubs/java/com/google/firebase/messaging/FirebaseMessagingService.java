// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Messaging is not
// served and its servers can't be reached). Nothing delivers messages to it; a test calls
// onMessageReceived directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service base class that receives push messages through onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
