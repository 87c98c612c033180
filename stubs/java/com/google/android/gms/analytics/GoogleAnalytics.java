// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl is
// not served). Nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Entry point that hands out Trackers.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        // The tracking id is ignored.
        return new Tracker();
    }
}
