/*
 * Shows one color's details. onViewCreated reads the ColorDetail from the "colorKey" argument,
 * fills the fixed views from it, sets up three horizontal lists and, if no response is held yet,
 * asks the presenter to load details under code 3. Results arrive through the ColorDetailCallback
 * and LoadingView methods: onDetailSelected feeds similar colors, combinations and inspiration
 * images into the adapters, and showLoading, hideLoading, setFavorite and onFavoriteAdded update
 * the overlay and the star. Favorite clicks need a stored user id; adding opens a bottom sheet
 * while removal goes to the presenter under code 6.
 */
package com.eldavex.scib.color_details.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_details.api.ColorDetailsRequest;
import com.eldavex.scib.color_details.api.ColorDetailsResponse;
import com.eldavex.scib.color_details.ui.adapters.ColorDetailsInspirationAdapter;
import com.eldavex.scib.color_details.ui.adapters.SimilarColorAdapter;
import com.eldavex.scib.color_details.ui.adapters.ViewCombinationAdapter;
import com.eldavex.scib.color_details.ui.detail.ColorDetailCallback;
import com.eldavex.scib.color_details.ui.presenter.BaseColorDetailsPresenter;
import com.eldavex.scib.color_details.ui.presenter.impl.ColorDetailsPresenter;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.profile.ui.fragments.FavoriteBottomSheetFragment;
import com.eldavex.scib.profile.ui.listeners.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ColorDetailsFragment extends BaseFragment implements ColorDetailCallback, LoadingView {


    @BindView(R.id.color_details_fragment_favorite_btn)
    FrameLayout favoriteBtn;
    @BindView(R.id.color_details_fragment_share_btn)
    FrameLayout shareBtn;
    @BindView(R.id.color_details_fragment_color_name)
    TextView colorName_tv;
    @BindView(R.id.color_details_fragment_color_card)
    CardView cardColor_cv;
    @BindView(R.id.color_details_fragment_hex_color_image)
    CircleImageView hexColorImage;
    @BindView(R.id.color_details_fragment_hex_color_text)
    TextView hexColorText;
    @BindView(R.id.color_details_fragment_rgb_color_image)
    CircleImageView rgbColorImage;
    @BindView(R.id.color_details_fragment_rgb_color_text)
    TextView rgbColorText;
    @BindView(R.id.color_details_fragment_code_color_image)
    CircleImageView codeColorImage;
    @BindView(R.id.color_details_fragment_code_color_text)
    TextView codeColorText;
    @BindView(R.id.color_details_fragment_similar_colors_recycler)
    RecyclerView similarColorsRecycler;
    @BindView(R.id.color_details_fragment_view_combination_recycler)
    RecyclerView combinationRecycler;
    @BindView(R.id.color_details_fragment_inspiration_recycler)
    RecyclerView inspirationRecycler;
    @BindView(R.id.color_details_fragment_progress)
    ProgressBar colorDetailsFragmentProgress;
    @BindView(R.id.color_details_fragment_favorite_image)
    ImageView favoriteImage;
    @BindView(R.id.color_details_fragment_favorite_image_progress)
    ProgressBar favoriteImageProgress;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.color_details_fragment_name_color_image)
    CircleImageView nameColorImage;
    @BindView(R.id.color_details_fragment_name_color_text)
    TextView nameColorText;
    @BindView(R.id.color_details_fragment_color_psychology)
    TextView colorPsychology;
    /**
     * Returned by ButterKnife.bind; calling unbind nulls the bound view fields and click
     * listeners.
     */
    Unbinder unbinder;

    /**
     * The three adapters are created only once per fragment instance and reused, so a recreated
     * view is given the same adapters with their items.
     */
    SimilarColorAdapter similarColorsAdapter;
    ViewCombinationAdapter combinationAdapter;
    ColorDetailsInspirationAdapter inspirationAdapter;
    /**
     * Set from the arguments in onViewCreated; setFavorite changes its favorite flag in place.
     */
    ColorDetail color;
    /**
     * Last response given to onDetailSelected; while it is set, onViewCreated on the same instance
     * does not load again.
     */
    ColorDetailsResponse colorDetails;
    /**
     * Used only to read the logged-in user when the favorite button is tapped.
     */
    AppPreferences sessionHelper;
    
    /**
     * Request code for the details load. loadingCode + 3 (that is 6) marks favorite removal.
     * hideLoading and showLoading ignore any other code.
     */
    private final int loadingCode = 3;

    /**
     * Inflates the layout and keeps the Unbinder so that onDestroyView can release the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionHelper = new AppPreferences(getContext());
        // Needs the bundle set by newInstance; without arguments getArguments returns null and
        // this line throws.
        color = getArguments().getParcelable("colorKey");
        // Needs only color, so it must run after color is read and is independent of the
        // recyclers.
        bindColorViews();
        setupSimilarColorsRecycler();
        setupCombinationRecycler();
        setupInspirationRecycler();
        // First view creation loads under code 3, which showLoading and hideLoading map to the
        // full overlay.
        if (colorDetails == null) {
            ((BaseColorDetailsPresenter) getPresenter())
                    .loadDetails(new ColorDetailsRequest(color.getHex(), getContext()), loadingCode);
        }
    }

    /**
     * The host activity must implement MainScreenView, or the casts below throw
     * ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.color_details_title));
        ((MainScreenView) getActivity()).trackScreen("Color Details");
    }

    private void setupSimilarColorsRecycler() {
        if (similarColorsAdapter == null) {
            // The host activity must also implement ContentView for this cast.
            similarColorsAdapter = new SimilarColorAdapter(new ArrayList<>(), (ContentView) getActivity());
        }
        // A new layout manager is set on every call because the recycler is a new view after
        // recreation, while the adapter object is reused.
        similarColorsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        similarColorsRecycler.setAdapter(similarColorsAdapter);
        // Items fade in from the left over 500 ms when added.
        jp.wasabeef.recyclerview.animators.FadeInLeftAnimator animator = new jp.wasabeef.recyclerview.animators.FadeInLeftAnimator();
        animator.setAddDuration(500L);
        similarColorsRecycler.setItemAnimator(animator);
    }

    public void setupInspirationRecycler() {
        if (inspirationAdapter == null) {
            inspirationAdapter = new ColorDetailsInspirationAdapter(new ArrayList<>());
        }
        inspirationRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        inspirationRecycler.setAdapter(inspirationAdapter);
        // Plain fade, unlike the slide from the left used by the other two lists.
        jp.wasabeef.recyclerview.animators.FadeInAnimator animator = new jp.wasabeef.recyclerview.animators.FadeInAnimator();
        animator.setAddDuration(500L);
        inspirationRecycler.setItemAnimator(animator);
    }

    private void setupCombinationRecycler() {
        if (combinationAdapter == null) {
            combinationAdapter = new ViewCombinationAdapter(new ArrayList<>(), (ContentView) getActivity());
        }
        combinationRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        combinationRecycler.setAdapter(combinationAdapter);
        jp.wasabeef.recyclerview.animators.FadeInLeftAnimator animator = new jp.wasabeef.recyclerview.animators.FadeInLeftAnimator();
        animator.setAddDuration(500L);
        combinationRecycler.setItemAnimator(animator);
    }

    private void bindColorViews() {
        // Draws the star from the flag the color arrived with.
        favoriteImage.setImageResource(color.isFavourite() ? R.mipmap.star_white_selected : R.mipmap.star_white);
        // Color.parseColor throws IllegalArgumentException for a hex not in a form such as #RRGGBB
        // or #AARRGGBB, so a malformed hex stops the view from being filled.
        cardColor_cv.setCardBackgroundColor(Color.parseColor(color.getHex()));
        colorName_tv.setText(color.getName() + " : " + color.getCode());
        // One 100 by 100 bitmap filled with the color is shared by all four circular images.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor(color.getHex()));
        codeColorImage.setImageBitmap(bitmap);
        hexColorImage.setImageBitmap(bitmap);
        rgbColorImage.setImageBitmap(bitmap);
        nameColorImage.setImageBitmap(bitmap);
        nameColorText.setText(color.getName());
        codeColorText.setText(color.getCode());
        hexColorText.setText(color.getHex());
        // Channels 255, 0 and 0 show as "(255,0,0)".
        rgbColorText.setText("(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")");
        colorPsychology.setText(color.getPsychology());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException on a second call, so it must run once for each bind
        // in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, which a subclass can override to supply a different
        // presenter.
        return newPresenter();
    }

    @OnClick({R.id.color_details_fragment_favorite_btn, R.id.color_details_fragment_share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.color_details_fragment_favorite_btn:
                // loadUser() is used directly; a null or empty id counts as logged out and leads
                // to the login request.
                String userId = sessionHelper.loadUser().getId();
                if (userId != null && userId.length() > 0) {
                    // Adding goes through the bottom sheet. Removal calls the presenter directly
                    // with code 6, which hideLoading and showLoading map to the star and its
                    // spinner.
                    if (!color.isFavourite()) {
                        showAddToFavorites();
                    } else {
                        ((BaseColorDetailsPresenter) getPresenter()).removeFavourite(color, loadingCode + 3);
                    }
                } else {
                    ImageLoader.requestLogin(getActivity());
                }
                break;
            // Passes the whole root view and the color name to the activity's share.
            case R.id.color_details_fragment_share_btn:
                ((MainScreenView) getActivity()).share(rootView, color.getName(), "");
                break;
        }
    }

    @Override
    public void onDetailSelected(ColorDetailsResponse colorDetailsResponse) {
        // Stored so that onViewCreated on this instance skips the load from now on.
        this.colorDetails = colorDetailsResponse;
        // setItems replaces the placeholder empty lists given to the adapters at setup.
        similarColorsAdapter.setItems(colorDetailsResponse.getSimilarColors());
        combinationAdapter.setItems(colorDetailsResponse.getColorCombinations());
        inspirationAdapter.setItems(colorDetailsResponse.getInspiredImages());
    }

    private void showAddToFavorites() {
        // Shown with the child fragment manager and an empty tag.
        FavoriteBottomSheetFragment bottomSheetDialogFragment =
                FavoriteBottomSheetFragment.newInstance(color);
        bottomSheetDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // Updates the held color as well, so the next click picks add or remove by the new state.
        color.setFavorite(isFavorite);
        favoriteImage.setImageResource(isFavorite ? R.mipmap.star_white_selected : R.mipmap.star_white);
    }

    /**
     * Use this method as a factory method for creating new instances of fragment
     *
     * @param color The color
     * @return Fragment instance
     */
    public static ColorDetailsFragment newInstance(ColorDetail color) {
        // The color goes in under "colorKey", the key onViewCreated reads.
        ColorDetailsFragment fragment = new ColorDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("colorKey", color);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideLoading(int res) {
        // Code 3 calls hideLoadingOverlay. Code 6 hides the spinner and shows the star again.
        if (res == loadingCode) {
            hideLoadingOverlay();
        } else if (res == loadingCode + 3) {
            favoriteImageProgress.setVisibility(View.GONE);
            favoriteImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(int res) {
        // Code 3 calls showLoadingOverlay. Code 6 shows the spinner in place of the star.
        if (res == loadingCode) {
            showLoadingOverlay();
        } else if (res == loadingCode + 3) {
            favoriteImageProgress.setVisibility(View.VISIBLE);
            favoriteImage.setVisibility(View.GONE);
        }
    }

    /**
     * Always a ColorDetailsPresenter here; the cast in onViewCreated and onViewClicked relies on a
     * BaseColorDetailsPresenter being returned.
     */
    protected BaseColorDetailsPresenter newPresenter() {
        return new ColorDetailsPresenter();
    }


    @Override
    public void onFavoriteAdded() {
        // Takes no argument and redraws the star from the current isFavourite value of color.
        favoriteImage.setImageResource(color.isFavourite() ? R.mipmap.star_white_selected : R.mipmap.star_white);
    }
}
