// Stand-in for com.facebook.CallbackManager (the Facebook sign-in service can't be reached). The
// stand-in login never goes through an activity, so there are no results to route.
package com.facebook;

import android.content.Intent;

/**
 * Routes activity results to the login callbacks; created by CallbackManager.Factory.create().
 */
public interface CallbackManager {

    /**
     * Returns true if the result belonged to a Facebook request (never, in the stand-in).
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Creates CallbackManagers.
     */
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false here; the SDK passes a login result to its registered callback
                    // and returns true.
                    return false;
                }
            };
        }
    }
}
