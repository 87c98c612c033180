/*
 * A manual runner rather than a check: it asserts nothing and only prints. It starts the splash
 * screen, prints its visible text, presses Skip, builds whatever activity Skip started, lets the
 * looper run once, and prints that screen too. print walks the view tree depth first, indenting
 * two spaces per level.
 */
package com.eldavex.scib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldavex.scib.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The start command (see README): launches SplashActivity as the launcher would, against the
 * web-service stand-in, prints what the screen shows, then takes Skip to the home screen and
 * prints that. Not part of the test suite: run it with -Dtest=StartApp.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("web service stand-in: " + System.getProperty("scib.baseUrl"));
        // setup() takes the activity through create, start and resume; visible() attaches its
        // window so isShown() can be true.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        print(splash);
        splash.findViewById(R.id.splash_fragment_skip_btn).performClick();
        // The next activity is taken from the intent Skip fired, by class name, so the target
        // screen is not hard-coded here.
        Activity main = Robolectric.buildActivity(Class.forName(Shadows.shadowOf(splash)
                .getNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class))
                .setup().visible().get();
        // A condition that is always true makes waitFor idle the main looper exactly once,
        // delivering posted work before printing.
        waitFor(() -> true);
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view hides its whole subtree, so returning here skips all of its children too.
        if (!view.isShown()) {
            return;
        }
        // Views with empty text are skipped; buttons count too, since Button extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": "
                    + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children get two more spaces of indent, so the output nesting follows the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
