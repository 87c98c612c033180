/*
 * Single-method callback handing a Profile to its implementer; a lambda fits.
 */
package com.eldavex.scib.profile.ui.listeners;

import com.eldavex.scib.profile.model.Profile;

/**
 * Callback that receives the Profile the user tapped.
 */
public interface ProfileCreatedListener {
    void onProfileCreated(Profile profile);
}
