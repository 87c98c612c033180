package com.eldavex.scib.splash.listeners;

/**
 * SplashPagerFragment casts getActivity() to this type, so its activity must implement it.
 */
public interface SplashNavigationListener {
    void onRegisterClicked();

    void onLoginClicked();

    void onSkipClicked();
}
