package com.eldavex.scib.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.sign.model.UserInfo;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppPreferencesTest extends AppTestCase {

    @Test
    public void theSavedUserComesBackAndLogoutForgetsIt() throws Exception {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        UserInfo saved = signUp("prefs" + System.nanoTime());
        preferences.setSkipKey(true);
        preferences.setFirstTimeHome(false);
        FirebaseMessaging.getInstance().subscribeToTopic("General");

        UserInfo loaded = preferences.loadUser();
        assertEquals(saved.getId(), loaded.getId());
        assertEquals(saved.getUsername(), loaded.getUsername());
        assertEquals("secret12", loaded.getPassword());
        assertEquals("0100000000", loaded.getMobile());
        assertEquals("0123456789abcdef", loaded.getUdid());

        assertTrue(preferences.logout());
        assertNull(preferences.loadUser().getId());
        assertFalse(preferences.getSkipKey());
        assertTrue(preferences.getFirstTimeHome());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("General"));
    }
}
