package com.eldavex.scib.main.ui.view;

/**
 * Callbacks for progress and error state on the main screen.
 */
public interface MainScreenListener {
    void showProgress();

    void hideProgress();

    void showError();
}
