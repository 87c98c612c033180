/*
 * Shows a fixed list of five room categories and opens the color designer for the tapped one.
 * onCreateView inflates and binds the views, onViewCreated builds the category list once per
 * fragment instance and attaches the adapter, and onDestroyView releases the bindings. The list
 * and the adapter are fields, so a destroyed and recreated view reuses them instead of rebuilding
 * them. Taps reach onResult because the fragment registers itself as the adapter's click listener.
 */
package com.eldavex.scib.color_design.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.color_design.model.ColorItem;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignCatAdapter;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;

import java.util.ArrayList;

public class ColorDesignCategoryFragment extends Fragment implements ResultListener {

    Unbinder unbinder;

    @BindView(R.id.color_design_cat_recycler)
    RecyclerView recyclerView;

    ArrayList<ColorItem> categories;

    ColorDesignCatAdapter adapter;

    /**
     * True until the delayed task in setupRecycler has handed the categories to the adapter. It
     * limits that fill to one time per fragment instance, so a recreated view keeps the items the
     * reused adapter already holds.
     */
    boolean shouldLoad = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color_design_category, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (categories == null)
            loadCategories();

        setupRecycler();
    }

    @Override
    public void onResult(Object object, int position) {

        // The adapter reports the tapped ColorItem as a plain Object. The host activity must
        // implement ContentView, or the cast on the next line throws ClassCastException.
        ColorItem item = (ColorItem) object;

        ((ContentView)getActivity()).showColorDesign(true, false, item);
    }

    @Override
    public void onResume(){
        super.onResume();
        ((MainScreenView)getActivity()).showTitle(getString(R.string.color_designer_title));
        ((MainScreenView)getActivity()).trackScreen("Color Designer Category List");
    }

    private void loadCategories(){

        // Each entry pairs an index from 0 to 4 with an icon and a localized label, five entries
        // in all.
        categories = new ArrayList<>();

        categories.add(new ColorItem(0, R.mipmap.living_icon,
                getString(R.string.color_design_category_one)));

        categories.add(new ColorItem(1, R.mipmap.bed_room_icon,
                getString(R.string.color_design_category_two)));

        categories.add(new ColorItem(2, R.mipmap.kitchen_icon,
                getString(R.string.color_design_category_three)));

        categories.add(new ColorItem(3, R.mipmap.office_icon,
                getString(R.string.color_design_category_four)));

        categories.add(new ColorItem(4, R.mipmap.bath_icon,
                getString(R.string.color_design_category_five)));

    }

    private void setupRecycler(){

        if (adapter == null) {
            // The adapter starts with an empty list. The categories are supplied by the delayed
            // task below, not here.
            adapter = new ColorDesignCatAdapter(new ArrayList<ColorItem>());
            adapter.setClickListener(this);
        }

        recyclerView.setAdapter(adapter);
        // The layout manager and animator are set again for every new view, because each view
        // brings a new RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        FadeInAnimator itemAnimator = new FadeInAnimator();
        itemAnimator.setAddDuration(500L);
        recyclerView.setItemAnimator(itemAnimator);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // This runs 100 ms after setup, once the recycler already has its adapter and a
                // fade-in animator with a 500 ms add duration.
                if (shouldLoad) {
                    adapter.setItems(categories);
                    shouldLoad = false;
                }
            }
        }, 100);

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        unbinder.unbind();
    }
}
