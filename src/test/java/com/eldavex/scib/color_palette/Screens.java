package com.eldavex.scib.color_palette;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Test helper for the colour screens: starts the main screen, lets its timers and layout run,
 * taps list rows and finds the fragment on show.
 */
public final class Screens {

    private Screens() {
    }

    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Runs the main looper a second ahead, so posted delays, animations and layout finish. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps a view and lets the screen settle (ButterKnife ignores a second tap until then). */
    public static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        settle();
    }

    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frag_container);
    }
}
