/*
 * Drives one page of the color designer for one image resource passed in the arguments. The
 * presenter loads the palettes, which fill the first horizontal list. Tapping a palette fills the
 * second list with its colors, and tapping a color previews it, tells the parent fragment and
 * records it in selectedColor. The save, share and view-color buttons act on that recorded color
 * and image: saving needs a logged-in user and a chosen color. Fields outlive the view, so a
 * recreated view is rebuilt from them.
 */
package com.eldavex.scib.color_design.ui.fragments;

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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.color_design.model.FavoriteDesign;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignCatColorAdapter;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignColorAdapter;
import com.eldavex.scib.color_design.ui.callbacks.ColorDesignerCallbacks;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.color_palette.ui.presenter.ColorPalettePresenter;
import com.eldavex.scib.color_palette.ui.presenter.impl.ColorPalettePresenterImpl;
import com.eldavex.scib.color_palette.ui.views.ColorPaletteView;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.profile.ui.fragments.FavoriteBottomSheetFragment;
import com.eldavex.scib.profile.ui.listeners.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One designer page: the first row picks a palette and the second picks a color from it. The
 * object from getParentFragment() must implement ColorDesignerCallbacks, or the casts in this class throw
 * ClassCastException.
 */
public class ColorDesignPagerFragment extends BaseFragment implements ColorPaletteView, LoadingView {

    Unbinder unbinder;

    @BindView(R.id.color_designer_pager_recycler_one)
    RecyclerView recyclerOne;

    @BindView(R.id.color_designer_pager_recycler_two)
    RecyclerView recyclerTwo;

    @BindView(R.id.color_design_save_btn)
    Button saveBtn;

    @BindView(R.id.color_design_share_btn)
    Button shareBtn;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.color_picker_fragment_color_circle)
    CircleImageView colorCircle;

    @BindView(R.id.color_picker_fragment_color_name)
    TextView colorName;

    @BindView(R.id.color_picker_fragment_color_hex)
    TextView colorHex;

    @BindView(R.id.color_picker_fragment_view_color_btn)
    TextView viewColorBtn;

    /**
     * Drawable id read from the "resourceKey" argument in onViewCreated. The save action turns it
     * into a resource entry name.
     */
    int imageResId;

    /**
     * Null until the presenter first reports palettes. onViewCreated checks this to decide whether
     * to request them.
     */
    List<Palette> palettes;

    ColorDesignCatColorAdapter catColorAdapter;

    ColorDesignColorAdapter colorAdapter;

    /**
     * Last color shown by showColor. Null means nothing has been chosen, which blocks saving and
     * viewing details.
     */
    ColorDetail selectedColor = null;

    AppPreferences helper;

    public ColorDesignPagerFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(int drawable) {

        Fragment fragment = new ColorDesignPagerFragment();

        Bundle bundle = new Bundle();
        // onViewCreated reads this key back with getInt, so the two strings must match.
        bundle.putInt("resourceKey", drawable);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_color_design_pager, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The preferences are read when saving, to find the logged-in user.
        helper = new AppPreferences(getContext());
        imageResId = getArguments().getInt("resourceKey");

        // The recyclers must be set up before showColor runs, because showColor selects the color
        // in colorAdapter.
        setupRecyclers();

        if (selectedColor != null)
            showColor(selectedColor);

        if (palettes == null)
            ((ColorPalettePresenter) getPresenter()).loadPalette(0);
    }

    @Override
    public void hideLoading(int status) {
        // The status value is ignored; a single progress bar covers every request.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFavoriteAdded() {
        showMessage(getString(R.string.color_designer_favorite_success));
    }

    @Override
    public void onCategoriesLoaded(List<Palette> palettes) {

        // Kept so that a recreated view does not reload; the adapter receives the same list for
        // display.
        this.palettes = palettes;

        catColorAdapter.setColors(palettes);
    }

    @Override
    public void showLoading(int status) {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showColor(ColorDetail color){

        // Renders a 100 by 100 bitmap filled with the color for the circle preview.
        // Color.parseColor throws IllegalArgumentException for a hex string it cannot parse, and
        // it does so before any view is updated.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor(color.getHex()));

        colorCircle.setImageBitmap(bitmap);

        colorName.setText(color.getName());
        colorHex.setText(color.getHex());

        // Highlights the color in the second list, for example when a recreated view calls
        // showColor with the stored color.
        colorAdapter.selectColor(color);

        // notify the parent fragment
        ColorDesignerCallbacks callbacks = (ColorDesignerCallbacks)getParentFragment();
        // The parent receives the raw hex string, the same text shown in colorHex.
        callbacks.showColor(color.getHex());

        // Recorded last, so selectedColor changes only after every step above has succeeded.
        selectedColor = color;
    }

    private void setupRecyclers() {

        // The adapters are made once per fragment instance and reattached to each new recycler
        // below.
        if (catColorAdapter == null) {
            catColorAdapter = new ColorDesignCatColorAdapter(new ArrayList<Palette>());

            catColorAdapter.setClickListener(new ResultListener() {
                @Override
                public void onResult(Object object, int position) {

                    Palette palette = (Palette) object;

                    // A palette tap replaces the color list and clears its highlight.
                    // selectedColor still holds the previous color, so saving uses that color
                    // until another one is tapped.
                    catColorAdapter.markSelected(palette);

                    colorAdapter.setColors(palette.getColors());
                    colorAdapter.clearSelection();
                }

            });
        }

        if (colorAdapter == null) {

            colorAdapter = new ColorDesignColorAdapter(new ArrayList<ColorDetail>());

            colorAdapter.setClickListener(new ResultListener() {
                @Override
                public void onResult(Object object, int position) {

                    ColorDetail color = (ColorDetail) object;

                    showColor(color);
                }
            });
        }

        recyclerOne.setAdapter(catColorAdapter);
        recyclerTwo.setAdapter(colorAdapter);

        recyclerOne.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerTwo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Palettes fade in upward and colors fade in from the left, each over 500 ms.
        FadeInUpAnimator catItemAnimator = new FadeInUpAnimator();
        catItemAnimator.setAddDuration(500L);
        FadeInLeftAnimator colorItemAnimator = new FadeInLeftAnimator();
        colorItemAnimator.setAddDuration(500L);

        recyclerOne.setItemAnimator(catItemAnimator);
        recyclerTwo.setItemAnimator(colorItemAnimator);

    }

    /**
     * Overriding this changes the presenter that createPresenter hands to BaseFragment. The cast
     * in onViewCreated expects a ColorPalettePresenter.
     */
    protected ColorPalettePresenter newPresenter() {
        return new ColorPalettePresenterImpl();
    }


    @Override
    protected BasePresenter createPresenter() {
        return this.newPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.color_design_save_btn, R.id.color_design_share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.color_design_save_btn:

                // A null or empty id counts as logged out, and the else branch asks the user to
                // log in.
                String userID = helper.loadUser().getId();

                if (userID != null && userID.length() > 0) { // if user logged in
                    if (selectedColor != null) {

                        FavoriteDesign item = new FavoriteDesign();
                        item.setColorId(selectedColor.getItemId());
                        // Stores the drawable's entry name rather than its numeric id; for
                        // example, R.mipmap.visualizer_liv1 gives visualizer_liv1.
                        item.setResource(getResources().getResourceEntryName(imageResId));

                        FavoriteBottomSheetFragment frg = FavoriteBottomSheetFragment.newInstance(item);
                        // The sheet is shown through this fragment's child fragment manager with
                        // an empty tag.
                        frg.show(getChildFragmentManager(), "");
                    } else {
                        showMessage(getString(R.string.color_designer_choose_color_first));
                    }
                } else {

                    ImageLoader.requestLogin(getActivity());
                }
                break;

            case R.id.color_design_share_btn:

                // Sharing is handed entirely to the parent fragment, which must implement
                // ColorDesignerCallbacks.
                ColorDesignerCallbacks callbacks = (ColorDesignerCallbacks) getParentFragment();
                callbacks.animateToImage();

                break;
        }
    }

    @OnClick(R.id.color_picker_fragment_view_color_btn)
    public void onViewClicked() {

        // Does nothing until a color has been chosen. The detail screen is opened through the
        // parent fragment's activity, which must implement ContentView.
        if (selectedColor != null)
            ((ContentView)getParentFragment().getActivity()).showColorDetail(true, false, selectedColor);
    }

}
