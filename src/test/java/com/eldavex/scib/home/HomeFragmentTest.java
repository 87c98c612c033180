/*
 * Robolectric tests that drive the home wheel inside a full MainActivity. The first test taps each
 * of the nine slices and checks the selected title. It then checks that the show button opens the
 * matching screen and that back returns home. The other tests check that a back key closes the
 * picker choices and that the wheel's sectors stay inside a box wider than it is tall. tapSlice
 * renders the wheel into a bitmap before each tap, then idles the main looper so the turn can
 * finish.
 */
package com.eldavex.scib.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignCategoryFragment;
import com.eldavex.scib.color_matcher.ui.ColorMatchFragment;
import com.eldavex.scib.color_palette.ui.ColorPalletteFragment;
import com.eldavex.scib.dealer_locator.ui.DealersLocatorFragment;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredCategoryFragment;
import com.eldavex.scib.home.ui.HomeFragment;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.ne2asha_plus.Ne2ashaPlusFragment;
import com.eldavex.scib.paint_calculator.ui.PaintCalculatorFragment;
import com.eldavex.scib.settings.ui.SettingsFragment;
import com.eldavex.scib.top_boards.ui.TopBoardsFragment;
import com.eldavex.scib.wheel.geometry.WheelSector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class HomeFragmentTest extends AppTestCase {

    @Test
    public void eachWheelSliceOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // screens and titles are parallel arrays indexed by slice number, and tapSlice puts slice
        // n at n × 40 degrees from the top. Their order must therefore follow the wheel clockwise.
        // Slice 2 maps to HomeFragment itself, the picker.
        Class<?>[] screens = {ColorPalletteFragment.class, ColorDesignCategoryFragment.class,
                HomeFragment.class, ColorMatchFragment.class, TopBoardsFragment.class,
                Ne2ashaPlusFragment.class, PaintCalculatorFragment.class,
                InspiredCategoryFragment.class, DealersLocatorFragment.class};
        String[] titles = {"Palette", "Design", "Picker", "Match", "Boards", "Plus", "Calculator",
                "Inspired", "Locator"};
        for (int slice = 0; slice < screens.length; slice++) {
            tapSlice(main.findViewById(R.id.home_fragment_wheel_view), slice);
            TextView title = main.findViewById(R.id.home_fragment_selected_text_two);
            assertTrue(title.getText() + " for slice " + slice,
                    title.getText().toString().contains(titles[slice]));
            click(main, R.id.home_fragment_show_btn_active);
            assertEquals(screens[slice], shown(main).getClass());
            // The picker slice stays on home and shows its choices, so there is nothing to go back
            // from. Every other screen is popped with back, and the looper is idled so the pop
            // commits before home is checked.
            if (screens[slice] == HomeFragment.class) {
                assertEquals(View.VISIBLE,
                        main.findViewById(R.id.home_fragment_color_picker_choices).getVisibility());
            } else {
                main.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(HomeFragment.class, shown(main).getClass());
            }
        }
        // The loop always ends on home, because the last slice, Locator, is popped, so the
        // settings button is there to click.
        click(main, R.id.home_Fragment_settings_btn);
        assertEquals(SettingsFragment.class, shown(main).getClass());
    }

    @Test
    public void quickBackKeyClosesThePickerChoices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        click(main, R.id.nav_color_picker_btn);
        View home = shown(main).getView();
        // The back key goes to the fragment's root view, not to the activity, as a full
        // down-then-up pair.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        runAhead();
        assertEquals(View.GONE, main.findViewById(R.id.home_fragment_color_picker_choices).getVisibility());
    }

    @Test
    public void wheelFitsTheShorterSide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View wheel = main.findViewById(R.id.home_fragment_wheel_view);
        // A 400 × 300 box makes height the shorter side, so a wheel sized from the width would
        // overrun the top edge. Drawing builds the sectors read next through the private sectors
        // field.
        wheel.layout(0, 0, 400, 300);
        wheel.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        WheelSector top = ReflectionHelpers.<WheelSector[]>getField(wheel, "sectors")[0];
        assertTrue("top slice starts at y " + top.getStartPoint().y, top.getStartPoint().y >= 0);
    }

    /** Draws the wheel as the screen would, then taps the middle of the slice and lets it turn. */
    private static void tapSlice(View wheel, int slice) {
        assertTrue(wheel.getWidth() > 0);
        // Drawing first gives the wheel sectors built for its current size before the touch is
        // judged.
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)));
        // Slice centres sit 40 degrees apart, clockwise from the top, at 0.35 of the shorter side
        // from the centre. For example, slice 1 on a 400 × 300 wheel gives a radius of 105, x ≈
        // 200 + 67.5 = 267.5 and y ≈ 150 − 80.4 = 69.6.
        double angle = Math.toRadians(slice * 40);
        float radius = Math.min(wheel.getWidth(), wheel.getHeight()) * 0.35f;
        float x = wheel.getWidth() / 2f + (float) (radius * Math.sin(angle));
        float y = wheel.getHeight() / 2f - (float) (radius * Math.cos(angle));
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag. Two seconds
        // of idling let the wheel turn and update the selected text.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
