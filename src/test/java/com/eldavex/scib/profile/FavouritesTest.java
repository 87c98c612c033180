package com.eldavex.scib.profile;

import static com.eldavex.scib.profile.ProfileTest.current;
import static com.eldavex.scib.profile.ProfileTest.row;
import static com.eldavex.scib.profile.ProfileTest.runAhead;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_details.api.ColorDetailsRequest;
import com.eldavex.scib.color_details.repository.ColorDetailRepository;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.project.GetProjectDetailsRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.sign.ui.SignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FavouritesTest extends AppTestCase {

    @Test
    public void signedOutStarAsksToSignIn() throws Exception {
        ColorCombination combination = new ColorDetailRepository().fetchColorDetail(
                new ColorDetailsRequest("#F8F6F0", RuntimeEnvironment.getApplication())).getColorCombinations().get(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showColorCombination(true, false, combination);
        runAhead();
        main.findViewById(R.id.color_combination_details_fragment_favorite_btn).performClick();
        runAhead();
        assertEquals(SignActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void starAddsToChosenProjectAndSecondTapRemoves() throws Exception {
        signUp("profile-fay");
        Context context = RuntimeEnvironment.getApplication();
        ProfileRepository repository = new ProfileRepository();
        Profile project = repository.fetchBaseProfile(new CreateProjectRequest(context, "Hall")).getItem();
        ColorCombination combination = new ColorDetailRepository()
                .fetchColorDetail(new ColorDetailsRequest("#F8F6F0", context)).getColorCombinations().get(0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showColorCombination(true, false, combination);
        runAhead();
        ImageView star = main.findViewById(R.id.color_combination_details_fragment_favorite_btn_image);
        main.findViewById(R.id.color_combination_details_fragment_favorite_btn).performClick();
        runAhead();
        Fragment sheet = current(main).getChildFragmentManager().findFragmentByTag("");
        RecyclerView projects = sheet.getView().findViewById(R.id.projects_recycler);
        waitFor(() -> projects.getAdapter().getItemCount() == 1);
        row(projects, 0).performClick();
        waitFor(() -> !sheet.isAdded());
        assertEquals(R.mipmap.star_white_selected, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("3", repository.fetchDetails(new GetProjectDetailsRequest(context, project.getId())).getList().get(0).getType());

        main.findViewById(R.id.color_combination_details_fragment_favorite_btn).performClick();
        advanceUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.star_white);
        assertEquals(0, repository.fetchDetails(new GetProjectDetailsRequest(context, project.getId())).getList().size());
    }
}
