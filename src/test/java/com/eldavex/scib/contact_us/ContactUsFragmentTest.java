/*
 * Checks the contact-us form in the main activity. A complete form is sent, confirmed by a toast
 * and emptied; a missing name, a malformed email or an empty message is flagged on its field and
 * nothing is sent. send fills all four fields, presses send and idles the main looper. Each test
 * starts from a freshly opened screen built by openContactUs.
 */
package com.eldavex.scib.contact_us;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ContactUsFragmentTest extends AppTestCase {

    private MainActivity activity;

    /**
     * A new activity for each test, so a form left filled by one test never reaches the next.
     */
    @Before
    public void openContactUs() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_contact_us_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void send(String name, String email, String mobile, String message) {
        field(R.id.conact_us_name_ed).setText(name);
        field(R.id.contact_us_email_ed).setText(email);
        field(R.id.contact_us_mobile_ed).setText(mobile);
        field(R.id.conact_us_message_ed).setText(message);
        activity.findViewById(R.id.conact_us_send_btn).performClick();
        // Runs the click's immediate main-thread work only; a send that answers later still needs
        // waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsAFilledFormAndClearsIt() throws Exception {
        send("Mona", "mona@example.com", "0100000009", "Which white for a ceiling?");
        // Sending completes asynchronously, so the toast is waited for before its text is checked.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.contact_us_message_success), ShadowToast.getTextOfLatestToast());
        assertEquals("", field(R.id.conact_us_name_ed).getText().toString());
        assertEquals("", field(R.id.conact_us_message_ed).getText().toString());
        // the form can be sent again
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conact_us_send_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.conact_us_send_btn_progress_bar).getVisibility());
    }

    @Test
    public void refusesAMissingFieldOrABadEmailBeforeSending() throws Exception {
        // Each call refills every field, so only the one field this step leaves wrong can fail.
        send("", "mona@example.com", "0100000009", "Hello");
        assertEquals(activity.getString(R.string.contact_us_name_error), field(R.id.conact_us_name_ed).getError().toString());
        // Nothing after the @ makes the email invalid.
        send("Mona", "mona@", "0100000009", "Hello");
        assertEquals(activity.getString(R.string.contact_us_email_error), field(R.id.contact_us_email_ed).getError().toString());
        send("Mona", "mona@example.com", "0100000009", "");
        assertEquals(activity.getString(R.string.contact_us_message_error), field(R.id.conact_us_message_ed).getError().toString());
        // The pause and idle give any send that started anyway time to post a toast; none may
        // appear, and the typed name must still be in the form.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Mona", field(R.id.conact_us_name_ed).getText().toString());
    }
}
