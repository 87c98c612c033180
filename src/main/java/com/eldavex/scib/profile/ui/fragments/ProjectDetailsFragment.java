/*
 * Shows one project, with its name and creation text in a header and its items in a two-column
 * staggered grid. The Profile arrives in the fragment arguments. On first view creation the
 * presenter loads the details, and showProjectDetails caches the response and hands its list to
 * the adapter. A tapped item comes back through onResult, which opens a screen on the host
 * activity chosen by the item's type. The adapter and the cached details outlive view destruction,
 * so only the views are rebuilt.
 */
package com.eldavex.scib.profile.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.model.ProfileItem;
import com.eldavex.scib.profile.ui.adapters.ProjectDetailsAdapter;
import com.eldavex.scib.profile.ui.presenter.ColorEditPresenter;
import com.eldavex.scib.profile.ui.presenter.project.ProjectDetailsPresenter;
import com.eldavex.scib.profile.ui.view.ProjectDetailsView;
import com.eldavex.scib.profile.project.ProjectDetailsResponse;

import java.util.ArrayList;

public class ProjectDetailsFragment extends BaseFragment implements ResultListener, ProjectDetailsView {

    /**
     * Id 6 tags this screen's requests. hideLoading and showLoading ignore every other id.
     */
    private final int requestId = 6;
    @BindView(R.id.project_item_name)
    TextView projectName;
    @BindView(R.id.product_item_date)
    TextView projectDate;
    @BindView(R.id.project_details_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.project_details_recycler_progress)
    ProgressBar progressBar;

    Unbinder unbinder;
    /**
     * Read from the arguments each time the view is created. bindHeader and the details load both
     * need it to be non-null.
     */
    Profile project;
    /**
     * Created once and reused across view rebuilds. This fragment is its listener, which is how
     * taps reach onResult.
     */
    ProjectDetailsAdapter adapter;
    /**
     * Null until the first successful load. Once it is set, onViewCreated does not load again.
     */
    ProjectDetailsResponse details;

    public static Fragment newInstance(Profile project) {
        ProjectDetailsFragment fragment = new ProjectDetailsFragment();
        Bundle args = new Bundle();
        // Stored under "projectKey"; onViewCreated reads it back with the same key. A fragment
        // not made through newInstance has no project there.
        args.putParcelable("projectKey", project);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView) getActivity()).trackScreen("Project Details");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_project_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        project = getArguments().getParcelable("projectKey");
        // Order matters here. project must be read before bindHeader uses it, and setupRecycler
        // must create the adapter before a response can reach showProjectDetails.
        bindHeader();
        setupRecycler();
        // details and adapter are fields, so a view rebuilt on the same fragment instance skips
        // the load and reattaches the existing items.
        if (details == null) {
            ((ColorEditPresenter) getPresenter()).loadProjectDetails(project.getId(), requestId);
        }
    }

    private void bindHeader() {
        projectName.setText(project.getName());
        projectDate.setText(project.getCreatedFrom());
    }

    private void setupRecycler() {
        if (adapter == null) {
            adapter = new ProjectDetailsAdapter(new ArrayList<ProfileItem>());
            adapter.setListener(this);
        }
        // A new layout manager is set on each new RecyclerView. Added items slide up into place
        // over 500 ms.
        final int spanCount = 2;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        SlideInUpAnimator animator = new SlideInUpAnimator();
        animator.setAddDuration(500L);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createDetailsPresenter();
    }

    /**
     * Override point for the presenter. The fragment casts getPresenter to ColorEditPresenter to
     * call loadProjectDetails.
     */
    protected ColorEditPresenter createDetailsPresenter() {
        return new ProjectDetailsPresenter();
    }

    @Override
    public void showProjectDetails(ProjectDetailsResponse projectResponse) {
        // Cached so that a rebuilt view skips the reload. The list reaches the adapter through
        // setItems.
        this.details = projectResponse;
        adapter.setItems(projectResponse.getList());
    }

    @Override
    public void onResult(Object item, int position) {
        // The cast assumes every item the adapter reports is a ProfileItem. The type string picks
        // the screen: 1 opens an inspiration image, 2 a color detail and 3 a color combination. A
        // value not matched here leaves the screen unchanged.
        ProfileItem profileItem = (ProfileItem) item;
        switch (profileItem.getType()) {
            case "1":
                // The inspirations screen takes a list and a start index, so the single image is
                // wrapped in a one-element list and shown at index 0.
                ArrayList<InspiredImage> inspiredImages = new ArrayList<>();
                inspiredImages.add(profileItem.getInspiredImage());
                ((ContentView) getActivity()).showInspirations(true, false, inspiredImages, 0);
                break;
            case "2":
                ((ContentView) getActivity()).showColorDetail(true, false, profileItem.getColor());
                break;
            case "3":
                ((ContentView) getActivity()).showColorCombination(true, false, profileItem.getColorCombination());
                break;
            case "4":

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. project, adapter and details stay on the fragment for the
        // next view.
        unbinder.unbind();
    }


    @Override
    public void hideLoading(int requestId) {
        // Request end calls hideLoadingOverlay and request start calls showLoadingOverlay, and only for id 6.
        if (requestId == this.requestId) {
            hideLoadingOverlay();
        }
    }

    @Override
    public void showLoading(int requestId) {
        if (requestId == this.requestId) {
            showLoadingOverlay();
        }
    }
}
