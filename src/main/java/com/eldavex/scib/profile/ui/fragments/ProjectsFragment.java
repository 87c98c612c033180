/*
 * Lists the user's projects, filters them by name as the user types, and acts on a tapped project
 * in one of two ways. In favorite mode, which is set from the arguments, a tap turns the stored
 * favouriteItem into an AddFavouriteRequest for that project and passes it to the parent fragment.
 * Otherwise the tap opens that project's profile screen. The presenter loads the list once,
 * showProjects caches the response, and the search box filters that cached copy. The add button
 * opens CreateProjectDialogFragment as a child, and its onProfileCreated callback lands here and
 * adds the new project to both the adapter and the cache.
 */
package com.eldavex.scib.profile.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.base.Item;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.project.ProjectsResponse;
import com.eldavex.scib.profile.ui.adapters.ProjectsAdapter;
import com.eldavex.scib.profile.ui.listeners.FavouriteListener;
import com.eldavex.scib.profile.ui.listeners.ProfileCreatedListener;
import com.eldavex.scib.profile.ui.presenter.CodeEditPresenter;
import com.eldavex.scib.profile.ui.presenter.project.ProjectListPresenter;
import com.eldavex.scib.profile.ui.view.ProjectListView;

import java.util.ArrayList;
import java.util.List;

public class ProjectsFragment extends BaseFragment implements ResultListener,
        ProfileCreatedListener, ProjectListView {

    Unbinder unbinder;
    /**
     * Id 1 tags this list's load, and showLoading and hideLoading act only on that id.
     */
    int requestId = 1;
    /**
     * Cached copy of the loaded list. filterProjects searches it and onProfileCreated appends to
     * it.
     */
    ProjectsResponse projectsResponse;
    /**
     * favoriteMode decides what a tap does. favoriteListMode is read from the arguments only when
     * favoriteMode is false. It hides the search box and is also passed to the adapter.
     */
    boolean favoriteMode = false, favoriteListMode = false;
    @BindView(R.id.projects_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.projects_recycler_progress)
    ProgressBar recyclerProgress;
    @BindView(R.id.projects_add_btn)
    FrameLayout addBtn;
    @BindView(R.id.projects_search_container)
    LinearLayout searchContainer;
    @BindView(R.id.projects_search)
    EditText search_ed;
    ProjectsAdapter adapter;
    /**
     * Read only in favorite mode, where onResult needs it to be non-null.
     */
    Item favouriteItem;
    AppPreferences preferences;

    /**
     * Writes "favoriteKey" and "favoriteItemKey", which onViewCreated reads back.
     */
    public static Fragment newInstance(Item favouriteItem, boolean mFavoriteMode) {

        ProjectsFragment fragment = new ProjectsFragment();
        Bundle args = new Bundle();
        args.putBoolean("favoriteKey", mFavoriteMode);
        args.putParcelable("favoriteItemKey", favouriteItem);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_projects, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, both modes stay false and favouriteItem stays null.
        if (getArguments() != null) {
            favoriteMode = getArguments().getBoolean("favoriteKey", false);
            if (favoriteMode)
                favouriteItem = getArguments().getParcelable("favoriteItemKey");
            else
                favoriteListMode = getArguments().getBoolean("favoriteListKey");
        }
        // Both setup steps read favoriteListMode, so the arguments are parsed before them.
        setupAdapter();
        setupSearch();
        // preferences is assigned in onCreate, and this call relies on that having run first. The
        // load is skipped once a response has been cached.
        if (projectsResponse == null)
            ((CodeEditPresenter) getPresenter()).loadProjects(preferences.loadUser().getId(), requestId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new AppPreferences(getContext());
    }

    private void setupAdapter() {
        if (adapter == null) {
            // The adapter is made once, with the mode and the user current at that moment. A later
            // view rebuild reuses it, so it does not pick up later changes to either.
            adapter = new ProjectsAdapter(favoriteListMode, new AppPreferences(getContext()).loadUser());
            adapter.setItemClickListener(this);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FadeInUpAnimator animator = new FadeInUpAnimator();
        animator.setAddDuration(500L);
        recyclerView.setItemAnimator(animator);
    }

    @OnClick
    public void onViewClicked() {
        CreateProjectDialogFragment dialog = new CreateProjectDialogFragment();
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void hideLoading(int requestId) {
        if (requestId == this.requestId) {
            recyclerProgress.setVisibility(View.GONE);
        }
    }

    protected CodeEditPresenter createProjectListPresenter() {
        return new ProjectListPresenter();
    }

    @Override
    public void showProjects(ProjectsResponse projectResponse) {
        this.projectsResponse = projectResponse;
        adapter.setItems(projectResponse.getList());
    }

    @Override
    public void showLoading(int requestId) {
        if (requestId == this.requestId) {
            recyclerProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createProjectListPresenter();
    }

    @Override
    public void onProfileCreated(Profile profile) {
        // These guards cover a callback that arrives before the adapter or the first response
        // exists. Without a cached response, the new project is added only to the adapter.
        if (adapter != null)
            adapter.addItem(profile);
        // Search filters the cached response, so the new project joins it too.
        if (projectsResponse != null)
            projectsResponse.getList().add(profile);
    }

    @Override
    public void onResult(Object item, int position) {
        // Key 4 sends the item's resource, color id and texture id, and any other key sends the
        // item id and the key. The parent fragment must implement FavouriteListener, or the cast
        // throws ClassCastException.
        if (favoriteMode) {
            Profile project = (Profile) item;
            if (favouriteItem.getKey().equals("4")) {
                ((FavouriteListener) getParentFragment()).addFavourite(new AddFavouriteRequest(getContext(), project.getId(), favouriteItem.getKey(), favouriteItem.getResource(), favouriteItem.getColorId(), favouriteItem.getTextureId()));
            } else
                ((FavouriteListener) getParentFragment()).addFavourite(new AddFavouriteRequest(getContext(), project.getId(), favouriteItem.getItemId(), favouriteItem.getKey()));
        } else {
            Profile project = (Profile) item;
            ((ContentView) getParentFragment().getActivity()).showProfile(true, false, project);
        }
    }

    /**
     * Case-insensitive substring match over the cached list that keeps the list's order. Typing
     * "kit" keeps "My Kitchen" and drops "Bathroom". An empty query keeps every project with a
     * non-null name, projects with a null name never match, and with no cached response the result
     * is empty.
     */
    private List<Profile> filterProjects(String s) {
        List<Profile> profileResponses = new ArrayList<>();
        if (projectsResponse != null)
            for (Profile profileResponse : projectsResponse.getList())
                if (profileResponse.getName() != null && profileResponse.getName().toLowerCase().contains(s.toLowerCase()))
                    profileResponses.add(profileResponse);
        return profileResponses;
    }

    private void setupSearch() {
        if (favoriteListMode)
            searchContainer.setVisibility(View.GONE);
        search_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. It rebuilds the filtered list from the full cache and
                // scrolls to the top so that the first match is visible.
                adapter.updateItems(filterProjects(s.toString()));
                recyclerView.scrollToPosition(0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
