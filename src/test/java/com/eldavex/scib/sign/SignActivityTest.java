/*
 * Drives SignActivity, and its entry from SplashActivity, against the service. The
 * requestFragmentKey extra chooses the screen, 1 for login and 2 for registration, and the open
 * helper builds it. Tests fill fields with type, press buttons with click and wait on asynchronous
 * results such as a finishing activity or a toast. Covered are two-step registration with an
 * avatar picked through a content URI, login with a wrong then a right password, the Facebook
 * buttons, the skip buttons, client-side validation and the retry offered when the service cannot
 * be reached.
 */
package com.eldavex.scib.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.ui.SignActivity;
import com.eldavex.scib.splash.SplashActivity;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignActivityTest extends AppTestCase {

    @Test
    public void registerGoesThroughBothStepsWithAnAvatarToTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_fragment_register_btn).performClick();
        Intent register = shadowOf(splash).getNextStartedActivity();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, register).setup().get();
        // nanoTime makes the name unique per run, so signing up against a shared service never
        // collides with an existing user.
        String name = "reg" + System.nanoTime();
        type(sign, R.id.sign_up_fragment_user_name_ed, name);
        type(sign, R.id.sign_up_fragment_email_ed, name + "@example.com");
        type(sign, R.id.sign_up_fragment_password_ed, "secret12");
        click(sign, R.id.sign_up_fragment_next_btn);
        // The second step picks the second user type, later stored as "2", and then asks for a
        // photo.
        click(sign, R.id.sign_up_fragment_type_two_btn);
        click(sign, R.id.sign_up_fragment_upload_btn);

        // The upload button starts a chooser for result with request code 46, wrapping an
        // ACTION_GET_CONTENT intent.
        ShadowActivity.IntentForResult pick = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(46, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT,
                ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves the placeholder image from test resources for this media
        // URI, which is then handed back as the picked photo.
        shadowOf(sign.getContentResolver()).registerInputStreamSupplier(photo,
                () -> getClass().getResourceAsStream("/backend/placeholder.png"));
        shadowOf(sign).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The picked image is read in the background, so sign-up is pressed only once the
        // activity's sign data holds it.
        waitFor(() -> sign.getSignData().getImage() != null);
        click(sign, R.id.sign_up_fragment_sign_up_btn);
        waitFor(sign::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        UserInfo user = new AppPreferences(sign).loadUser();
        assertEquals(name, user.getUsername());
        assertEquals("2", user.getType());
        assertNotNull(user.getId());
        // The stored image path must end with user, the new id and .jpg, so the avatar is saved
        // under the user's id; the path doubles as the failure message.
        assertTrue(user.getImage(), user.getImage().endsWith("user" + user.getId() + ".jpg"));
        // Returning RESULT_OK to the splash for its register request makes it start MainActivity.
        shadowOf(splash).receiveResult(register, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginReachesMainAndAWrongPasswordShowsTheServiceMessage() throws Exception {
        String name = "login" + System.nanoTime();
        String id = signUp(name).getId();
        // Logging out after the helper's sign-up opens the login screen signed out.
        new AppPreferences(RuntimeEnvironment.getApplication()).logout();
        SignActivity sign = open(1);
        type(sign, R.id.login_fragment_name_ed, name);
        type(sign, R.id.login_fragment_password_ed, "wrong");
        click(sign, R.id.login_fragment_sigin_btn);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A wrong password keeps the screen open and shows the service's own message as a toast.
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());

        type(sign, R.id.login_fragment_password_ed, "secret12");
        click(sign, R.id.login_fragment_sigin_btn);
        waitFor(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        // The right password finishes with RESULT_OK and stores the same id the sign-up returned.
        assertEquals(id, new AppPreferences(sign).loadUser().getId());
    }

    @Test
    public void facebookButtonsSignInThroughSocialSignIn() throws Exception {
        // Screens 1 and 2 both carry a Facebook button with the same id; each round logs out first
        // so the previous round's stored user cannot satisfy the checks.
        for (int screen = 1; screen <= 2; screen++) {
            new AppPreferences(RuntimeEnvironment.getApplication()).logout();
            SignActivity sign = open(screen);
            click(sign, R.id.login_facebook_btn);
            waitFor(sign::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
            UserInfo user = new AppPreferences(sign).loadUser();
            // The stored Facebook id and name must equal the constants that LoginButton and
            // GraphRequest expose, and the service must have assigned an id.
            assertEquals(LoginButton.STAND_IN_USER_ID, user.getFbId());
            assertEquals(GraphRequest.STAND_IN_NAME, user.getUsername());
            assertNotNull(user.getId());
        }
    }

    @Test
    public void everySkipButtonLeavesSignedOutAndSkipsNextTime() throws Exception {
        // Skip is pressed from the login screen, from the first registration step, and from the
        // second step after a valid first step.
        SignActivity login = open(1);
        click(login, R.id.login_fragment_skip_btn);
        SignActivity first = open(2);
        click(first, R.id.skip_btn);
        SignActivity second = open(2);
        type(second, R.id.sign_up_fragment_user_name_ed, "someone");
        type(second, R.id.sign_up_fragment_phone_ed, "0100000000");
        type(second, R.id.sign_up_fragment_password_ed, "secret12");
        click(second, R.id.sign_up_fragment_next_btn);
        click(second, R.id.skip_btn);
        for (SignActivity sign : new SignActivity[]{login, first, second}) {
            assertTrue(sign.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        }
        // Skipping sets the skip key but stores no user.
        assertTrue(new AppPreferences(login).getSkipKey());
        assertNull(new AppPreferences(login).loadUser().getId());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnythingIsSent() throws Exception {
        SignActivity login = open(1);
        // Fields are checked in order: an empty name errors first, and the password only once the
        // name is filled.
        click(login, R.id.login_fragment_sigin_btn);
        assertNotNull(error(login, R.id.login_fragment_name_ed));
        type(login, R.id.login_fragment_name_ed, "someone");
        click(login, R.id.login_fragment_sigin_btn);
        assertNotNull(error(login, R.id.login_fragment_password_ed));
        // The hidden loading view and missing sign data show that nothing was sent.
        assertEquals(View.GONE, login.findViewById(R.id.gif_loading_container).getVisibility());
        assertNull(login.getSignData());
        assertFalse(login.isFinishing());

        SignActivity register = open(2);
        click(register, R.id.sign_up_fragment_next_btn);
        assertNotNull(error(register, R.id.sign_up_fragment_user_name_ed));
        type(register, R.id.sign_up_fragment_user_name_ed, "someone");
        // An invalid email flags both the email and phone fields, and the sign-up button is absent
        // because the second step never opened.
        type(register, R.id.sign_up_fragment_email_ed, "not-an-email");
        click(register, R.id.sign_up_fragment_next_btn);
        assertNotNull(error(register, R.id.sign_up_fragment_email_ed));
        assertNotNull(error(register, R.id.sign_up_fragment_phone_ed));
        assertNull(register.findViewById(R.id.sign_up_fragment_sign_up_btn));
        // The email stays invalid, yet with a phone number the first step passes, so either
        // contact field is expected to be enough.
        type(register, R.id.sign_up_fragment_phone_ed, "0100000000");
        type(register, R.id.sign_up_fragment_password_ed, "secret12");
        click(register, R.id.sign_up_fragment_next_btn);
        // Signing up without choosing a user type shows the sign_user_type_error toast and sends
        // nothing.
        click(register, R.id.sign_up_fragment_sign_up_btn);
        assertEquals(register.getString(R.string.sign_user_type_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, register.findViewById(R.id.gif_loading_container).getVisibility());
        assertFalse(register.isFinishing());
    }

    @Test
    public void anUnreachableServiceOffersARetryThatSendsAgain() throws Exception {
        String baseUrl = System.getProperty("scib.baseUrl");
        SignActivity sign;
        try {
            // Port 1 on the local host is expected to have no listener; only the creation of the
            // screen sees this address before finally restores the property.
            System.setProperty("scib.baseUrl", "http://127.0.0.1:1/ScibMobileApp/WebServices/");
            sign = open(1);
        } finally {
            System.setProperty("scib.baseUrl", baseUrl);
        }
        type(sign, R.id.login_fragment_name_ed, "someone");
        type(sign, R.id.login_fragment_password_ed, "secret12");
        click(sign, R.id.login_fragment_sigin_btn);
        // The failed login shows an AlertDialog whose positive button retries.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        ((AlertDialog) first).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A different dialog appearing after the press shows the request was sent again, while the
        // screen stays open.
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        assertFalse(sign.isFinishing());
    }

    private static SignActivity open(int screen) {
        // requestFragmentKey picks the screen: 1 is login and 2 is registration, as the splash
        // buttons send them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class)
                .putExtra("requestFragmentKey", screen);
        return Robolectric.buildActivity(SignActivity.class, intent).setup().get();
    }

    private static CharSequence error(Activity activity, int id) {
        // Returns the error set on the field, or null when the field passed.
        return ((EditText) activity.findViewById(id)).getError();
    }
}
