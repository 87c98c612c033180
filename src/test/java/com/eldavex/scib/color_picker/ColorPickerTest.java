/*
 * Checks the colour picker from each of its four sources: the gallery, the camera, a favourite
 * image and an inspiration image. Each path opens the picture in ColorPickerFragment. A tap on it,
 * mapped from bitmap to view coordinates by touchPicture, should show the touched colour's name
 * and hex, its similar colours and its combinations. The test picture is a generated PNG split
 * into an Ocean half and a Sunflower half, so the expected colour follows from the tapped x alone.
 * The coach mark over the picker must hide on click and stay hidden in a later activity.
 */
package com.eldavex.scib.color_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_details.ui.ColorDetailsFragment;
import com.eldavex.scib.color_picker.ui.ColorPickerFragment;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredCategoryFragment;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredSubCategoryFragment;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** A photo from the gallery or the camera opens in the picker; a touch finds its colour. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerTest extends AppTestCase {
    /**
     * The two test colours; the match test searches for the same values.
     */
    static final int OCEAN = Color.parseColor("#2F6FA3");
    static final int SUNFLOWER = Color.parseColor("#F2C230");

    /** A picture whose left half is Ocean and right half Sunflower. */
    static byte[] twoColourPicture() {
        // 200 by 100 pixels: columns 0 to 99 are Ocean and columns 100 to 199 are Sunflower, so
        // any tap with x below 100 should read Ocean.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 100; y++)
                bitmap.setPixel(x, y, x < 100 ? OCEAN : SUNFLOWER);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded pixels keep exactly these two colours; the quality
        // argument has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Touches the picker's photo at the given point of its bitmap. */
    static void touchPicture(MainActivity activity, float x, float y) {
        ImageView picture = activity.findViewById(R.id.colorPickerView);
        float[] point = {x, y};
        // The image matrix holds the scale and offset the view draws the bitmap with. Mapping
        // through it turns a bitmap point into the view point where that pixel appears, so the
        // touch hits it whatever the view's size.
        Matrix matrix = new Matrix(picture.getImageMatrix());
        matrix.mapPoints(point);
        // A down at time 0 and an up 10 milliseconds later at the same point make a tap rather
        // than a drag.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, point[0], point[1], 0));
    }

    static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void galleryPictureOpensInPickerAndATouchShowsItsColour() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_color_picker_btn).performClick();
        advanceUntil(() -> main.findViewById(R.id.home_fragment_color_picker_choices).getVisibility() == View.VISIBLE);
        // The picker's home shows all four source buttons.
        for (int id : new int[]{R.id.home_fragment_take_photo_btn, R.id.home_fragment_upload_btn,
                R.id.home_fragment_choose_from_inspire_btn, R.id.home_fragment_choose_from_favorite_btn})
            assertTrue(main.findViewById(id).isShown());

        main.findViewById(R.id.home_fragment_upload_btn).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        // The gallery is started for a result with request code 46, and the receiveResult below
        // answers that same request.
        assertEquals(46, gallery.requestCode);
        // The started intent wraps the GET_CONTENT request in EXTRA_INTENT, as a chooser does.
        Intent asked = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        Uri picture = Uri.parse("content://gallery.test/picture.png");
        byte[] bytes = twoColourPicture();
        // Every read of that uri through the content resolver gets a fresh stream over the PNG
        // bytes, so the app can open the picture as if it came from the gallery.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(bytes));
        // Delivers the gallery's answer as if the user had chosen the picture.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        advanceUntil(() -> shown(main) instanceof ColorPickerFragment);

        assertEquals(View.VISIBLE, main.findViewById(R.id.coach_picker).getVisibility());
        main.findViewById(R.id.coach_picker).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.coach_picker).getVisibility());

        // Bitmap point (50, 50) lies in the Ocean half.
        touchPicture(main, 50, 50);
        advanceUntil(() -> "Ocean".equals(text(main, R.id.color_picker_fragment_color_name).getText().toString()));
        assertEquals("#2F6FA3", text(main, R.id.color_picker_fragment_color_hex).getText().toString());
        RecyclerView family = main.findViewById(R.id.color_picker_fragment_similar_color_recycler);
        RecyclerView combinations = main.findViewById(R.id.color_picker_fragment_view_combination_recycler);
        // Ocean is expected to have four similar colours; the combination list only needs to be
        // non-empty.
        advanceUntil(() -> family.getAdapter().getItemCount() == 4 && combinations.getAdapter().getItemCount() > 0);

        // (150, 50) lies in the Sunflower half.
        touchPicture(main, 150, 50);
        advanceUntil(() -> "Sunflower".equals(text(main, R.id.color_picker_fragment_color_name).getText().toString()));

        main.findViewById(R.id.color_picker_fragment_view_color_btn).performClick();
        advanceUntil(() -> shown(main) instanceof ColorDetailsFragment);
    }

    @Test
    public void cameraPictureOpensInPickerAndCoachMarkIsGoneOnceSeen() throws Exception {
        // The permission is granted before the activity is built, so the camera path can write its
        // file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_color_picker_btn).performClick();
        advanceUntil(() -> main.findViewById(R.id.home_fragment_take_photo_btn).isShown());
        main.findViewById(R.id.home_fragment_take_photo_btn).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(45, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the picture itself where the camera would put it: a .temp folder under
        // external storage, named by the output uri's last segment.
        File shot = new File(Environment.getExternalStorageDirectory(), ".temp/" + output.getLastPathSegment());
        Files.write(shot.toPath(), twoColourPicture());
        // A null data intent is what a camera returns after writing to EXTRA_OUTPUT, so the app
        // must read the file.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        advanceUntil(() -> shown(main) instanceof ColorPickerFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.coach_picker).getVisibility());
        main.findViewById(R.id.coach_picker).performClick();

        // A second activity shows that a coach mark once seen stays hidden beyond the activity
        // where it was dismissed.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.showColorPicker(true, false, twoColourPicture());
        advanceUntil(() -> shown(again) instanceof ColorPickerFragment);
        assertEquals(View.GONE, again.findViewById(R.id.coach_picker).getVisibility());
        touchPicture(again, 150, 50);
        advanceUntil(() -> "Sunflower".equals(text(again, R.id.color_picker_fragment_color_name).getText().toString()));
    }

    @Test
    public void favouriteAndInspirationImagesOpenInThePicker() throws Exception {
        // nanoTime makes the account name new on each run, so sign-up never meets an earlier
        // account.
        signUp("picker" + System.nanoTime());
        Context app = RuntimeEnvironment.getApplication();
        ProfileRepository projects = new ProfileRepository();
        String project = projects.createProject(new CreateProjectRequest(app, "Board")).getItem().getId();
        // Adds one favourite to the new project and expects the repository to report status "1".
        assertEquals("1", projects.addFavourite(new AddFavouriteRequest(app, project, "12", "1")).getStatus());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_color_picker_btn).performClick();
        advanceUntil(() -> main.findViewById(R.id.home_fragment_choose_from_favorite_btn).isShown());
        main.findViewById(R.id.home_fragment_choose_from_favorite_btn).performClick();
        advanceUntil(() -> shown(main) instanceof InspiredSubCategoryFragment);
        View favourite = row(main.findViewById(R.id.inspired_sub_category_fragment_recycler), 0);
        // In the favourites list the category info block stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.inspired_sub_category_info_container).getVisibility());
        favourite.performClick();
        advanceUntil(() -> shown(main) instanceof ColorPickerFragment);

        main.findViewById(R.id.nav_color_picker_btn).performClick();
        advanceUntil(() -> main.findViewById(R.id.home_fragment_choose_from_inspire_btn).isShown());
        main.findViewById(R.id.home_fragment_choose_from_inspire_btn).performClick();
        advanceUntil(() -> shown(main) instanceof InspiredCategoryFragment);
        row(main.findViewById(R.id.inspired_category_fragment_recycler), 0)
                .findViewById(R.id.inspired_category_item_image_click).performClick();
        advanceUntil(() -> shown(main) instanceof InspiredSubCategoryFragment);
        row(main.findViewById(R.id.inspired_sub_category_fragment_recycler), 0).performClick();
        advanceUntil(() -> shown(main) instanceof ColorPickerFragment);
        // The favourite and inspiration images are not generated here, so the test only waits for
        // some colour name to appear.
        touchPicture(main, 5, 5);
        advanceUntil(() -> text(main, R.id.color_picker_fragment_color_name).getText().length() > 0);
    }
}
