/*
 * Shows the images of one inspiration category, or the user's favorite images, in a two-column
 * staggered grid under a header with a title and picture. Creation arguments choose picker mode,
 * favorites mode and the category. onViewCreated reads them and lays out the views. Unless a
 * response survived from an earlier view, it then asks the presenter to load with loader id 6.
 * showSubCategory stores the response, fills the adapter and updates the header. A tapped image
 * either opens a zoom gallery or, in picker mode, is downloaded and handed to the activity's color
 * picker as PNG bytes, while favorite taps lead to removal, a bottom sheet or a login prompt.
 */
package com.eldavex.scib.get_inspired.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import com.bumptech.glide.load.engine.GlideException;
import com.eldavex.scib.R;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.Item;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.get_inspired.model.InspiredCategory;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.eldavex.scib.get_inspired.model.remote.InspiredImagesResponse;
import com.eldavex.scib.get_inspired.ui.presenters.SubCategoryPresenter;
import com.eldavex.scib.get_inspired.ui.presenters.impl.SubCategoryPresenterImpl;
import com.eldavex.scib.get_inspired.ui.adapters.InspiredSubCategoryAdapter;
import com.eldavex.scib.get_inspired.ui.views.SubCategoryView;
import com.eldavex.scib.get_inspired.ui.GetInspiredView;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.profile.ui.fragments.FavoriteBottomSheetFragment;
import com.eldavex.scib.profile.ui.listeners.FavoriteListener;
import com.eldavex.scib.profile.ui.listeners.LoadingView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class InspiredSubCategoryFragment extends BaseFragment implements ResultListener, SubCategoryView, LoadingView, FavoriteListener {

    @BindView(R.id.inspired_sub_category_fragment_image)ImageView imageView;
    @BindView(R.id.inspired_sub_category_fragment_title) TextView title;
    @BindView(R.id.inspired_sub_category_fragment_image_progress) ProgressBar imageProgress;
    @BindView(R.id.inspired_sub_category_fragment_recycler) RecyclerView recyclerView;
    @BindView(R.id.inspired_sub_category_fragment_progress) ProgressBar recyclerProgress;
    @BindView(R.id.inspired_sub_category_fragment_container) LinearLayout inspiredSubCategoryFragmentContainer;
    @BindView(R.id.inspired_sub_category_info_container)
    View infoContainer;

    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    InspiredSubCategoryAdapter subCategoryAdapter;

    Unbinder unbinder;

    /**
     * Read on each favorite tap to find the signed-in user.
     */
    AppPreferences sessionHelper;

    boolean isPicker = false;
    /**
     * True for the favorites list, which has no category, so category stays null and the header
     * block is hidden.
     */
    boolean isFavorite = false;

    /**
     * Null until the first response arrives. Non-null means a recreated view reuses it instead of
     * reloading.
     */
    InspiredImagesResponse subCategory;
    InspiredCategory category;

    /* Loaders & status ids */
    private final int favoriteLoaderId = 4;
    /**
     * Id 6 tracks the main list load. Id 4 (favoriteLoaderId) tracks favorite removal, and its
     * status only toggles the progress bar.
     */
    private final int imagesLoaderId = 6;

    /**
     * These keys must match the ones read in onViewCreated. The category is read
     * back only when isFavorite is false.
     */
    public static InspiredSubCategoryFragment newInstance(InspiredCategory category, boolean isPicker, boolean isFavorite) {
        InspiredSubCategoryFragment fragment = new InspiredSubCategoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isPickerKey", isPicker);
        args.putParcelable("catKey", category);
        args.putBoolean("isFavoriteList", isFavorite);
        fragment.setArguments(args);
        return fragment;
    }



    private void setupLayoutParams() {
        if (isPicker) {
            // In picker mode the whole container is pushed down by the truncated pixel value of
            // _70sdp.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen._70sdp), 0, 0);
            inspiredSubCategoryFragmentContainer.setLayoutParams(layoutParams);
        }

        // The favorites list has no header, so the grid gets only a small top margin of _5sdp.
        if (isFavorite){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0 , (int) getResources().getDimension(R.dimen._5sdp), 0, 0);
            recyclerView.setLayoutParams(params);
        }
    }

    private void setupRecyclerView() {
        // The presenter's getTasks result is passed in once at creation, so getPresenter must
        // already return the presenter here.
        if (subCategoryAdapter == null){
            subCategoryAdapter = new InspiredSubCategoryAdapter(((SubCategoryPresenter)getPresenter()).getTasks(),
                    getActivity(),
                    new ArrayList<InspiredImage>());
            subCategoryAdapter.setItemClickListener(this);
            subCategoryAdapter.setFavoriteListener(this);
        }
        recyclerView.setAdapter(subCategoryAdapter);
        // Two columns scrolling vertically, with items of different heights packed into the
        // shorter column. New items slide up over 500 ms.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SlideInUpAnimator animator = new SlideInUpAnimator();
        animator.setAddDuration(500);
        recyclerView.setItemAnimator(animator);
    }


    private void updateHeader() {
        // This branch needs both subCategory and category, so it runs only after a response
        // arrived and only outside favorites mode. Favorites hide the info block instead.
        if (!isFavorite) {
            title.setText(subCategory.getHeaderText());
            ImageLoader.loadImage(imageView, imageProgress, category.getImage());
        } else {
            infoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // The title depends on the mode: the favorites title for the favorites list, the general
        // one otherwise.
        super.onResume();
        ((MainScreenView)getActivity()).trackScreen("Get Inspired Sub Category List");
        ((MainScreenView)getActivity()).showTitle(isFavorite ?
                getString(R.string.get_inspired_favorite_title) :
                getString(R.string.get_inspired_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_inspired_sub_category, container, false);
        // The binder is kept so onDestroyView can release the views. Releasing twice throws
        // IllegalStateException.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here so it exists before any favorite tap reads it.
        sessionHelper = new AppPreferences(getContext());

        isPicker = getArguments().getBoolean("isPickerKey");
        isFavorite = getArguments().getBoolean("isFavoriteList");

        // In favorites mode category stays null. The load and updateHeader both avoid it in that
        // mode.
        if (!isFavorite)
            category = getArguments().getParcelable("catKey");
        setupLayoutParams();
        setupRecyclerView();

        // A retained response skips the request and only refills the header, since the adapter
        // kept its items.
        if (subCategory == null) {
            if (isFavorite) {
                ((SubCategoryPresenter)getPresenter()).loadFavouriteImages(imagesLoaderId);
            } else {
                ((SubCategoryPresenter)getPresenter()).loadImages(imagesLoaderId, category.getId());
            }
        } else {
            updateHeader();
        }
    }

    /**
     * Override point for another SubCategoryPresenter. createPresenter delegates here, and every
     * cast of getPresenter depends on that type.
     */
    protected SubCategoryPresenter createSubCategoryPresenter() {
        return new SubCategoryPresenterImpl();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSubCategoryPresenter();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references that were bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResult(Object object, int position) {

        // Outside picker mode, position is passed as the gallery's start index. It must therefore
        // index subCategory.getImages(), the list the adapter was filled with.
        if (isPicker) {
            loadImage(((InspiredImage) object).getImage());
        } else {
            ((GetInspiredView) getActivity()).showZoomGallery(true, false, subCategory.getImages(), position, R.id.main_frag_container);
        }
    }

    @Override
    public void showSubCategory(InspiredImagesResponse list) {
        // Keeping the response lets a recreated view skip reloading, and lets onResult open the
        // gallery with the full image list.
        subCategory = list;
        subCategoryAdapter.setItems(subCategory.getImages());
        updateHeader();
    }

    @Override
    public void hideLoading(int id) {
        // Id 6 uses the full overlay and id 4 the small progress. Any other id is ignored.
        if (id == imagesLoaderId) {
            hideLoadingOverlay();
        } else if (id == favoriteLoaderId){
            hideProgress();
        }
    }

    @Override
    public void showLoading(int id) {
        if (id == imagesLoaderId) {
            showLoadingOverlay();
        } else if (id == favoriteLoaderId){
            showProgress();
        }
    }

    private void loadImage(String image) {
    // The progress is shown for the download and hidden by whichever listener method fires.
    showProgress();
    com.bumptech.glide.Glide.with(this)
        .asBitmap()
        .load(image)
        .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                hideProgress();
                // Returning false lets Glide go on to notify the target as usual. On failure
                // nothing else is shown.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                hideProgress();
                // Returning false lets the target below still receive the bitmap.
                return false;
            }
        }).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // The whole bitmap goes to the activity as bytes. The activity must implement
            // ContentView, or the cast throws.
            byte[] byteArray = stream.toByteArray();

            ((ContentView)getActivity()).showColorPicker(true, false, byteArray);
        }
    });

}

    @Override
    public void onFavoriteClick(Item item) {
        String userId = sessionHelper.loadUser().getId();

        // A null or empty id sends the user to the login prompt. loadUser() must return a user,
        // or getId throws.
        if (userId != null && userId.length() > 0) {
            // A favourite item is removed through the presenter with loader id 4, so only the
            // small progress shows. Any other item opens a bottom sheet for adding it, shown with
            // an empty tag.
            if (item.isFavourite()) {
                ((SubCategoryPresenter)getPresenter()).removeFavourite(item, favoriteLoaderId);
            } else {
                FavoriteBottomSheetFragment.newInstance(item).show(getChildFragmentManager(), "");
            }
        } else {
            ImageLoader.requestLogin(getActivity());
        }
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // The flag is not read. The whole grid is refreshed so every visible row is bound again.
        subCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFavoriteAdded() {
        // Same full refresh after a favorite is added.
        subCategoryAdapter.notifyDataSetChanged();
    }
}
