// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Messaging is not served and
// its servers can't be reached); a message is built from its data map.
package com.google.firebase.messaging;

import java.util.Map;

/**
 * A received push message: only its data payload.
 */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
