package com.eldavex.scib.main.ui.view;

import android.view.View;

/**
 * Screen-level actions a hosted fragment calls; Ne2ashaPlusFragment shows its title and tracks its screen
 * through it.
 */
public interface MainScreenView {

    void setLanguage(boolean english);

    void takePhoto();

    void openGallery();

    void shareApp();

    void collapseTopBar();

    void expandTopBar();

    void trackScreen(String screenName);

    void showTitle(String title);

    void share(View view, String title, String text);

    void setNotificationEnabled(boolean enabled);
}
