/*
 * Opens the colour ideas screen from the drawer and checks the branch list: eight cards, and the
 * first card's title and phone text. Tapping the call icon opens a popup of that branch's two
 * numbers; choosing the second starts a dial intent for it. A separate button dials a fixed short
 * number. Everything runs on the main looper, so no waiting helpers are needed.
 */
package com.eldavex.scib.color_idea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

public class ColorIdeaFragmentTest extends AppTestCase {

    @Test
    public void showsBranchesAndDialsTheChosenNumberOrTheHotline() {
        // The activity is set up but not made visible; the list is measured and laid out by hand
        // below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_color_ideas_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pager = activity.findViewById(R.id.color_idea_pager);
        assertEquals(8, pager.getAdapter().getItemCount());
        // Measure specs of 0 mean UNSPECIFIED, so the list sizes itself freely before the fixed
        // 480 by 800 layout binds the first card.
        pager.measure(0, 0);
        pager.layout(0, 0, 480, 800);
        View card = pager.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.color_idea_branch_one),
                ((TextView) card.findViewById(R.id.idea_item_title_text)).getText().toString());
        assertEquals("03/5550101 - 0100000001",
                ((TextView) card.findViewById(R.id.idea_item_phone_text)).getText().toString());

        card.findViewById(R.id.idea_item_call_icon).performClick();
        PopupMenu numbers = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(2, numbers.getMenu().size());
        // Calls the popup's listener directly with the second item, index 1, the same as choosing
        // it; the intent then dials the second number.
        shadowOf(numbers).getOnMenuItemClickListener().onMenuItemClick(numbers.getMenu().getItem(1));
        assertEquals("tel:0100000001", shadowOf(activity).getNextStartedActivity().getDataString());

        // The ne2asha_number_btn button starts a dial intent for a fixed number that belongs to no
        // card.
        activity.findViewById(R.id.ne2asha_number_btn).performClick();
        assertEquals("tel:15550", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
