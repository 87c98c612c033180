/*
 * Shows a bottom sheet that hosts a ProjectsFragment for one Item passed in its arguments, and
 * sends favourite requests that reach addFavourite on to a ProjectUpdatePresenter. The sheet must
 * be built by newInstance, since onViewCreated reads the item back from the arguments before it
 * embeds the child. Loading callbacks map onto the base class's progress display. A successful add
 * updates the item, notifies the parent fragment and closes the sheet.
 */
package com.eldavex.scib.profile.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.base.BaseSheetFragment;
import com.eldavex.scib.base.Item;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.ui.presenter.ProjectPresenter;
import com.eldavex.scib.profile.ui.listeners.FavouriteListener;
import com.eldavex.scib.profile.ui.listeners.LoadingView;
import com.eldavex.scib.profile.ui.presenter.project.ProjectUpdatePresenter;
import com.eldavex.scib.profile.ui.view.ProjectUpdateView;

/**
 * Bottom sheet that shows ProjectsFragment for one favorite item. It marks that item as favourite
 * once setFavouriteAdded(true) arrives.
 */
public class FavoriteBottomSheetFragment extends BaseSheetFragment implements FavouriteListener, ProjectUpdateView
{
    /**
     * Bundle key shared by newInstance, which writes the item, and onViewCreated, which reads it
     * back.
     */
    private static final String FAVORITE_ITEM_KEY = "favoriteItemKey";

    Item favoriteItem;

    public FavoriteBottomSheetFragment()
    {
        // Required empty public constructor
    }

    /**
     * Creating the sheet with the plain constructor leaves getArguments() null, so onViewCreated
     * would throw NullPointerException; this factory stores the item under FAVORITE_ITEM_KEY
     * first.
     */
    public static FavoriteBottomSheetFragment newInstance(Item favoriteItem)
    {
        FavoriteBottomSheetFragment fragment = new FavoriteBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(FAVORITE_ITEM_KEY, favoriteItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_favorite_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        favoriteItem = getArguments().getParcelable(FAVORITE_ITEM_KEY);
        showProjectsFragment();
    }


    private void showProjectsFragment()
    {
        // replace drops any fragment already in the container, so a second call leaves one
        // ProjectsFragment there rather than two.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.favorite_sheet_bottom_fragment, ProjectsFragment.newInstance(favoriteItem, true))
                .commit();

    }


    /**
     * The cast holds because createPresenter returns createProjectPresenter's result, which is
     * typed ProjectPresenter.
     */
    @Override
    public void addFavourite(AddFavouriteRequest addFavouriteRequest)
    {
        ((ProjectPresenter) getPresenter()).addFavourite(addFavouriteRequest);
    }

    /**
     * The request id is ignored: any request hides the progress, just as showLoading shows it for
     * any message id.
     */
    @Override
    public void hideLoading(int requestId)
    {
        hideProgress();
    }

    @Override
    protected BasePresenter createPresenter()
    {
        return createProjectPresenter();
    }

    protected ProjectPresenter createProjectPresenter()
    {
        return new ProjectUpdatePresenter();
    }

    @Override
    public void showLoading(int msgId)
    {
        showProgress();
    }

    @Override
    public void setFavouriteAdded(boolean added)
    {
        // Only true acts; false is ignored. The parent fragment must implement LoadingView, or the
        // cast throws ClassCastException.
        if (added)
        {
            favoriteItem.setFavourite(true);
            ((LoadingView) getParentFragment()).onFavoriteAdded();
            dismiss();
        }
    }
}
