/*
 * Exercises the settings screen inside MainActivity against the service, with a fresh signed-up
 * user in most tests. The helpers open settings, read and clear the latest toast, and check that
 * no toast came. They also test the "General" topic subscription, sign in through SignService to
 * see what the server stored, follow a language restart into a new MainActivity, and draw the home
 * wheel to read its first label. The tests then cover both switches, their reverting after a
 * failed request, password change and reset, the outward intents and logout.
 */
package com.eldavex.scib.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.sign.data.SignService;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.splash.SplashActivity;
import com.eldavex.scib.wheel.geometry.gradient.Label;
import com.facebook.AccessToken;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class SettingsFragmentTest extends AppTestCase {

    private static MainActivity openSettings() {
        // Builds MainActivity fully set up and taps the settings item in its navigation bar.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.nav_settings_btn);
        return activity;
    }

    private static String answer() throws Exception {
        // Resetting after reading makes the next call wait for a new toast instead of returning
        // this one again.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    private static void assertNoAnswer() throws Exception {
        // Gives any request that was sent time to answer, then runs everything posted to the main
        // thread. This only proves silence if no toast is left over from earlier in the test.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    private static boolean subscribed() {
        return FirebaseMessaging.getInstance().getSubscribedTopics().contains("General");
    }

    private static UserInfo signIn(UserInfo user, String password) throws Exception {
        // A fresh login object carries just the name and the given password; the returned user is
        // what the server now holds, such as its language flag or changed password.
        UserInfo login = new UserInfo();
        login.setUsername(user.getUsername());
        login.setPassword(password);
        return new SignService().signIn(login).getUser();
    }

    private static MainActivity switchLanguage(MainActivity activity, boolean checkedBefore) throws Exception {
        // The switch is checked before each change: false while English, true while Arabic.
        assertEquals(checkedBefore, ((Switch) activity.findViewById(R.id.settings_language_switch)).isChecked());
        click(activity, R.id.settings_language_btn);
        // Changing language restarts the screen: the old activity finishes, and the intent it
        // started builds the new activity that is returned for later checks.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static String wheelLabel(MainActivity activity) {
        android.view.View wheel = activity.findViewById(R.id.home_fragment_wheel_view);
        // The wheel is laid out and drawn once into an offscreen 400 by 400 bitmap; the test
        // relies on drawing to fill the private labels field, which is then read by reflection.
        wheel.layout(0, 0, 400, 400);
        wheel.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        return ReflectionHelpers.<List<Label>>getField(wheel, "labels").get(0).getFirstLine();
    }

    @Test
    public void switchesToArabicAndBack() throws Exception {
        UserInfo user = signUp("misc_lang");
        MainActivity english = openSettings();
        // Notifications start switched on for a new sign-up.
        assertTrue(((Switch) english.findViewById(R.id.settings_notification_switch)).isChecked());
        MainActivity arabic = switchLanguage(english, false);
        // signUp is relied on to have set the password secret12; the server must now report the
        // language as not English.
        assertFalse(signIn(user, "secret12").isEnglishLanguage());
        assertEquals("ألوان", arabic.getString(R.string.home_color));
        assertEquals("لوحة", wheelLabel(arabic));
        assertEquals(R.mipmap.coach_home_one_ar, shadowOf(((ImageView) arabic
                .findViewById(R.id.coach_home_one)).getDrawable()).getCreatedFromResId());

        // Settings reopened in the restarted activity must show its navigation and section titles
        // in Arabic.
        click(arabic, R.id.nav_settings_btn);
        assertEquals("الإعدادات", ((TextView) arabic.findViewById(R.id.nav_settings_btn)).getText().toString());
        assertEquals("اللغة", ((TextView) arabic.findViewById(R.id.settings_language_title)).getText().toString());
        MainActivity back = switchLanguage(arabic, true);
        assertTrue(signIn(user, "secret12").isEnglishLanguage());
        assertEquals("Color", back.getString(R.string.home_color));
        assertEquals("Color", wheelLabel(back));
        click(back, R.id.nav_settings_btn);
        assertEquals("Language", ((TextView) back.findViewById(R.id.settings_language_title)).getText().toString());
    }

    @Test
    public void notificationsSwitchStoresAndUnsubscribesThenSubscribes() throws Exception {
        signUp("misc_notify");
        MainActivity activity = openSettings();
        AppPreferences preferences = new AppPreferences(activity);
        // Each tap on the notification row flips both the topic subscription and the stored flag,
        // starting from subscribed.
        assertTrue(subscribed());
        click(activity, R.id.settings_notification_btn);
        // Unsubscribing completes asynchronously, so the test waits for it before reading the
        // stored user and the confirmation toast.
        waitFor(() -> !subscribed());
        assertFalse(preferences.loadUser().isNotificationEnabled());
        assertEquals(activity.getString(R.string.settings_notification_disabled), answer());

        click(activity, R.id.settings_notification_btn);
        waitFor(() -> subscribed());
        assertTrue(preferences.loadUser().isNotificationEnabled());
    }

    @Test
    public void aFailedSwitchChangeSetsTheSwitchBackOnce() throws Exception {
        signUp("misc_fail");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the opening of settings runs with the broken address, and the screen keeps the
        // address it was built with. Restoring the property in finally keeps later tests on the
        // working service.
        String service = System.getProperty("scib.baseUrl");
        System.setProperty("scib.baseUrl", service + "Missing/");
        try {
            click(activity, R.id.nav_settings_btn);
        } finally {
            System.setProperty("scib.baseUrl", service);
        }
        // Dialogs shown so far are counted so that only new ones are compared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(activity, R.id.settings_notification_btn);
        waitFor(() -> ShadowDialog.getShownDialogs().size() > dialogs);
        // settle lets further work run after the error dialog; exactly one more dialog shows that
        // setting the switch back did not send the request again.
        settle();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // The notification switch is back on, the state it had before the tap.
        assertTrue(((Switch) activity.findViewById(R.id.settings_notification_switch)).isChecked());

        click(activity, R.id.settings_language_btn);
        waitFor(() -> ShadowDialog.getShownDialogs().size() > dialogs + 1);
        settle();
        assertEquals(dialogs + 2, ShadowDialog.getShownDialogs().size());
        // The language switch likewise returns to off after its own single error dialog.
        assertFalse(((Switch) activity.findViewById(R.id.settings_language_switch)).isChecked());
    }

    @Test
    public void changesThePasswordButRefusesAWrongRepeatOrOldPassword() throws Exception {
        UserInfo user = signUp("misc_change");
        MainActivity activity = openSettings();
        click(activity, R.id.settings_change_password_btn);
        type(activity, R.id.change_password_fragment_old_password_ed, "secret12");
        type(activity, R.id.change_password_fragment_new_password_ed, "newpass34");
        type(activity, R.id.change_password_fragment_re_new_password_ed, "newpass35");
        // The new password and its repeat differ, so the repeat field gets the sign_password_error
        // message and no request is made.
        click(activity, R.id.change_password_fragment_confirm_btn);
        assertEquals(activity.getString(R.string.sign_password_error), ((EditText) activity
                .findViewById(R.id.change_password_fragment_re_new_password_ed)).getError().toString());
        assertNoAnswer();

        // The new password field still holds newpass34; a matching repeat with a wrong old
        // password reaches the service, whose message appears as a toast.
        type(activity, R.id.change_password_fragment_old_password_ed, "secret99");
        type(activity, R.id.change_password_fragment_re_new_password_ed, "newpass34");
        click(activity, R.id.change_password_fragment_confirm_btn);
        assertEquals("The old password is wrong", answer());

        type(activity, R.id.change_password_fragment_old_password_ed, "secret12");
        // With the right old password the change succeeds, and signing in with the new password
        // returns the same id.
        click(activity, R.id.change_password_fragment_confirm_btn);
        assertEquals(activity.getString(R.string.password_change_success_msg), answer());
        assertEquals(user.getId(), signIn(user, "newpass34").getId());
    }

    @Test
    public void forgotPasswordMailsAKnownAddressAndSendsNothingForAnInvalidOne() throws Exception {
        UserInfo user = signUp("misc_forgot");
        MainActivity activity = openSettings();
        click(activity, R.id.settings_forget_password_btn);
        // An address with nothing after the @ is refused before sending, so no toast appears; the
        // user's real email then gets the service's confirmation.
        type(activity, R.id.Forget_password_fragment_email_ed, "misc_forgot@");
        click(activity, R.id.forget_password_fragment_confirm_btn);
        assertNoAnswer();
        type(activity, R.id.Forget_password_fragment_email_ed, user.getEmail());
        click(activity, R.id.forget_password_fragment_confirm_btn);
        assertEquals("An email sent to your email to reset your password", answer());
    }

    @Test
    public void extrasHandTheRightIntentsToTheSystem() {
        MainActivity activity = openSettings();
        click(activity, R.id.settings_feedback_btn);
        // Feedback starts a chooser wrapping an email intent, whose type and first recipient are
        // read from the wrapped intent.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("info@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Share sends the store page link as text, while rate, website and icon credits open their
        // addresses as intent data.
        click(activity, R.id.settings_share_btn);
        assertEquals("https://play.google.com/store/apps/details?id=com.eldavex.scib",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        click(activity, R.id.settings_rate_btn);
        assertEquals("market://details?id=com.eldavex.scib", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.settings_scib_website_btn);
        assertEquals("http://vendor.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.settings_icon_creations_btn);
        assertEquals("http://www.studio.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void logOutReturnsToTheIntroAndClearsTheUser() throws Exception {
        signUp("misc_logout");
        // An access token is set beforehand so the test can see logout clear it.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "fb-user"));
        MainActivity activity = openSettings();
        click(activity, R.id.settings_logout_btn);
        // Logout asks for confirmation; pressing the positive button and idling the main looper
        // carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intro.getComponent().getClassName());
        // After logout the stored user has no id, the access token is gone and the topic
        // subscription is dropped.
        assertNull(new AppPreferences(activity).loadUser().getId());
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(subscribed());
        // A splash started from the logout intent must start nothing further, staying on the intro
        // instead of moving on to MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intro).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
