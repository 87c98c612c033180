package com.eldavex.scib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.sign.data.SignService;
import com.eldavex.scib.sign.model.SignResponse;
import com.eldavex.scib.sign.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Base of the app's Robolectric tests: one web-service stand-in for the whole test run, on a free
 * port of this machine, and the app pointed at it through the scib.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Locking on System.class makes the check and the set one step, so two test classes
        // starting together cannot both start a server.
        synchronized (System.class) {
            // Once the property is set, every later test class reuses the same server and URL for
            // the rest of the JVM.
            if (System.getProperty("scib.baseUrl") == null) {
                // Port 0 lets the server take any free port; baseUrl then reports the one it
                // bound.
                System.setProperty("scib.baseUrl", BackendServer.start(0).baseUrl());
            }
        }
    }

    /** A device has an ANDROID_ID, which the app sends as its UDID; Robolectric's has none. */
    @Before
    public void setDeviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // FileProvider keeps its roots across tests; each test has its own storage folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * ButterKnife turns clicks back on through a queued message; running it keeps a test that
     * ends on a click from silencing the next test's clicks. The app's background calls run one
     * after another: a marker queued behind them waits for them, so that each delivers (and
     * starts its follow-up calls) within the test that made it, not in the next one.
     */
    @After
    public void settle() throws Exception {
        // One round is not enough: a delivery run by idle() can queue a follow-up call, which
        // needs another wait. Five rounds cover chains up to that depth.
        for (int round = 0; round < 5; round++) {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            // SERIAL_EXECUTOR runs tasks one at a time in order, so the marker runs only after
            // every task queued before it.
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            // get throws TimeoutException after 15 seconds, so a stuck background call fails this
            // test instead of hanging the run.
            marker.get(15, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the main looper until the condition holds: the app's service calls run on real
     * background threads and report back through the main looper.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Deadline of 15 seconds from now, on the real clock, because the background threads run
        // in real time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first delivers anything already posted, so a condition that already holds
            // returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is checked before the deadline, so the last round still counts even if
            // it finishes just after 15 seconds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Gives the real background threads 20 ms to make progress before the looper is idled
            // again.
            Thread.sleep(20);
        }
    }

    /**
     * waitFor that also runs the main looper 100 ms ahead each round: lists add their rows a
     * moment after the service answers.
     */
    public static void advanceUntil(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // idleFor advances the looper's clock, so messages posted with delays of up to 100 ms
            // run in each round; plain idle() would leave them waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** Runs the main looper a second ahead, so posted delays, animations and layout finish. */
    public static void runAhead() {
        // Runs everything due within the next second of looper time, including delayed posts; no
        // real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps a view and lets the screen settle (ButterKnife ignores a second tap until then). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without the run-ahead, a click made right after this one would be dropped.
        runAhead();
    }

    /** Puts the text into a field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The fragment the main screen shows. */
    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frag_container);
    }

    /**
     * The view of a list's row, once the list holds it and the looper has run ahead; a list the
     * screen has not laid out yet is laid out tall enough to hold its rows.
     */
    public static View row(RecyclerView list, int position) throws Exception {
        // For position 0 this waits until the adapter holds at least one row.
        advanceUntil(() -> list.getAdapter().getItemCount() > position);
        runAhead();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // An exact 480 by 8000 pixel size makes the list bind many rows at once, so a row far
            // down the list gets a holder even though nothing is on screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 8000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /**
     * Registers a new user with the service through the app's own sign-up call and stores the
     * answer as the signed-in user, as SignActivity does. The password is "secret12".
     */
    public static UserInfo signUp(String name) throws Exception {
        UserInfo info = new UserInfo();
        info.setUsername(name);
        info.setEmail(name + "@example.com");
        info.setPassword("secret12");
        info.setMobile("0100000000");
        info.setType("1");
        SignResponse response = new SignService().signUp(info);
        // Saving the user through AppPreferences makes later app screens and service calls act as
        // signed in.
        new AppPreferences(RuntimeEnvironment.getApplication()).saveUser(response.getUser());
        return response.getUser();
    }
}
