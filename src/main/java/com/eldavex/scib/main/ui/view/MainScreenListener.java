package com.eldavex.scib.main.ui.view;

/**
 * Shows and hides the screen's loading overlay.
 */
public interface MainScreenListener {
    void showProgress();

    void hideProgress();

    void hideProgressIfShown();
}
