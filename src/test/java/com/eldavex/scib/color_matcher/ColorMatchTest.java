/*
 * Drives the colour-match screen of the main activity through Robolectric the way a user would:
 * open it from the drawer, fill the name, R, G, B or hex fields, press Match and read the result
 * list. openMatcher and match are the shared steps. match waits on both the row count and the
 * first row's name, which name reads by forcing a layout of the list. The first test covers the
 * three kinds of search and the tap into a colour's details. The second covers the refusals, which
 * come as a toast for empty input and as a dialog for an out-of-range value.
 */
package com.eldavex.scib.color_matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_details.ui.ColorDetailsFragment;
import com.eldavex.scib.color_matcher.ui.ColorMatchFragment;
import com.eldavex.scib.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Colour match by name, R,G,B and hex, and the inputs it refuses. */
public class ColorMatchTest extends AppTestCase {

    /**
     * Builds a fresh, fully set-up activity and returns it only once the drawer click has put the
     * match fragment on screen, so callers can look up its views at once.
     */
    static MainActivity openMatcher() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_color_match_btn).performClick();
        advanceUntil(() -> shown(main) instanceof ColorMatchFragment);
        return main;
    }

    /** Clicks Match and waits until the list holds count colours, the first named first. */
    static RecyclerView match(MainActivity main, int count, String first) throws Exception {
        // Runs queued main-thread work first, so earlier typing and spinner changes have reached
        // the fragment before Match reads them.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.color_match_fragment_match_btn).performClick();
        RecyclerView list = main.findViewById(R.id.color_match_fragment_recycler);
        // The count alone cannot tell one result from the next when two searches give the same
        // number of rows: the RGB and the hex search both give 10, and only the first name (Ocean,
        // then Sunflower) shows that the new result has arrived.
        advanceUntil(() -> list.getAdapter().getItemCount() == count && first.equals(name(list, 0)));
        return list;
    }

    /**
     * Returns null rather than throwing while the row is not yet bound, so a wait built on it just
     * tries again.
     */
    static String name(RecyclerView list, int position) {
        // Without a measure and layout pass the list binds no rows and every lookup by position
        // gives null; the 4000-pixel height lets many rows be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.color_match_item_text)).getText().toString();
    }

    @Test
    public void findsColoursByNameRgbAndHexAndOpensATappedOne() throws Exception {
        MainActivity main = openMatcher();
        // Lower-case input still finds the colour named Ocean as the single match.
        type(main, R.id.color_match_fragment_search, "ocean");
        match(main, 1, "Ocean");

        // The name field is emptied so the search is made from the R, G, B values.
        type(main, R.id.color_match_fragment_search, "");
        // 47, 111 and 163 are the bytes of #2F6FA3 (2F, 6F, A3), the hex the picker test uses for
        // Ocean, so Ocean is expected as the first of ten rows.
        type(main, R.id.color_match_fragment_colorR, "47");
        type(main, R.id.color_match_fragment_colorG, "111");
        type(main, R.id.color_match_fragment_colorB, "163");
        match(main, 10, "Ocean");

        ((Spinner) main.findViewById(R.id.color_match_fragment_spinner)).setSelection(1);
        // Item 1 of the spinner switches to hex input, which shows the hex fields and hides the R,
        // G, B ones.
        advanceUntil(() -> main.findViewById(R.id.color_match_fragment_hex_container).isShown());
        assertFalse(main.findViewById(R.id.color_match_fragment_rgb_container).isShown());
        type(main, R.id.color_match_fragment_hex, "F2C230");
        RecyclerView list = match(main, 10, "Sunflower");

        // Row 0 is already bound here, because match waited on its name.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        advanceUntil(() -> shown(main) instanceof ColorDetailsFragment);
    }

    @Test
    public void emptyInputIsRefusedAndAnOutOfRangeValueGetsTheServiceAlert() throws Exception {
        MainActivity main = openMatcher();
        String refused = main.getString(R.string.color_match_invalied_input_msg);
        // Nothing has been typed, so the first press is refused with a toast.
        main.findViewById(R.id.color_match_fragment_match_btn).performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());

        // Hex chosen: filled R, G, B fields don't count.
        type(main, R.id.color_match_fragment_colorR, "1");
        // These values would make a valid RGB search, but hex input is chosen next and its field
        // stays empty.
        type(main, R.id.color_match_fragment_colorG, "2");
        type(main, R.id.color_match_fragment_colorB, "3");
        ((Spinner) main.findViewById(R.id.color_match_fragment_spinner)).setSelection(1);
        // Clearing the toast record makes the next assertion see a new toast, not the one from the
        // first press.
        ShadowToast.reset();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.color_match_fragment_match_btn).performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // A refused search leaves the list empty.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.color_match_fragment_recycler)).getAdapter().getItemCount());

        ((Spinner) main.findViewById(R.id.color_match_fragment_spinner)).setSelection(0);
        // With R, G, B back in use (spinner item 0), 300 is above a byte's 255 while G and B still
        // hold 2 and 3, so only R is out of range.
        type(main, R.id.color_match_fragment_colorR, "300");
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.color_match_fragment_match_btn).performClick();
        // This refusal arrives as a dialog rather than a toast, but it carries the same message
        // string.
        advanceUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(refused, ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.color_match_fragment_recycler)).getAdapter().getItemCount());
    }
}
