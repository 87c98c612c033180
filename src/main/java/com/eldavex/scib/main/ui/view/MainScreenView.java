package com.eldavex.scib.main.ui.view;

import android.view.View;

/**
 * Screen-level actions a hosted fragment calls; Ne2ashaPlusFragment sets title and subtitle
 * through it.
 */
public interface MainScreenView {

    void setNavigationEnabled(boolean enabled);

    void showHomeScreen();

    void showSettingsScreen();

    void showProfileScreen();

    void showTipsScreen();

    void showNotificationsScreen();

    void setTitle(String mainTitle);

    void setSubtitle(String contactInfo);

    void showColorSwatch(View inspirationView, String first, String last);

    void setCoachVisible(boolean isVisible);
}
