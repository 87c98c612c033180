/*
 * Shows a vertical list of inspiration categories and passes a tapped category to the hosting
 * activity, which opens its sub-category screen. A creation argument turns on picker mode, which
 * moves the list down. On the first view creation the presenter is asked to load with loader id 5.
 * The loading callbacks toggle the overlay only for that id. showCategories fills the adapter and
 * keeps the list, so a recreated view of the same instance skips the reload.
 */
package com.eldavex.scib.get_inspired.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.get_inspired.model.InspiredCategory;
import com.eldavex.scib.get_inspired.ui.presenters.CategoryPresenter;
import com.eldavex.scib.get_inspired.ui.presenters.impl.CategoryPresenterImpl;
import com.eldavex.scib.get_inspired.ui.adapters.InspiredCategoryAdapter;
import com.eldavex.scib.get_inspired.ui.views.CategoryListView;
import com.eldavex.scib.get_inspired.ui.GetInspiredView;
import com.eldavex.scib.main.ui.view.MainScreenView;

import java.util.ArrayList;
import java.util.List;

public class InspiredCategoryFragment extends BaseFragment implements ResultListener, CategoryListView {

    @BindView(R.id.inspired_category_fragment_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.inspired_category_fragment_recycler_progress)
    ProgressBar progressBar;

    /**
     * Kept in a field, with categories, so a recreated view reattaches the same adapter and its
     * rows instead of starting empty.
     */
    InspiredCategoryAdapter adapter;

    boolean isPicker = false;

    /**
     * Null until the first showCategories call. onViewCreated uses null to decide whether to
     * request a load.
     */
    List<InspiredCategory> categories;

    /* Loaders & status ids */
    private final int loaderId = 5;

    /**
     * The "isPickerKey" string must match the key read back in onViewCreated.
     */
    public static InspiredCategoryFragment newInstance(boolean isPicker) {
        InspiredCategoryFragment fragment = new InspiredCategoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isPickerKey", isPicker);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        if (isPicker) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // getDimension returns pixels as a float, and the cast truncates. In picker mode the
            // list is pushed down by that top margin.
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen._70sdp), 0, 0);
            recyclerView.setLayoutParams(layoutParams);
        }

        // Created once per fragment instance. This fragment is registered as the item click
        // listener, so taps arrive in onResult.
        if (adapter == null) {
            adapter = new InspiredCategoryAdapter(new ArrayList<InspiredCategory>());
            adapter.setItemClickListener(this);
        }

        // The RecyclerView is new on each view creation, so it gets a fresh layout manager while
        // keeping the existing adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        jp.wasabeef.recyclerview.animators.FadeInAnimator animator = new jp.wasabeef.recyclerview.animators.FadeInAnimator();
        // New rows fade in over 500 ms.
        animator.setAddDuration(500);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from the sub-category screen sets this title again.
        // The activity must implement MainScreenView.
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.get_inspired_title));
        ((MainScreenView) getActivity()).trackScreen("Get Inspired Categories");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inspired_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setupRecyclerView, which uses recyclerView.
        ButterKnife.bind(this, view);

        // getArguments is non-null only when the fragment was built through newInstance. A missing
        // key reads as false.
        isPicker = getArguments().getBoolean("isPickerKey");
        setupRecyclerView();

        // Skipped when the list survived from an earlier view of this instance.
        if (categories == null) {
            ((CategoryPresenter) getPresenter()).loadCategories(loaderId);
        }
    }


    /**
     * Override point for supplying another CategoryPresenter. createPresenter delegates here, and
     * every cast of getPresenter relies on the result being a CategoryPresenter.
     */
    protected CategoryPresenter createCategoryPresenter() {
        return new CategoryPresenterImpl();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCategoryPresenter();
    }


    @Override
    public void onResult(Object object, int position) {
        // Always false here, so the sub-category screen opens for the tapped category rather than
        // for favorites. The picker flag is passed on, and position is not used.
        boolean isFavorite = false;
        ((GetInspiredView) getActivity()).showInspiredSubCategory(true, isFavorite, (InspiredCategory) object, isPicker, false, R.id.main_frag_container);
    }

    @Override
    public void showCategories(List<InspiredCategory> list) {
        categories = list;
        // adapter is non-null because setupRecyclerView runs in onViewCreated before the load is
        // requested.
        adapter.setCategories(categories);
    }

    @Override
    public void hideLoading(int id) {
        // Any id other than 5 is ignored.
        if (id == loaderId) {
            hideLoadingOverlay();
        }
    }

    @Override
    public void showLoading(int id) {
        // As in hideLoading, only loaderId closes the section.
        if (id == this.loaderId) {
            showLoadingOverlay();
        }
    }
}
