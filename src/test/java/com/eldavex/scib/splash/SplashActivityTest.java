/*
 * Checks SplashActivity's intro and where its buttons lead. Skipping opens MainActivity on
 * HomeFragment and is remembered, so a later splash moves straight on. The register and login
 * buttons start SignActivity with requestFragmentKey 2 and 1.
 */
package com.eldavex.scib.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.home.ui.HomeFragment;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.sign.ui.SignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void skipOpensHomeAndIsRemembered() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intro pager holds nine pages.
        assertEquals(9, ((ViewPager) splash.findViewById(R.id.splash_view_pager)).getAdapter().getCount());
        splash.findViewById(R.id.splash_fragment_skip_btn).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The started main screen must open on HomeFragment with the color wheel in place.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frag_container) instanceof HomeFragment);
        assertNotNull(main.findViewById(R.id.home_fragment_wheel_view));

        // A second splash with nothing tapped goes straight to MainActivity, which shows the skip
        // was stored.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginAndRegisterOpenTheSignScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_fragment_register_btn).performClick();
        Intent register = shadowOf(splash).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(2, register.getIntExtra("requestFragmentKey", 0));
        // Idling the main looper lets work posted by the first click run before the second button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.splash_fragment_login_btn).performClick();
        assertEquals(1, shadowOf(splash).getNextStartedActivity().getIntExtra("requestFragmentKey", 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
