/*
 * Shows a design image above a pager with a colour tab and a texture tab, both built from the
 * drawable ID passed to newInstance. As the ColorDesignerCallbacks implementation, it paints the
 * preview ImageView with a solid colour from a hex string or with a bitmap loaded by URL through
 * Glide and tiled. Coach marks appear while the AppPreferences first-time flag is set. Views are
 * bound in onCreateView and nulled in onDestroyView, so the Glide callbacks check them for null.
 */
package com.eldavex.scib.color_design.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.eldavex.scib.R;
import com.eldavex.scib.color_design.ui.callbacks.ColorDesignerCallbacks;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignPagerFragment;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignTexturePagerFragment;
import com.eldavex.scib.get_inspired.ui.adapters.TabPagerAdapter;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.view.MainScreenView;

public class ColorDesignerFragment extends Fragment implements ColorDesignerCallbacks {

    @BindView(R.id.color_design_fragment_image)
    ImageView designImage;
    @BindView(R.id.color_design_fragment_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.color_design_fragment_view_pager)
    ViewPager viewPager;
    @BindView(R.id.color_design_appear_color)
    ImageView appearColor;
    @BindView(R.id.color_designer_image_container)
    View imageContainer;
    @BindView(R.id.color_design_fragment_coach_mark_one)
    ImageView colorDesignFragmentCoachMarkOne;
    @BindView(R.id.color_design_fragment_coach_mark_two)
    ImageView colorDesignFragmentCoachMarkTwo;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    Unbinder unbinder;

    /**
     * Built once per fragment instance and kept when the view is recreated, so a new ViewPager
     * gets the same adapter and tab fragments.
     */
    TabPagerAdapter tabAdapter;

    AppPreferences prefsHelper;

    /**
     * Read from the arguments in onViewCreated. It is shown as the design image and passed to both
     * tab fragments.
     */
    int imageResId;

    /**
     * Stores the ID under "resourceKey", which onViewCreated reads back. A fragment created any
     * other way has null arguments there.
     */
    public static ColorDesignerFragment newInstance(int resourceId) {
        ColorDesignerFragment fragment = new ColorDesignerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceKey", resourceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both overlays follow one flag, so they show or hide together each time the view is created.
     */
    private void updateCoachMarks() {
        boolean needsCoachMark = prefsHelper.getFirstTimeDesigner();
        colorDesignFragmentCoachMarkOne.setVisibility(needsCoachMark ? View.VISIBLE : View.GONE);
        colorDesignFragmentCoachMarkTwo.setVisibility(needsCoachMark ? View.VISIBLE : View.GONE);
    }

    private void setupViewPager() {
        if (tabAdapter == null) {
            tabAdapter = new TabPagerAdapter(getChildFragmentManager());
            tabAdapter.addFragment(ColorDesignPagerFragment.newInstance(imageResId), getString(R.string.color_designer_change_color));
            tabAdapter.addFragment(ColorDesignTexturePagerFragment.newInstance(imageResId), getString(R.string.color_design_change_texture));
        }
        viewPager.setAdapter(tabAdapter);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupDesignImage() {
        designImage.setImageResource(imageResId);
    }

    /**
     * The host activity must implement MainScreenView, or these casts throw ClassCastException.
     * The title is set and the screen reported on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainScreenView) getActivity()).showTitle(getString(R.string.color_designer_title));
        ((MainScreenView) getActivity()).trackScreen("Color Designer");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_color_designer, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: imageResId must be set before setupViewPager and setupDesignImage,
        // and prefsHelper before updateCoachMarks.
        imageResId = getArguments().getInt("resourceKey");
        prefsHelper = new AppPreferences(getContext());
        updateCoachMarks();
        setupViewPager();
        setupDesignImage();
    }

    @Override
    public void showColor(String hex) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read. For
        // example, "#FF0000" fills the 100 by 100 bitmap red.
        Bitmap bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.parseColor(hex));

        appearColor.setImageBitmap(bmp);
    }

    @Override
    public void animateToImage() {
        ((MainScreenView)getActivity()).share(imageContainer, "", "");
    }

    @Override
    public void loadDesignImage(String url) {
        // Each listener callback below hides this again, on success or on failure.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(this)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                        boolean isFirstResource) {
                        // onDestroyView may have unbound the views before the load ends, which
                        // leaves this field null.
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // Returning false leaves the failure to Glide's normal handling instead of
                        // marking it consumed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource
                                dataSource, boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (appearColor != null) {
                            // Tile the loaded texture across the preview
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                            // REPEAT on both axes fills the drawable's bounds with copies of the
                            // bitmap instead of stretching one copy.
                            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            appearColor.setImageDrawable(drawable);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view and removes the coach-mark listeners, which the null checks in
        // the Glide callbacks depend on.
        unbinder.unbind();
    }

    @OnClick({R.id.color_design_fragment_coach_mark_one, R.id.color_design_fragment_coach_mark_two})
    public void onViewClicked(View view) {
        // Only the second mark clears the flag, so dismissing just the first brings both back the
        // next time the view is created.
        switch (view.getId()) {
            case R.id.color_design_fragment_coach_mark_one:
                colorDesignFragmentCoachMarkOne.setVisibility(View.GONE);
                break;
            case R.id.color_design_fragment_coach_mark_two:
                colorDesignFragmentCoachMarkTwo.setVisibility(View.GONE);
                prefsHelper.setFirstTimeDesigner(false);
                break;
        }
    }
}
