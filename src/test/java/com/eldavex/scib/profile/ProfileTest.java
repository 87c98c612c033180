/*
 * Drives the profile feature through Robolectric against the service whose address the
 * scib.baseUrl property holds. The first test signs up and opens the profile from the navigation
 * bar. It checks the create-project dialog's empty-name error, adds two projects, filters them and
 * opens one. The second test seeds a project through ProfileRepository and checks that each saved
 * item type gets its own row and screen. The last two tests exercise ProjectDetailsAdapter alone,
 * using imageRows for adapter input, while addDialog reaches the dialog nested two fragment levels
 * deep.
 */
package com.eldavex.scib.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_combination.ui.ColorCombinationDetailsFragment;
import com.eldavex.scib.color_details.ui.ColorDetailsFragment;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.model.ProfileItem;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.ui.ProfileFragment;
import com.eldavex.scib.profile.ui.adapters.ProjectDetailsAdapter;
import com.eldavex.scib.profile.ui.fragments.ProjectDetailsFragment;
import com.eldavex.scib.zoom_fragment.ZoomFragment;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class ProfileTest extends AppTestCase {

    @Test
    public void profileShowsUserAndCreatesSearchesAndOpensProjects() throws Exception {
        signUp("profile-pat");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.nav_profile_btn);
        assertTrue(shown(main) instanceof ProfileFragment);
        assertEquals("profile-pat", ((TextView) main.findViewById(R.id.profile_fragment_user_name)).getText().toString());
        RecyclerView list = main.findViewById(R.id.projects_recycler);
        // The list loads asynchronously; reading the count only after the progress view is gone
        // keeps an unloaded list from passing the zero check.
        waitFor(() -> main.findViewById(R.id.projects_recycler_progress).getVisibility() == View.GONE);
        assertEquals(0, list.getAdapter().getItemCount());

        EditText name = addDialog(main).findViewById(R.id.create_project_name_ed);
        // Pressing create with the name still empty must put the profile_name_error message on the
        // field instead of sending anything.
        name.getRootView().findViewById(R.id.create_project_btn).performClick();
        assertEquals(main.getString(R.string.profile_name_error), String.valueOf(name.getError()));
        name.setText("Kitchen");
        runAhead();
        name.getRootView().findViewById(R.id.create_project_btn).performClick();
        // Creating goes through the service, so the test waits for the row to appear rather than
        // asserting at once.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Each add press opens a new dialog, so the name field is looked up again instead of
        // reusing the first one.
        name = addDialog(main).findViewById(R.id.create_project_name_ed);
        name.setText("Bedroom");
        name.getRootView().findViewById(R.id.create_project_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) main.findViewById(R.id.projects_search)).setText("KIT");
        runAhead();
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the single filtered row opens ProjectDetailsFragment, whose header must show the
        // chosen project's name.
        row(list, 0).performClick();
        runAhead();
        assertTrue(shown(main) instanceof ProjectDetailsFragment);
        assertEquals("Kitchen", ((TextView) shown(main).getView().findViewById(R.id.project_item_name)).getText().toString());
    }

    @Test
    public void projectDetailsListSavedItemsAndOpenTheirScreens() throws Exception {
        signUp("profile-dana");
        Context context = RuntimeEnvironment.getApplication();
        ProfileRepository repository = new ProfileRepository();
        // createProject hands back the new project at once, so its id can feed the four
        // addFavourite calls that follow.
        Profile project = repository.createProject(new CreateProjectRequest(context, "Hall")).getItem();
        repository.addFavourite(new AddFavouriteRequest(context, project.getId(), "11", "1"));
        repository.addFavourite(new AddFavouriteRequest(context, project.getId(), "702", "2"));
        repository.addFavourite(new AddFavouriteRequest(context, project.getId(), "1", "3"));
        repository.addFavourite(new AddFavouriteRequest(context, project.getId(), "4", "visualizer_liv1", "702", null));

        // Android starts Picasso's content provider (from its library manifest) with the app.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the seeded project's details straight from MainActivity instead of tapping through
        // the profile.
        main.showProfile(true, false, project);
        runAhead();
        RecyclerView list = main.findViewById(R.id.project_details_recycler);
        advanceUntil(() -> list.getAdapter().getItemCount() == 4);
        // Rows keep the order the favourites were added in, and their view types run from 1 to 4:
        // row 0 is type 1 and row 3 is type 4.
        for (int i = 0; i < 4; i++) {
            assertEquals(i + 1, list.getAdapter().getItemViewType(i));
        }
        // Only the first three rows are tapped; each entry is the screen its row must open,
        // matched by index.
        Class<?>[] opens = {ZoomFragment.class, ColorDetailsFragment.class, ColorCombinationDetailsFragment.class};
        for (int i = 0; i < opens.length; i++) {
            // The recycler is found again on each round because returning from the back stack can
            // rebuild the details view, which would leave an earlier reference detached.
            RecyclerView rows = main.findViewById(R.id.project_details_recycler);
            row(rows, i).performClick();
            runAhead();
            assertEquals(opens[i], shown(main).getClass());
            main.getSupportFragmentManager().popBackStackImmediate();
            runAhead();
        }
    }

    @Test
    public void projectItemsSetTwiceQuicklyShowOnce() {
        List<ProfileItem> items = imageRows("a.png", "b.png");
        ProjectDetailsAdapter adapter = new ProjectDetailsAdapter(new ArrayList<ProfileItem>());
        adapter.setItems(items);
        adapter.setItems(items);
        runAhead();
        // Two, not four: a second setItems replaces the list rather than appending to it, even
        // before posted work has run.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void imageRowReboundBeforeItsImageLoadedKeepsTheNewImage() throws Exception {
        // With a base URL ending in WebServices/, that part becomes Images/placeholder.png on the
        // same host.
        String image = System.getProperty("scib.baseUrl").replace("WebServices/", "Images/placeholder.png");
        // A fresh query string per run keeps this URL out of Glide's caches, so row 1's load is
        // still in flight when the holder is rebound.
        String slow = image + "?row=" + System.nanoTime();
        ProjectDetailsAdapter adapter = new ProjectDetailsAdapter(imageRows(image, slow));
        // View type 1 is the image row, matching the Type field that imageRows writes.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        ImageView view = holder.itemView.findViewById(R.id.project_item_get_inspired_image);
        adapter.onBindViewHolder(holder, 0);
        waitFor(() -> view.getDrawable() != null);
        Bitmap first = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Scrolled away to row 1 and back before row 1's image has come in.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 0);
        // Loading the slow URL separately and waiting until it is done gives row 1's request time
        // to complete; runAhead then runs any delivery posted to the main thread.
        FutureTarget<Bitmap> slowLoaded = Glide.with(view.getContext()).asBitmap().load(slow).submit();
        waitFor(slowLoaded::isDone);
        runAhead();
        // The same Bitmap instance means the late result for row 1 did not replace row 0's image.
        assertSame(first, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** Project items of type 1 (inspiration images) with these image URLs, as the service sends them. */
    private static List<ProfileItem> imageRows(String... images) {
        // Image strings are spliced into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        List<ProfileItem> items = new ArrayList<>();
        for (String image : images)
            items.add(new Gson().fromJson("{\"Type\":\"1\",\"InspiredImage\":{\"Image\":\"" + image + "\"}}", ProfileItem.class));
        return items;
    }

    /** Taps the add button of the embedded projects list and returns the dialog's view. */
    private static View addDialog(MainActivity main) {
        // Pending work runs first so that the profile screen and its projects list exist before
        // the add button is clicked.
        runAhead();
        click(main, R.id.projects_add_btn);
        // The dialog is taken as the first child fragment of the projects fragment inside the
        // profile fragment's products container.
        Fragment projects = shown(main).getChildFragmentManager().findFragmentById(R.id.profile_fragment_products_container);
        return projects.getChildFragmentManager().getFragments().get(0).getView();
    }
}
