/*
 * Checks the get-inspired screens: a category list leads to a sub-category of images, and an image
 * opens in a zoom gallery pager. Each image's star saves it to a project or removes it, and its
 * share button starts a chooser. openLivingRooms is the shared path to the first category's
 * images, while image, starIcon and sheet read a row, the star's drawable and the favourite sheet.
 * The star test first meets the sign-in request, then signs up, creates a project and checks the
 * favourite count through GetInspiredService after each change.
 */
package com.eldavex.scib.get_inspired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredCategoryFragment;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredSubCategoryFragment;
import com.eldavex.scib.get_inspired.service.GetInspiredService;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.ui.fragments.FavoriteBottomSheetFragment;
import com.eldavex.scib.sign.ui.SignActivity;
import com.eldavex.scib.zoom_fragment.ZoomFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


/** The get-inspired gallery, its star and share buttons, and the zoom gallery. */
public class GetInspiredTest extends AppTestCase {

    /** A device creates the manifest's PicassoProvider at start; Robolectric leaves it to the test. */
    @Before
    public void startPicasso() {
        // Runs before each test, ahead of any activity that loads images.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.eldavex.scib.com.squareup.picasso");
    }

    /** Drawer, get inspired, first category ("Living Rooms", three images). */
    static MainActivity openLivingRooms() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_get_inspired_btn).performClick();
        advanceUntil(() -> shown(main) instanceof InspiredCategoryFragment);
        View category = row(main.findViewById(R.id.inspired_category_fragment_recycler), 0);
        assertEquals("Living Rooms", ((TextView) category.findViewById(R.id.inspired_category_item_title)).getText());
        category.findViewById(R.id.inspired_category_item_image_click).performClick();
        advanceUntil(() -> shown(main) instanceof InspiredSubCategoryFragment);
        // The sub-category fragment appears before its content, so its title is waited for as
        // well.
        advanceUntil(() -> "Bright and welcoming living rooms".equals(
                ((TextView) main.findViewById(R.id.inspired_sub_category_fragment_title)).getText().toString()));
        return main;
    }

    static View image(MainActivity main, int position) throws Exception {
        return row(main.findViewById(R.id.inspired_sub_category_fragment_recycler), position);
    }

    static int starIcon(View image) {
        ImageView star = image.findViewById(R.id.inspired_sub_category_item_favorite_btn_image);
        // getCreatedFromResId gives the resource the star's drawable came from, which tells the
        // plain star from the selected one.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    static FavoriteBottomSheetFragment sheet(MainActivity main) {
        for (Fragment child : shown(main).getChildFragmentManager().getFragments())
            if (child instanceof FavoriteBottomSheetFragment) return (FavoriteBottomSheetFragment) child;
        // Null while the sheet has not been added, which callers wait through.
        return null;
    }

    @Test
    public void categoryImagesOpenInTheZoomGalleryWhichSwipesToTheNext() throws Exception {
        MainActivity main = openLivingRooms();
        // Image 1 of three opens the pager on page 1.
        image(main, 1).performClick();
        advanceUntil(() -> shown(main) instanceof ZoomFragment);
        ViewGroup gallery = main.findViewById(R.id.scroll_gallery_view);
        ViewPager pager = (ViewPager) gallery.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // A fake drag needs the pager to have a laid-out width.
        advanceUntil(() -> pager.getWidth() > 0);
        pager.beginFakeDrag();
        // Dragging left by 60 percent of the width passes the half-way point, so the pager settles
        // on the next page, 2.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        advanceUntil(() -> pager.getCurrentItem() == 2);
    }

    @Test
    public void starAsksToSignInThenSavesToAChosenProjectAndRemovesAFavourite() throws Exception {
        MainActivity main = openLivingRooms();
        image(main, 0).findViewById(R.id.inspired_sub_category_item_favorite_btn).performClick();
        // With no one signed in, the star starts SignActivity for a result with request code 3.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(3, login.requestCode);

        signUp("inspired" + System.nanoTime());
        GetInspiredService favourites = new GetInspiredService();
        // The new project gives the sheet a row to pick.
        new ProfileRepository().createProject(new CreateProjectRequest(main, "Lounge"));
        // Runs work posted by sign-up before the star is pressed again.
        ShadowLooper.idleMainLooper();
        image(main, 0).findViewById(R.id.inspired_sub_category_item_favorite_btn).performClick();
        advanceUntil(() -> sheet(main) != null);
        FavoriteBottomSheetFragment sheet = sheet(main);
        advanceUntil(() -> sheet.getView() != null && sheet.getView().findViewById(R.id.projects_recycler) != null);
        // Picking the project saves the favourite and closes the sheet.
        row(sheet.getView().findViewById(R.id.projects_recycler), 0).performClick();
        advanceUntil(() -> !sheet.isAdded());
        advanceUntil(() -> starIcon(image(main, 0)) == R.mipmap.star_white_selected);
        // The service then holds exactly one favourite image for this fresh account.
        assertEquals(1, favourites.getFavouriteImages(new LocalizedClientInfo(main)).getImages().size());

        ShadowLooper.idleMainLooper();
        // A second press on a selected star removes the favourite without opening a sheet.
        image(main, 0).findViewById(R.id.inspired_sub_category_item_favorite_btn).performClick();
        advanceUntil(() -> starIcon(image(main, 0)) == R.mipmap.star_white);
        assertEquals(0, favourites.getFavouriteImages(new LocalizedClientInfo(main)).getImages().size());
    }

    @Test
    public void shareSharesTheImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openLivingRooms();
        image(main, 2).findViewById(R.id.inspired_sub_category_item_share_btn).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND with an image type.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType().startsWith("image/"));
    }
}
