/*
 * Checks the colour-palette screen, where a rotating wheel picks one colour family and that
 * family's colours fill a list. The list's contents and order come from the palette table that the
 * first visit saves. turn fakes a one-finger drag on the wheel and firstName reads the top row,
 * while Screens opens the screen and reads the table off the main thread. The second test checks
 * that the two coach marks appear in turn and stay hidden on a later visit.
 */
package com.eldavex.scib.color_palette;

import static com.eldavex.scib.color_palette.Screens.inBackground;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eldavex.scib.AppDatabase;
import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_details.ui.ColorDetailsFragment;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.main.ui.MainActivity;

import org.junit.Test;

import java.util.List;

public class ColorPalletteFragmentTest extends AppTestCase {

    private static RecyclerView colours(MainActivity main) {
        return main.findViewById(R.id.color_pallette_recycler);
    }

    /**
     * Assumes row 0 is already bound; palette rows use the same text id as the match list's rows.
     */
    private static String firstName(MainActivity main) {
        RecyclerView list = colours(main);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.color_match_item_text)).getText().toString();
    }

    /** Turns the wheel by the given degrees (clockwise) with one finger, from its top. */
    private static void turn(View wheel, double degrees) {
        // The finger starts r above the centre, r being a quarter of the height. For a 400 by 400
        // wheel, cx = cy = 200 and r = 100. Since sin(-36°) ≈ -0.588 and cos(-36°) ≈ 0.809, a -36
        // degree turn drags from (200, 100) to about (141.2, 119.1).
        float cx = wheel.getWidth() / 2f, cy = wheel.getHeight() / 2f, r = cy / 2;
        long t = SystemClock.uptimeMillis();
        double a = Math.toRadians(degrees);
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy - r, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                cx + (float) (r * Math.sin(a)), cy - (float) (r * Math.cos(a)), 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP,
                cx + (float) (r * Math.sin(a)), cy - (float) (r * Math.cos(a)), 0));
        // Lets the wheel's response and the list update run before the caller reads the list.
        runAhead();
    }

    @Test
    public void wheelListsTheMappedFamilyCachesItAndOpensAColour() throws Exception {
        MainActivity main = Screens.startMain();
        Screens.openPalette(main);
        List<Palette> stored = inBackground(() -> AppDatabase.getInstance().paletteDao().getAll());
        // Division 0 shows family 0; turning one division on (36 degrees back) shows family 8.
        assertEquals(stored.get(0).getColors().size(), colours(main).getAdapter().getItemCount());
        turn(main.findViewById(R.id.color_pallette_wheel), -36);
        assertEquals(stored.get(8).getColors().size(), colours(main).getAdapter().getItemCount());
        // The top row is the family's last colour, because the list shows each family in reverse.
        assertEquals(stored.get(8).getColors().get(stored.get(8).getColors().size() - 1).getName(), firstName(main));
        String eighthFirst = firstName(main);
        // Division 3 lists family 1 once.
        turn(main.findViewById(R.id.color_pallette_wheel), -72);
        // The -72 added to the earlier -36 makes -108 in all, three divisions of 36 degrees from
        // the start.
        assertEquals(stored.get(1).getColors().size(), colours(main).getAdapter().getItemCount());

        // A colour opens its details.
        Screens.tapRow(colours(main), 0);
        assertTrue(shown(main) instanceof ColorDetailsFragment);

        // The second visit reads the Room table: a shortened family there is what it shows.
        Palette first = stored.get(0);
        // Only the copy in memory changes here; the table gets it through the delete and insert
        // below, which run off the main thread as Room requires.
        first.setColors(first.getColors().subList(0, 2));
        inBackground(() -> {
            AppDatabase.getInstance().paletteDao().deleteAll();
            AppDatabase.getInstance().paletteDao().insert(stored.toArray(new Palette[0]));
            return null;
        });
        click(main, R.id.nav_color_pallette_btn);
        // Two rows show that the second visit read the shortened table instead of keeping the
        // first visit's list.
        advanceUntil(() -> colours(main).getAdapter().getItemCount() == 2);
        // ... in the order the first visit showed.
        turn(main.findViewById(R.id.color_pallette_wheel), -36);
        // The same -36 turn from the new visit's start lands on family 8 again and must show the
        // same first colour as before.
        assertEquals(eighthFirst, firstName(main));
    }

    @Test
    public void coachMarksShowOnce() throws Exception {
        MainActivity main = Screens.startMain();
        Screens.openPalette(main);
        View one = main.findViewById(R.id.coach_color_palette_one);
        View two = main.findViewById(R.id.coach_color_palette_two);
        // The marks come one at a time: the first is visible, and clicking it hides it and reveals
        // the second.
        assertEquals(View.VISIBLE, one.getVisibility());
        click(main, R.id.coach_color_palette_one);
        assertEquals(View.GONE, one.getVisibility());
        assertEquals(View.VISIBLE, two.getVisibility());
        click(main, R.id.coach_color_palette_two);
        assertEquals(View.GONE, two.getVisibility());
        // Leaving for the match screen and coming back must not bring the first mark back.
        click(main, R.id.nav_color_match_btn);
        Screens.openPalette(main);
        assertEquals(View.GONE, main.findViewById(R.id.coach_color_palette_one).getVisibility());
    }
}
