/*
 * Drives the colour designer from the drawer. The designer has two tabs, colours and textures,
 * which are found by fragment class because both use the same list ids. openDesigner returns only
 * after the colour families are listed and the palette table holds ten entries, so later steps can
 * pick colours without racing the load. The end-to-end tests then check the room overlay, the
 * details screens, saving a design to a project (sign-in first, then a chosen colour) and sharing.
 * The last five tests call each adapter's setter twice and check that only the second set of items
 * remains.
 */
package com.eldavex.scib.color_design;

import static com.eldavex.scib.color_palette.Screens.tapRow;
import static com.eldavex.scib.color_palette.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_design.model.ColorItem;
import com.eldavex.scib.color_design.model.ColorTexture;
import com.eldavex.scib.color_design.ui.ColorDesignerFragment;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignCatAdapter;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignCatColorAdapter;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignColorAdapter;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignSubCatAdapter;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignTextureAdapter;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignPagerFragment;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignTexturePagerFragment;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_palette.Screens;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.model.ProfileItem;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.project.GetProjectDetailsRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.sign.ui.SignActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class ColorDesignerFragmentTest extends AppTestCase {

    /**
     * The drawer's designer item, the first room (living) and its first photo, once the colour
     * tab has listed the ten families and the palette table holds them.
     */
    private static ColorDesignerFragment openDesigner(MainActivity main) throws Exception {
        click(main, R.id.nav_color_design_btn);
        RecyclerView rooms = main.findViewById(R.id.color_design_cat_recycler);
        // Five rooms and, below, three photos for the first room come from bundled data and are
        // already there, so they are asserted without waiting.
        assertEquals(5, rooms.getAdapter().getItemCount());
        tapRow(rooms, 0);
        RecyclerView photos = main.findViewById(R.id.color_design_sub_category_fragment_recycler);
        assertEquals(3, photos.getAdapter().getItemCount());
        tapRow(photos, 0);
        ColorDesignerFragment designer = (ColorDesignerFragment) shown(main);
        RecyclerView families = tab(designer, ColorDesignPagerFragment.class).getView()
                .findViewById(R.id.color_designer_pager_recycler_one);
        // Both conditions are required: a filled list does not mean the palettes are stored, and
        // the colour tab needs them.
        advanceUntil(() -> families.getAdapter().getItemCount() == 10 && Screens.storedPalettes() == 10);
        return designer;
    }

    /**
     * Searches the designer's child fragments for the first one of the given class. If none
     * matches it throws AssertionError naming the class, so a missing tab fails clearly.
     */
    private static Fragment tab(ColorDesignerFragment designer, Class<?> type) {
        for (Fragment tab : designer.getChildFragmentManager().getFragments()) {
            if (type.isInstance(tab)) {
                return tab;
            }
        }
        throw new AssertionError(type);
    }

    /** On the colour tab: the first family (whites), then its first colour, Cotton White. */
    private static View chooseCottonWhite(ColorDesignerFragment designer) throws Exception {
        // The search stays inside this tab's view: both tabs contain
        // color_designer_pager_recycler_one, and searching the whole activity could find the other
        // tab's list.
        View page = tab(designer, ColorDesignPagerFragment.class).getView();
        tapRow(page.findViewById(R.id.color_designer_pager_recycler_one), 0);
        tapRow(page.findViewById(R.id.color_designer_pager_recycler_two), 0);
        return page;
    }

    /**
     * Same as the inherited click, but it searches within one tab's view, for the same reason of
     * shared ids.
     */
    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        runAhead();
    }

    @Test
    public void aChosenColourFillsTheRoomAndOpensItsDetails() throws Exception {
        MainActivity main = Screens.startMain();
        View page = chooseCottonWhite(openDesigner(main));
        ImageView overlay = main.findViewById(R.id.color_design_appear_color);
        // Checks that the overlay bitmap's recorded drawing includes the integer value of the
        // parsed Cotton White colour, meaning the room was painted with it.
        assertTrue(shadowOf(((BitmapDrawable) overlay.getDrawable()).getBitmap()).getDescription()
                .contains(String.valueOf(Color.parseColor("#F8F6F0"))));
        assertEquals("Cotton White",
                ((TextView) page.findViewById(R.id.color_picker_fragment_color_name)).getText().toString());
        click(page, R.id.color_picker_fragment_view_color_btn);
        assertEquals("Cotton White : SC 101", text(main, R.id.color_details_fragment_color_name));
        // Chosen in the designer is not saved: the details star stays plain.
        assertEquals(R.mipmap.star_white, shadowOf(((ImageView) main.findViewById(
                R.id.color_details_fragment_favorite_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aChosenTextureCoversTheRoomAndListsItsColours() throws Exception {
        MainActivity main = Screens.startMain();
        View page = tab(openDesigner(main), ColorDesignTexturePagerFragment.class).getView();
        RecyclerView categories = page.findViewById(R.id.color_designer_pager_recycler_one);
        // The texture categories load from the service, so the test waits for both.
        advanceUntil(() -> categories.getAdapter().getItemCount() == 2);
        tapRow(categories, 0);
        tapRow(page.findViewById(R.id.color_designer_pager_recycler_two), 0);
        assertEquals("Sand Stone",
                ((TextView) page.findViewById(R.id.color_picker_fragment_texture_name)).getText().toString());
        LinearLayout colours = page.findViewById(R.id.texture_color_info_manger);
        // One child row per colour of the chosen texture; three are expected for the first
        // texture.
        assertEquals(3, colours.getChildCount());
        ImageView overlay = main.findViewById(R.id.color_design_appear_color);
        // Waits until the overlay is a bitmap that repeats horizontally, meaning the texture tiles
        // over the room.
        advanceUntil(() -> overlay.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) overlay.getDrawable()).getTileModeX() == Shader.TileMode.REPEAT);
        // The button is inside a row, so the row's own view is searched and clicked directly, then
        // the looper runs ahead.
        colours.getChildAt(0).findViewById(R.id.color_picker_fragment_view_color_btn).performClick();
        runAhead();
        assertEquals("Sand : SC 901", text(main, R.id.color_details_fragment_color_name));
    }

    @Test
    public void saveAsksToSignInThenForAColourThenAddsTheDesignAndShareShares() throws Exception {
        MainActivity main = Screens.startMain();
        ColorDesignerFragment designer = openDesigner(main);
        View page = tab(designer, ColorDesignPagerFragment.class).getView();
        // Before anyone has signed in, saving starts SignActivity instead of opening the project
        // sheet.
        click(page, R.id.color_design_save_btn);
        assertEquals(SignActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signUp("designer");
        Profile project = new ProfileRepository().createProject(
                new CreateProjectRequest(RuntimeEnvironment.getApplication(), "Lounge")).getItem();
        // Signed in, but with no colour chosen yet, saving shows a toast and does nothing else.
        click(page, R.id.color_design_save_btn);
        assertEquals(main.getString(R.string.color_designer_choose_color_first), ShadowToast.getTextOfLatestToast());

        chooseCottonWhite(designer);
        click(page, R.id.color_design_save_btn);
        // Here the project sheet is a child of the colour tab fragment, not of the fragment shown
        // in the main container.
        Fragment sheet = tab(designer, ColorDesignPagerFragment.class).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getChildFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.projects_recycler);
        advanceUntil(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        // Completion is detected by the success toast, since nothing else on screen changes.
        advanceUntil(() -> main.getString(R.string.color_designer_favorite_success).equals(ShadowToast.getTextOfLatestToast()));
        ProfileItem saved = new ProfileRepository().fetchProjectDetails(new GetProjectDetailsRequest(
                RuntimeEnvironment.getApplication(), project.getId())).getList().get(0);
        // The stored entry keeps the room photo's resource name and the chosen colour, so both are
        // read back from the server.
        assertEquals("4", saved.getType());
        assertEquals("visualizer_liv1", saved.getColorDesignImage().getRoomImage());
        assertEquals("Cotton White", saved.getColorDesignImage().getColor().getName());

        // Sharing writes a PNG to storage, so the write permission is granted beforehand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(page, R.id.color_design_share_btn);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and its type is checked there.
        assertEquals("image/png", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void coachMarksShowOnce() throws Exception {
        MainActivity main = Screens.startMain();
        openDesigner(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.color_design_fragment_coach_mark_one).getVisibility());
        click(main, R.id.color_design_fragment_coach_mark_one);
        click(main, R.id.color_design_fragment_coach_mark_two);
        assertEquals(View.GONE, main.findViewById(R.id.color_design_fragment_coach_mark_two).getVisibility());
        // Opening the designer a second time shows no coach mark, so the dismissal outlives the
        // first fragment instance.
        openDesigner(main);
        assertEquals(View.GONE, main.findViewById(R.id.color_design_fragment_coach_mark_one).getVisibility());
    }

    // Each list below is set twice within its 50 ms delay, as a quick switch does: once both
    // delayed refills have run, the list holds the second call's items only.

    @Test
    public void roomsSetTwiceQuicklyListOnlyTheLatestRooms() {
        ColorDesignCatAdapter adapter = new ColorDesignCatAdapter(new ArrayList<>());
        adapter.setItems(new ArrayList<>(Arrays.asList(new ColorItem(0, 0, "Living"), new ColorItem(1, 0, "Bed"))));
        adapter.setItems(new ArrayList<>(Arrays.asList(new ColorItem(2, 0, "Kitchen"))));
        // One second of looper time is far past the 50 ms delay, so both queued refills have run.
        runAhead();
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void familiesSetTwiceQuicklyListOnlyTheLatestFamilies() {
        ColorDesignCatColorAdapter adapter = new ColorDesignCatColorAdapter(new ArrayList<>());
        // Empty Palette objects are enough here: only the item count is checked, not the content.
        adapter.setColors(Arrays.asList(new Palette(), new Palette()));
        adapter.setColors(Arrays.asList(new Palette()));
        runAhead();
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void coloursSetTwiceQuicklyListOnlyTheLatestColours() {
        ColorDesignColorAdapter adapter = new ColorDesignColorAdapter(new ArrayList<>());
        adapter.setColors(Arrays.asList(new ColorDetail(), new ColorDetail()));
        adapter.setColors(Arrays.asList(new ColorDetail()));
        runAhead();
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void texturesSetTwiceQuicklyListOnlyTheLatestTextures() {
        ColorDesignTextureAdapter adapter = new ColorDesignTextureAdapter(new ArrayList<>());
        adapter.setTextures(Arrays.asList(new ColorTexture(), new ColorTexture()));
        adapter.setTextures(Arrays.asList(new ColorTexture()));
        runAhead();
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void photosSetTwiceQuicklyListOnlyTheLatestPhotos() {
        ColorDesignSubCatAdapter adapter = new ColorDesignSubCatAdapter(new ArrayList<>());
        // The same id appears twice, so the count follows the list's length, not distinct images.
        adapter.setImageIds(new ArrayList<>(Arrays.asList(R.mipmap.visualizer_liv1, R.mipmap.visualizer_liv1)));
        adapter.setImageIds(new ArrayList<>(Arrays.asList(R.mipmap.visualizer_liv1)));
        runAhead();
        assertEquals(1, adapter.getItemCount());
    }
}
