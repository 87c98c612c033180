/*
 * Robolectric tests of the main activity's wiring. They cover drawer navigation to every screen,
 * with profile gated behind a SignActivity result, and the share button's storage permission flow
 * ending in a share chooser. They also cover coach marks shown only on first launch, a camera
 * result delivered after the activity is recreated, and the loading overlay being re-shown
 * mid-fade. Most tests build fresh activities through start(). The coach mark test relies on its
 * dismissal outlasting the first activity.
 */
package com.eldavex.scib.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignCategoryFragment;
import com.eldavex.scib.color_idea.ColorIdeaFragment;
import com.eldavex.scib.color_matcher.ui.ColorMatchFragment;
import com.eldavex.scib.color_palette.ui.ColorPalletteFragment;
import com.eldavex.scib.color_picker.ui.ColorPickerFragment;
import com.eldavex.scib.contact_us.ui.ContactUsFragment;
import com.eldavex.scib.dealer_locator.ui.DealersLocatorFragment;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredCategoryFragment;
import com.eldavex.scib.home.ui.HomeFragment;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.ne2asha_plus.Ne2ashaPlusFragment;
import com.eldavex.scib.paint_calculator.ui.PaintCalculatorFragment;
import com.eldavex.scib.profile.ui.ProfileFragment;
import com.eldavex.scib.settings.ui.SettingsFragment;
import com.eldavex.scib.sign.ui.SignActivity;
import com.eldavex.scib.tips.ui.TipsFragment;
import com.eldavex.scib.top_boards.ui.TopBoardsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

public class MainActivityTest extends AppTestCase {

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        MainActivity main = start();
        assertEquals(HomeFragment.class, shown(main).getClass());
        // Each row pairs a drawer button id with the fragment class it must show. Rows are clicked
        // in sequence, so each click starts from the previous screen, not from home. The last row
        // returns home through the colour picker, which leaves its choices visible.
        Object[][] items = {
                {R.id.nav_color_pallette_btn, ColorPalletteFragment.class},
                {R.id.nav_color_design_btn, ColorDesignCategoryFragment.class},
                {R.id.nav_color_match_btn, ColorMatchFragment.class},
                {R.id.nav_user_favorite_btn, TopBoardsFragment.class},
                {R.id.nav_ne2asha_plus_btn, Ne2ashaPlusFragment.class},
                {R.id.nav_paint_calculator_btn, PaintCalculatorFragment.class},
                {R.id.nav_get_inspired_btn, InspiredCategoryFragment.class},
                {R.id.nav_dealer_locator_btn, DealersLocatorFragment.class},
                {R.id.nav_tips_btn, TipsFragment.class},
                {R.id.nav_settings_btn, SettingsFragment.class},
                {R.id.nav_contact_us_btn, ContactUsFragment.class},
                {R.id.nav_color_ideas_btn, ColorIdeaFragment.class},
                {R.id.nav_color_picker_btn, HomeFragment.class},
        };
        for (Object[] item : items) {
            click(main, (Integer) item[0]);
            assertEquals(item[1], shown(main).getClass());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_fragment_color_picker_choices).getVisibility());

        // While signed out, profile does not open a fragment; it starts SignActivity for a result
        // with requestFragmentKey set to 1. The sign-up name gets a System.nanoTime suffix so it
        // differs between runs.
        click(main, R.id.nav_profile_btn);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.intent.getIntExtra("requestFragmentKey", 0));
        signUp("drawer" + System.nanoTime());
        // Feeding RESULT_OK back with the same intent completes the sign-in flow, after which the
        // profile button opens ProfileFragment.
        shadowOf(main).receiveResult(login.intent, android.app.Activity.RESULT_OK, null);
        click(main, R.id.nav_profile_btn);
        assertEquals(ProfileFragment.class, shown(main).getClass());
    }

    @Test
    public void homeShareAsksForStorageAndSharesTheScreenOnlyOnceGranted() throws Exception {
        MainActivity main = start();
        click(main, R.id.home_fragment_share_btn);
        // With no permission granted, the first share click requests WRITE_EXTERNAL_STORAGE.
        // Robolectric records that request as a started activity with the REQUEST_PERMISSIONS
        // action, and reading it here consumes it from the queue.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(main).getNextStartedActivity().getAction());

        // A denied result and then a granted result reach the activity while the permission was
        // never really granted, and nothing is started. A GRANTED entry in the result array alone
        // is therefore not enough to share.
        int request = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(request, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        main.onRequestPermissionsResult(request, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(main).getNextStartedActivity());

        // A new activity repeats the request, and that request is drained from the started queue.
        // The permission is then granted on the application, and the earlier request code is
        // reused for the result.
        main = start();
        click(main, R.id.home_fragment_share_btn);
        shadowOf(main).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(request, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND of a PNG whose stream is a content URI from the app's
        // file provider authority.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.eldavex.scib.my.package.name.provider", picture.getAuthority());

        // Once the permission is held, a further click goes straight to the chooser with no new
        // request.
        click(main, R.id.home_fragment_share_btn);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void homeCoachMarksShowOnce() throws Exception {
        // The first mark hides only itself and the container stays up; the second mark hides the
        // whole container. A second activity never shows it, so the dismissal is kept beyond the
        // activity.
        MainActivity first = start();
        assertEquals(View.VISIBLE, first.findViewById(R.id.main_coach_container).getVisibility());
        click(first, R.id.coach_home_one);
        assertEquals(View.GONE, first.findViewById(R.id.coach_home_one).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.main_coach_container).getVisibility());
        click(first, R.id.coach_home_two);
        assertEquals(View.GONE, first.findViewById(R.id.main_coach_container).getVisibility());

        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.main_coach_container).getVisibility());
    }

    @Test
    public void cameraShotReachesThePickerAfterTheScreenIsRecreated() throws Exception {
        // The permission is granted up front so the photo button launches the camera directly
        // rather than asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.nav_color_picker_btn);
        click(controller.get(), R.id.home_fragment_take_photo_btn);
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 40 × 30 PNG is written under .temp on external storage, named after the last segment
        // of the camera's output URI, to stand for the captured photo.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png",
                new File(Environment.getExternalStorageDirectory(), ".temp/" + output.getLastPathSegment()));
        // The result is delivered to the recreated instance, not the one that launched the camera.
        // The picker must still open from the file.
        MainActivity main = controller.recreate().get();
        shadowOf(main).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        advanceUntil(() -> shown(main) instanceof ColorPickerFragment);
    }

    @Test
    public void loadingShownAgainWhileItFadesOutStaysShown() {
        MainActivity main = start();
        // Hiding starts a fade, and showing again before the fade ends must win. After time is run
        // ahead, the container is visible and the background alpha is back at 1 within 0.01.
        main.showProgress();
        runAhead();
        main.hideProgress();
        main.showProgress();
        runAhead();
        assertEquals(View.VISIBLE, main.findViewById(R.id.gif_loading_container).getVisibility());
        assertEquals(1f, main.findViewById(R.id.gif_view_background).getAlpha(), 0.01f);
    }

    /**
     * setup() runs the activity through resume, and visible() attaches its window so views have
     * sizes and take clicks.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }
}
