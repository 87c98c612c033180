/*
 * Opens the Ne2asha Plus screen from the drawer and checks its number button starts an ACTION_DIAL
 * to tel:12345. The looper is idled so the fragment transaction commits before the container is
 * read.
 */
package com.eldavex.scib.ne2asha_plus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Ne2ashaPlusFragmentTest extends AppTestCase {

    @Test
    public void showsItsPageAndDials() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_ne2asha_plus_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Ne2ashaPlusFragment.class, activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_frag_container).getClass());
        activity.findViewById(R.id.ne2asha_number_btn).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
    }
}
