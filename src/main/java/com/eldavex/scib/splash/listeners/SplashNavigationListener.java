package com.eldavex.scib.splash.listeners;

/**
 * SplashPagerFragment casts o() to this type, so whatever o() returns must implement it.
 */
public interface SplashNavigationListener {
    void onRegisterClicked();

    void onLoginClicked();

    void onSkipClicked();
}
