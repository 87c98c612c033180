/*
 * Checks the tips screen reached from MainActivity's navigation bar: three tips load from the
 * service, the search box filters them, and tapping a tip shows it. The shown tip's share button
 * hands its title to a send chooser.
 */
package com.eldavex.scib.tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TipsFragmentTest extends AppTestCase {

    @Test
    public void listsFiltersOpensAndSharesTips() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_tips_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tips = activity.findViewById(R.id.tips_recycler_view);
        waitFor(() -> tips.getAdapter().getItemCount() == 3);

        EditText search = activity.findViewById(R.id.tips_search);
        // Filtering applies as the text changes and ignores case: SAMPLE leaves one tip, and an
        // empty query brings back all three.
        search.setText("SAMPLE");
        assertEquals(1, tips.getAdapter().getItemCount());
        search.setText("");
        assertEquals(3, tips.getAdapter().getItemCount());
        search.setText("sample");
        shadowOf(Looper.getMainLooper()).idle();
        // The recycler is measured and laid out by hand because, without layout, it has no view
        // holder at position 0 to click.
        tips.measure(0, 0);
        tips.layout(0, 0, 480, 800);
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = activity.findViewById(R.id.main_frag_container).findViewById(R.id.tip_title);
        assertEquals("Test a sample first", title.getText().toString());
        activity.findViewById(R.id.tip_share_btn).performClick();
        // Share starts a chooser whose wrapped ACTION_SEND intent carries the tip title as its
        // subject.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Test a sample first", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
