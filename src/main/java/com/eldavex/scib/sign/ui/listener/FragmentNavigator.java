/*
 * Screen switches a sign fragment can ask of its host; both flags are passed through to
 * SignActivity.showFragment.
 */
package com.eldavex.scib.sign.ui.listener;

/**
 * to be implemented by SignActivity
 */

public interface FragmentNavigator {
    void showSignUpFirst(boolean addToBackStack, boolean clearBackStack);

    void showSignUpSecond(boolean addToBackStack, boolean clearBackStack);

    void showForgetPassword(boolean addToBackStack, boolean clearBackStack);
}
