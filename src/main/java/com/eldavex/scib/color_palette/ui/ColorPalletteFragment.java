/*
 * Shows a ten-segment color wheel and, under it, the colors of the palette category the wheel is
 * turned to. When its view is created it sets up the coach images, the wheel and the list, and
 * asks the presenter to load categories if it holds none yet. The presenter answers through
 * onCategoriesLoaded, which stores the list and shows one category. Each wheel change calls
 * showCategory, which hands a reversed copy of that category's colors to the adapter.
 */
package com.eldavex.scib.color_palette.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.color_palette.ui.adapters.ColorPalletteAdapter;
import com.eldavex.scib.color_palette.ui.presenter.ColorPalettePresenter;
import com.eldavex.scib.color_palette.ui.presenter.impl.ColorPalettePresenterImpl;
import com.eldavex.scib.color_palette.ui.views.ColorPaletteView;
import com.eldavex.scib.color_palette.ui.views.PalletteWheelView;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class ColorPalletteFragment extends BaseFragment implements ColorPaletteView {

    /**
     * These view fields are filled by ColorPalletteFragment_ViewBinding and set back to null by
     * its unbind, so they are usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.color_pallette_wheel)
    PalletteWheelView colorWheel;
    @BindView(R.id.color_pallette_recycler)
    RecyclerView colorRecycler;
    @BindView(R.id.color_pallette_recycler_progress)
    ProgressBar recyclerProgress;
    @BindView(R.id.coach_color_palette_one)
    ImageView coachColorPaletteOne;
    @BindView(R.id.coach_color_palette_two)
    GifImageView coachColorPaletteTwo;
    Unbinder unbinder;

    /**
     * Stays null until onCategoriesLoaded. Because the fragment keeps it across view recreation,
     * the null check in onViewCreated stops a new view from loading again, and showCategory does
     * nothing while it is null.
     */
    List<Palette> categories;
    /**
     * Read only by onCategoriesLoaded; at its default of 0 that call shows the list's first
     * category.
     */
    int selectedCategory;


    /**
     * Created once per fragment instance, so each recreated RecyclerView gets the same adapter
     * from setupRecycler.
     */
    ColorPalletteAdapter paletteAdapter;
    AppPreferences settings;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must come before updateCoachVisibility and setupWheel, which both read it.
        settings = new AppPreferences(getContext());
        updateCoachVisibility();
        setupWheel();
        // The list is set up before the load request, because a load answered by
        // onCategoriesLoaded goes on to showCategory, which writes into paletteAdapter.
        setupRecycler();
        // The 0 passed here comes back through showLoading and hideLoading, where only 0
        // triggers showLoadingOverlay and hideLoadingOverlay.
        if (categories == null) {
            ((ColorPalettePresenter) getPresenter()).loadPalette(0);
        }
    }

    private void setupWheel() {
        // A true getLanguage() picks the default wheel image and false the _arabic one;
        // updateCoachVisibility switches the coach images on the same flag.
        if (settings.getLanguage()) {
            colorWheel.setWheelImage(R.mipmap.color_palette);
        } else {
            colorWheel.setWheelImage(R.mipmap.color_palette_arabic);
        }
        colorWheel.setSnapToCenterFlag(true);
        // Ten divisions, matching the ten paletteSlot constants that showCategory switches over.
        colorWheel.setDivCount(10);
        colorWheel.setWheelChangeListener(new PalletteWheelView.WheelChangeListener() {
            @Override
            public void onWheelChange(int index) {
                showCategory(index);
            }
        });
    }

    private void setupRecycler() {
        if (paletteAdapter == null) {
            // The host activity must implement ContentView, or this cast throws
            // ClassCastException.
            paletteAdapter = new ColorPalletteAdapter(new ArrayList<ColorDetail>(), (ContentView) getActivity());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Reverse layout puts position 0 at the bottom. Together with the reversal in
        // showCategory, colors A, B, C become C, B, A, with C at the bottom, so the list reads A,
        // B, C from top to bottom.
        linearLayoutManager.setReverseLayout(true);
        colorRecycler.setLayoutManager(linearLayoutManager);
        colorRecycler.setAdapter(paletteAdapter);
        FadeInUpAnimator animator = new FadeInUpAnimator();
        animator.setAddDuration(500L);
        colorRecycler.setItemAnimator(animator);
    }

    @Override
    public void onCategoriesLoaded(List<Palette> categories) {
        this.categories = categories;
        showCategory(selectedCategory);
    }

    private void updateCoachVisibility() {
        if (settings.getFirstTimePalette()) {
            if (!settings.getLanguage()) {
                coachColorPaletteOne.setImageResource(R.mipmap.coach_color_palette_ar);
                coachColorPaletteTwo.setImageResource(R.mipmap.coach_color_palette_two_ar);
            }
            coachColorPaletteOne.setVisibility(View.VISIBLE);
        } else {
            coachColorPaletteOne.setVisibility(View.GONE);
            coachColorPaletteTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Compile-time constants, so they can be case labels in showCategory; each stands for a
     * segment index in a case and for a list position in a get call.
     */
    private final int paletteSlotZero = 0;
    private final int paletteSlotOne = 1;
    private final int paletteSlotTwo = 2;
    private final int paletteSlotThree = 3;
    private final int paletteSlotFour = 4;
    private final int paletteSlotFive = 5;
    private final int paletteSlotSix = 6;
    private final int paletteSlotSeven = 7;
    private final int paletteSlotEight = 8;
    private final int paletteSlotNine = 9;


    // Maps the selected wheel segment to its category in the loaded list
    private void showCategory(int index) {
        List<ColorDetail> colors;
        // Segment to category position: 0→0, 1→8, 2→2, 3→1, 4→4, 5→7, 6→3, 8→5, 9→6; 7 has no
        // case, so it and any other value take the default, category 9. The list must hold at
        // least ten categories, or get throws IndexOutOfBoundsException.
        if (categories != null) {
            switch (index) {
                case paletteSlotZero:
                    colors = categories.get(paletteSlotZero).getColors();
                    break;
                case paletteSlotOne:
                    colors = categories.get(paletteSlotEight).getColors();
                    break;
                case paletteSlotTwo:
                    colors = categories.get(paletteSlotTwo).getColors();
                    break;
                case paletteSlotThree:
                    colors = categories.get(paletteSlotOne).getColors();
                    break;
                case paletteSlotFour:
                    colors = categories.get(paletteSlotFour).getColors();
                    break;
                case paletteSlotFive:
                    colors = categories.get(paletteSlotSeven).getColors();
                    break;
                case paletteSlotSix:
                    colors = categories.get(paletteSlotThree).getColors();
                    break;
                case paletteSlotEight:
                    colors = categories.get(paletteSlotFive).getColors();
                    break;
                case paletteSlotNine:
                    colors = categories.get(paletteSlotSix).getColors();
                    break;
                default:
                    colors = categories.get(paletteSlotNine).getColors();
            }
            // A reversed copy, so the categories the presenter saves keep the order they came in.
            colors = new ArrayList<>(colors);
            Collections.reverse(colors);
            paletteAdapter.setColors(colors);
        }
    }

    /**
     * Runs on every resume, not only the first, so the title and the screen tracking are reapplied
     * each time the fragment comes back; the host activity must implement MainScreenView.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.color_palette_title));
        ((MainScreenView) getActivity()).trackScreen("Color Palette");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_color_pallette, container, false);
        // The Unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the coach click listeners; a second unbind
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void hideLoading(int id) {
        if (id == 0) {
            hideLoadingOverlay();
        }
    }

    @Override
    public void showLoading(int messageRes) {
        if (messageRes == 0) {
            showLoadingOverlay();
        }
    }

    /**
     * Steps through the coach images: a click on the first swaps it for the second, and a click on
     * the second hides it and stores false, so later views hide both.
     */
    @OnClick({R.id.coach_color_palette_one, R.id.coach_color_palette_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coach_color_palette_one:
                coachColorPaletteOne.setVisibility(View.GONE);
                coachColorPaletteTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.coach_color_palette_two:
                coachColorPaletteTwo.setVisibility(View.GONE);
                settings.setFirstTimePalette(false);
                break;
        }
    }

    /**
     * createPresenter delegates here, so overriding this in a subclass changes which
     * ColorPalettePresenter is created.
     */
    protected ColorPalettePresenter newPresenter() {
        return new ColorPalettePresenterImpl();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
}
