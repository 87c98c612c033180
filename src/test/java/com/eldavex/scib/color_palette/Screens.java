/*
 * Shared steps for the colour-screen tests: start the main activity, open the palette and wait
 * until both its list and its table are filled, tap a row, and run palette-table queries on a
 * worker thread. Callers start the activity first and open the palette before tapping its rows.
 */
package com.eldavex.scib.color_palette;

import static com.eldavex.scib.AppTestCase.click;
import static com.eldavex.scib.AppTestCase.runAhead;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eldavex.scib.AppDatabase;
import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Test helper for the colour screens: starts the main screen, opens the palette and Cotton White,
 * taps list rows and reads the palette table.
 */
public final class Screens {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Screens() {
    }

    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the start-up work that the activity posts run before the test goes on.
        runAhead();
        return main;
    }

    public static void tapRow(RecyclerView list, int position) {
        // Scrolling first ensures the row has a bound view holder for the click to land on; the
        // second runAhead lets the click's result run.
        list.scrollToPosition(position);
        runAhead();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        runAhead();
    }

    /** Room refuses the main thread, so the test reads and writes the table on another. */
    public static <T> T inBackground(Callable<T> job) throws Exception {
        // Starts one new thread per call. get blocks until the job ends and returns its result, or
        // throws its failure wrapped in an ExecutionException.
        FutureTask<T> task = new FutureTask<>(job);
        new Thread(task).start();
        return task.get();
    }

    /**
     * Opens the palette from the drawer and returns its colour list once the load has shown the
     * colours and the palette table holds the ten families, so that no load (or its save) of this
     * test lands in the next one.
     */
    public static RecyclerView openPalette(MainActivity main) throws Exception {
        click(main, R.id.nav_color_pallette_btn);
        RecyclerView colours = main.findViewById(R.id.color_pallette_recycler);
        // The table count is read again on each check, and waiting for all ten families stops a
        // save that is still running from leaking into the next test.
        AppTestCase.advanceUntil(() -> colours.getAdapter().getItemCount() > 0 && storedPalettes() == 10);
        return colours;
    }

    public static int storedPalettes() throws Exception {
        return inBackground(() -> AppDatabase.getInstance().paletteDao().count());
    }

    /**
     * Opens Cotton White (SC 101) as a user does: the drawer's palette item, then the last row
     * of the first family (the palette lists each family in reverse).
     */
    public static void openCottonWhite(MainActivity main) throws Exception {
        // Index 4 being the last row means the first family is expected to hold five colours.
        tapRow(openPalette(main), 4);
    }

    public static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
