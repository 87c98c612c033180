package com.eldavex.scib.color_combination;

import static com.eldavex.scib.color_palette.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_combination.ui.ColorCombinationDetailsFragment;
import com.eldavex.scib.color_palette.Screens;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.project.GetProjectDetailsRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ColorCombinationDetailsFragmentTest extends AppTestCase {

    /** Cotton White's details, then its first combination: 101, 705, 702, 703. */
    private static MainActivity openCombination() throws Exception {
        MainActivity main = Screens.startMain();
        Screens.openCottonWhite(main);
        RecyclerView combinations = main.findViewById(R.id.color_details_fragment_view_combination_recycler);
        // Waits for the combination list to fill from the service before tapping, or row 0 might
        // not exist yet.
        advanceUntil(() -> combinations.getAdapter().getItemCount() == 2);
        Screens.tapRow(combinations, 0);
        assertTrue(shown(main) instanceof ColorCombinationDetailsFragment);
        return main;
    }

    @Test
    public void showsItsFourColoursEachOpeningItsDetails() throws Exception {
        MainActivity main = openCombination();
        // startsWith, because the label can carry more text after the code.
        assertTrue(text(main, R.id.color_combination_details_fragment_color_name_one).startsWith("Cotton White : SC 101"));
        assertTrue(text(main, R.id.color_combination_details_fragment_color_name_four).startsWith("Navy : SC 703"));
        // The related list: this combination and the other one holding Cotton White.
        RecyclerView related = main.findViewById(R.id.color_combination_details_recycler);
        // The second-colour button is inside a row of this list, so the list must be filled before
        // that id can be found.
        advanceUntil(() -> related.getAdapter().getItemCount() == 2);
        // findViewById returns the first matching view in the tree, so this taps the second colour
        // of the first bound row.
        click(main, R.id.view_combination_item_second_color_btn);
        assertEquals("Powder : SC 705", text(main, R.id.color_details_fragment_color_name));
    }

    @Test
    public void savingAndRemovingTheFavouriteRedrawsTheStar() throws Exception {
        // The user must exist before the project: createProject runs as the signed-in user that
        // signUp stored.
        signUp("combo");
        ProfileRepository repository = new ProfileRepository();
        // The project is made on the server directly, not through the UI, so the bottom sheet has
        // exactly one project to show.
        Profile project = repository.createProject(
                new CreateProjectRequest(RuntimeEnvironment.getApplication(), "Hall")).getItem();
        // The request is built in advance so the test can query the project's contents after each
        // star tap.
        GetProjectDetailsRequest saved = new GetProjectDetailsRequest(RuntimeEnvironment.getApplication(), project.getId());
        MainActivity main = openCombination();
        ImageView star = main.findViewById(R.id.color_combination_details_fragment_favorite_btn_image);
        click(main, R.id.color_combination_details_fragment_favorite_btn);

        // The bottom sheet lists the user's one project; choosing it saves the combination.
        Fragment sheet = shown(main).getChildFragmentManager().getFragments().get(0);
        Fragment projects = sheet.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = projects.getView().findViewById(R.id.projects_recycler);
        advanceUntil(() -> list.getAdapter().getItemCount() == 1);
        Screens.tapRow(list, 0);
        // The star only changes after the save call returns, so this polls its drawable's source
        // resource.
        advanceUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.star_white_selected);
        // The saved entry in the project carries type "3"; the designer test expects "4" for a
        // saved design.
        assertEquals("3", repository.fetchProjectDetails(saved).getList().get(0).getType());

        // Tapping the star again removes it: the plain star comes back and its spinner stops.
        click(main, R.id.color_combination_details_fragment_favorite_btn);
        // The second tap removes the entry, and the plain star resource comes back once that call
        // returns.
        advanceUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.star_white);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.color_combination_details_fragment_favorite_btn_progress).getVisibility());
        // Removal is checked on the server: the project's list is empty again.
        assertEquals(0, repository.fetchProjectDetails(saved).getList().size());
    }
}
