/*
 * Signs up a user, creates a project named "Studio" and pins nine items to it, then opens the main
 * screen's top boards list. It checks that the first row shows this user with "9 Bins" and that
 * the second row has no more bins. It then taps the first row and checks that the project details
 * screen opens on "Studio".
 */
package com.eldavex.scib.top_boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.ui.fragments.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TopBoardsTest extends AppTestCase {

    @Test
    public void topBoardsListMostPinnedProjectsAndOpenOne() throws Exception {
        signUp("boards-tom");
        Context context = RuntimeEnvironment.getApplication();
        ProfileRepository repository = new ProfileRepository();
        Profile project = repository.createProject(new CreateProjectRequest(context, "Studio")).getItem();
        // Each pair is passed to AddFavouriteRequest after the project id, and there are nine
        // pairs; those nine pins are where the first row's "9 Bins" below comes from.
        for (String[] item : new String[][]{{"11", "1"}, {"12", "1"}, {"13", "1"}, {"21", "1"}, {"22", "1"},
                {"702", "2"}, {"601", "2"}, {"1", "3"}, {"2", "3"}}) {
            repository.addFavourite(new AddFavouriteRequest(context, project.getId(), item[0], item[1]));
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.nav_user_favorite_btn);
        RecyclerView boards = main.findViewById(R.id.top_boards_recycler);
        // The list must hold more than one row before row 1 is read, so the test waits on the
        // adapter count.
        advanceUntil(() -> boards.getAdapter().getItemCount() > 1);
        View first = row(boards, 0);
        assertEquals("boards-tom", ((TextView) first.findViewById(R.id.product_item_user_name)).getText().toString());
        assertEquals("9 Bins", ((TextView) first.findViewById(R.id.product_item_user_bins)).getText().toString());
        String second = ((TextView) row(boards, 1).findViewById(R.id.product_item_user_bins)).getText().toString();
        // Once " Bins" is stripped, the second row's count must not be above nine, so the first
        // row ranks at least as high as the second.
        assertTrue(Integer.parseInt(second.replace(" Bins", "")) <= 9);

        first.performClick();
        // Runs pending work so the tap has taken effect before the shown fragment is checked.
        runAhead();
        assertTrue(shown(main) instanceof ProjectDetailsFragment);
        assertEquals("Studio", ((TextView) shown(main).getView().findViewById(R.id.project_item_name)).getText().toString());
    }
}
