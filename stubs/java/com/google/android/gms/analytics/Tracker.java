// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl is not
// served). Nothing is recorded or sent.
package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Takes the screen name and the hits the app sends, and drops them.
 */
public class Tracker {

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
