package com.eldavex.scib.color_details;

import static com.eldavex.scib.color_palette.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_palette.Screens;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.sign.ui.SignActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ColorDetailsFragmentTest extends AppTestCase {

    /**
     * Helper returning the adapter row count of the list with the given id.
     */
    private static int count(MainActivity main, int list) {
        return ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void showsTheColourItsFamilyCombinationsAndImages() throws Exception {
        MainActivity main = Screens.startMain();
        Screens.openCottonWhite(main);
        assertEquals("Cotton White : SC 101", text(main, R.id.color_details_fragment_color_name));
        assertEquals("SC 101", text(main, R.id.color_details_fragment_code_color_text));
        assertEquals("#F8F6F0", text(main, R.id.color_details_fragment_hex_color_text));
        // The RGB label matches the hex: F8, F6 and F0 are 248, 246 and 240.
        assertEquals("(248,246,240)", text(main, R.id.color_details_fragment_rgb_color_text));
        // Waits only on the family list; the combination and inspiration counts are asserted right
        // after, without waiting.
        advanceUntil(() -> count(main, R.id.color_details_fragment_similar_colors_recycler) == 4);
        assertEquals(2, count(main, R.id.color_details_fragment_view_combination_recycler));
        assertEquals(3, count(main, R.id.color_details_fragment_inspiration_recycler));

        // A colour of the family opens its own details.
        Screens.tapRow(main.findViewById(R.id.color_details_fragment_similar_colors_recycler), 0);
        assertEquals("Ivory Mist : SC 102", text(main, R.id.color_details_fragment_color_name));
    }

    @Test
    public void starAsksToSignInThenSavesAndRemovesTheColour() throws Exception {
        MainActivity main = Screens.startMain();
        Screens.openCottonWhite(main);
        click(main, R.id.color_details_fragment_favorite_btn);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in intent must carry requestFragmentKey equal to 1; the default 0 is what a
        // missing extra would give.
        assertEquals(1, next.getIntExtra("requestFragmentKey", 0));

        signUp("details");
        new ProfileRepository().createProject(
                new CreateProjectRequest(RuntimeEnvironment.getApplication(), "Hall"));
        ImageView star = main.findViewById(R.id.color_details_fragment_favorite_image);
        click(main, R.id.color_details_fragment_favorite_btn);
        Fragment sheet = shown(main).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getChildFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.projects_recycler);
        advanceUntil(() -> list.getAdapter().getItemCount() == 1);
        Screens.tapRow(list, 0);
        // The sheet's removal signals that the save finished, so the star is checked only after it
        // is gone.
        advanceUntil(() -> !sheet.isAdded());
        assertEquals(R.mipmap.star_white_selected, shadowOf(star.getDrawable()).getCreatedFromResId());

        // A saved colour's star removes it.
        click(main, R.id.color_details_fragment_favorite_btn);
        // Removal is async, so the test polls until the plain star returns, then checks it is
        // still visible.
        advanceUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.star_white);
        assertEquals(View.VISIBLE, star.getVisibility());
    }
}
