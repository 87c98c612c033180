/*
 * Details screen for one color combination. It takes the combination from its arguments, paints
 * the four swatches, circles and labels from it, and asks the presenter to load related
 * combinations into a horizontal list. The presenter reports back through showLoading and
 * hideLoading with a request code, showCombinationDetails, setFavorite and onFavoriteAdded.
 * Tapping a color opens that color's details through the host activity, which must implement both
 * ContentView and MainScreenView. The star toggles favourite status, and a user with no id is sent
 * to login instead.
 */
package com.eldavex.scib.color_combination.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_combination.model.cloud.ColorCombinationDetailsResponse;
import com.eldavex.scib.color_combination.ui.presenter.ColorCombinationPresenter;
import com.eldavex.scib.color_combination.ui.presenter.impl.ColorCombinationPresenterImpl;
import com.eldavex.scib.color_combination.ui.view.ColorCombinationView;
import com.eldavex.scib.color_details.ui.adapters.ViewCombinationAdapter;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.profile.ui.fragments.FavoriteBottomSheetFragment;
import com.eldavex.scib.profile.ui.listeners.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ColorCombinationDetailsFragment extends BaseFragment implements ColorCombinationView, LoadingView {
    /**
     * bind sets the view fields in onCreateView, and unbind sets them back to null in
     * onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.color_combination_details_fragment_progress_bar)
    ProgressBar colorCombinationDetailsFragmentProgressBar;
    @BindView(R.id.first_color)
    View firstColor;
    @BindView(R.id.second_color)
    View secondColor;
    @BindView(R.id.third_color)
    View thirdColor;
    @BindView(R.id.fourth_color)
    View fourthColor;
    @BindView(R.id.color_circle_one)
    CircleImageView colorCircleOne;
    @BindView(R.id.color_circle_two)
    CircleImageView colorCircleTwo;
    @BindView(R.id.color_circle_three)
    CircleImageView colorCircleThree;
    @BindView(R.id.color_circle_four)
    CircleImageView colorCircleFour;
    @BindView(R.id.color_name_one)
    TextView colorNameOne;
    @BindView(R.id.color_name_two)
    TextView colorNameTwo;
    @BindView(R.id.color_name_three)
    TextView colorNameThree;
    @BindView(R.id.color_name_four)
    TextView colorNameFour;
    @BindView(R.id.color_combination_details_fragment_recycler)
    RecyclerView combinationDetailsRecycler;
    @BindView(R.id.color_combination_details_fragment_share_btn)
    FrameLayout shareBtn;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.favorite_image)
    ImageView favoriteImage;
    @BindView(R.id.favorite_progress)
    ProgressBar favoriteProgress;
    @BindView(R.id.color_combination_details_fragment_favorite_btn)
    FrameLayout favoriteBtn;
    @BindView(R.id.view_combination_item_first_color_btn)
    FrameLayout firstColorBtn;
    @BindView(R.id.view_combination_item_second_color_btn)
    FrameLayout secondColorBtn;
    @BindView(R.id.view_combination_item_third_color_btn)
    FrameLayout thirdColorBtn;
    @BindView(R.id.view_combination_item_fourth_color_btn)
    FrameLayout fourthColorBtn;
    /**
     * Outlives view recreation while this fragment instance lives, so coming back from the back
     * stack does not trigger a second load.
     */
    ColorCombinationDetailsResponse combinationDetails;
    ColorCombination colorCombination;
    /**
     * Created once and reused when the view is recreated, so the list keeps its items.
     */
    ViewCombinationAdapter combinationAdapter;
    /**
     * Request codes tell showLoading and hideLoading which indicator to toggle: 1 is the loading
     * overlay and 5 is the star's spinner. They must stay distinct.
     */
    int loadRequestCode = 1;
    int favoriteRequestCode = 5;
    ContentView mainListener;
    AppPreferences sessionHelper;

    public ColorCombinationDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Fragment arguments are kept when the fragment is recreated. onViewCreated reads the
     * combination back under the same key.
     */
    public static Fragment newInstance(ColorCombination colorCombination) {
        ColorCombinationDetailsFragment fragment = new ColorCombinationDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("colorCombinationKey", colorCombination);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_color_combination_details, container, false);
        // Binds every @BindView field and @OnClick handler to the inflated view. The returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.view_combination_item_first_color_btn,R.id.view_combination_item_second_color_btn,R.id.view_combination_item_third_color_btn,R.id.view_combination_item_fourth_color_btn,
            R.id.color_combination_details_fragment_share_btn , R.id.color_combination_details_fragment_favorite_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.color_combination_details_fragment_favorite_btn:
                // A null or empty id sends the user to login instead of changing favourites.
                String userId = sessionHelper.loadUser().getId();
                if (userId != null && userId.length() > 0) {
                    // If the combination is already a favourite, it is removed directly using the
                    // favourite request code, so the star's spinner shows. Otherwise a bottom
                    // sheet handles adding it.
                    if (colorCombination.isFavourite())
                        ((ColorCombinationPresenter) getPresenter()).removeFavourite(colorCombination, favoriteRequestCode);
                    else
                        FavoriteBottomSheetFragment.newInstance(colorCombination).show(getChildFragmentManager(), "");
                } else {
                    ImageLoader.requestLogin(getActivity());
                }
                break;
            case R.id.view_combination_item_first_color_btn:
                // All four color buttons pass the same flags; only the chosen ColorDetail differs.
                mainListener.showColorDetail(true,false,colorCombination.getFirstColor());
                break;
            case R.id.view_combination_item_second_color_btn:
                mainListener.showColorDetail(true,false,colorCombination.getSecondColor());
                break;
            case R.id.view_combination_item_third_color_btn:
                mainListener.showColorDetail(true,false,colorCombination.getThirdColor());
                break;
            case R.id.view_combination_item_fourth_color_btn:
                mainListener.showColorDetail(true,false,colorCombination.getFourthColor());
                break;
            case R.id.color_combination_details_fragment_share_btn:
                ((MainScreenView) getActivity()).share(rootView, "", "");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be read before populateColors and the fetch, because both dereference the
        // combination.
        colorCombination = getArguments().getParcelable("colorCombinationKey");

        populateColors();
        setupCombinationList();

        // Fetches only when no response has been delivered yet. After view recreation the kept
        // adapter already holds the items.
        if ((combinationDetails == null))
            ((ColorCombinationPresenter) getPresenter()).fetchCombination(colorCombination.getItemId(), loadRequestCode);
    }

    private void populateColors() {

        // The star shows the favourite flag as received; setFavorite and onFavoriteAdded change it
        // later.
        if (colorCombination.isFavourite())
            favoriteImage.setImageResource(R.mipmap.star_white_selected);
        else
            favoriteImage.setImageResource(R.mipmap.star_white);

        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on a
        // malformed string. For example, "#FF0000" paints the view red.
        firstColor.setBackgroundColor(Color.parseColor(colorCombination.getFirstColor().getHex()));

        secondColor.setBackgroundColor(Color.parseColor(colorCombination.getSecondColor().getHex()));

        thirdColor.setBackgroundColor(Color.parseColor(colorCombination.getThirdColor().getHex()));

        fourthColor.setBackgroundColor(Color.parseColor(colorCombination.getFourthColor().getHex()));


        // Each circle gets a 100 by 100 ARGB_8888 bitmap filled with one solid color. That is 100
        // * 100 * 4 = 40,000 bytes per bitmap.
        Bitmap colorOne = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas colorOneCanvas = new Canvas(colorOne);
        colorOneCanvas.drawColor(Color.parseColor(colorCombination.getFirstColor().getHex()));

        Bitmap colorTwo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas colorTwoCanvas = new Canvas(colorTwo);
        colorTwoCanvas.drawColor(Color.parseColor(colorCombination.getSecondColor().getHex()));

        Bitmap colorThree = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas colorThreeCanvas = new Canvas(colorThree);
        colorThreeCanvas.drawColor(Color.parseColor(colorCombination.getThirdColor().getHex()));

        Bitmap colorFour = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas colorFourCanvas = new Canvas(colorFour);
        colorFourCanvas.drawColor(Color.parseColor(colorCombination.getFourthColor().getHex()));

        colorCircleOne.setImageBitmap(colorOne);
        colorCircleTwo.setImageBitmap(colorTwo);
        colorCircleThree.setImageBitmap(colorThree);
        colorCircleFour.setImageBitmap(colorFour);

        // Each label is name, " : ", code, then the arrows string. For example, name Red and code
        // 101 give "Red : 101" followed by the arrows.
        colorNameOne.setText(colorCombination.getFirstColor().getName() + " : " + colorCombination.getFirstColor().getCode() + getString(R.string.color_combination_arrows));
        colorNameTwo.setText(colorCombination.getSecondColor().getName() + " : " + colorCombination.getSecondColor().getCode() + getString(R.string.color_combination_arrows));
        colorNameThree.setText(colorCombination.getThirdColor().getName() + " : " + colorCombination.getThirdColor().getCode() + getString(R.string.color_combination_arrows));
        colorNameFour.setText(colorCombination.getFourthColor().getName() + " : " + colorCombination.getFourthColor().getCode() + getString(R.string.color_combination_arrows));

    }

    private void setupCombinationList() {

        // The adapter starts empty and gets its items from showCombinationDetails. The recycler's
        // adapter and a new layout manager are set again on every view creation.
        if (combinationAdapter == null)
            combinationAdapter = new ViewCombinationAdapter(new ArrayList<>(), (ContentView) getActivity());

        combinationDetailsRecycler.setAdapter(combinationAdapter);

        // Horizontal and not reversed, so the first combination sits at the start edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        combinationDetailsRecycler.setLayoutManager(layoutManager);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cast here, so a host that is not a ContentView fails with
        // ClassCastException during creation.
        mainListener = (ContentView) getActivity();
        sessionHelper = new AppPreferences(getContext());
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from another screen restores the title and screen
        // tracking.
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.color_combination_title));
        ((MainScreenView) getActivity()).trackScreen("Color Combination Details");
    }

    /**
     * Protected hook that a subclass can override to supply a different ColorCombinationPresenter.
     */
    protected ColorCombinationPresenter createColorCombinationPresenter() {
        return new ColorCombinationPresenterImpl();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createColorCombinationPresenter();
    }


    @Override
    public void showCombinationDetails(ColorCombinationDetailsResponse combinationDetails) {
        // Keeping the response is what makes onViewCreated skip refetching. The adapter's items
        // are replaced with the returned combinations.
        this.combinationDetails = combinationDetails;

        combinationAdapter.setItems(combinationDetails.getColorCombinations());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showLoading(int status) {
        // Code 1 shows the loading overlay and code 5 swaps the star for its spinner. Any other
        // code is ignored.
        if (status == loadRequestCode)
            showLoadingOverlay();
        else if (status == favoriteRequestCode) {
            favoriteImage.setVisibility(View.GONE);
            favoriteProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(int status) {
        // Mirrors showLoading, so each indicator is hidden with the same code it was shown with.
        if (status == loadRequestCode) {
            hideLoadingOverlay();
        } else if (status == favoriteRequestCode) {
            favoriteImage.setVisibility(View.VISIBLE);
            favoriteProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFavorite(boolean bookmarked) {
        // Only clears the star; true leaves the icon unchanged, and onFavoriteAdded is what
        // selects it.
        if (!bookmarked)
            favoriteImage.setImageResource(R.mipmap.star_white);

    }

    @Override
    public void onFavoriteAdded() {
        favoriteImage.setImageResource(R.mipmap.star_white_selected);
    }
}
