/*
 * Builds the shared Room database when the process starts and creates one analytics tracker on
 * first use for all screens.
 */
package com.eldavex.scib;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: builds the palette database at start-up and hands out the analytics tracker.
 */
public class ScibApp extends Application {
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any activity is created, which is what makes AppDatabase.getInstance
        // non-null for the screens.
        AppDatabase.instance = Room.databaseBuilder(this, AppDatabase.class, "scib_database").build();
    }

    /**
     * The screen-view tracker, created on first use.
     */
    public synchronized Tracker getTracker() {
        // synchronized keeps two threads from each creating a tracker.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker("UA-000000-0");
        }
        return tracker;
    }
}
