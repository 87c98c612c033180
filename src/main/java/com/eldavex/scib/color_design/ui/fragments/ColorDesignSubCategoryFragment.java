/*
 * Shows one category's header and a list of its room images, then opens the color designer for the
 * tapped image. The category arrives as a parcelable argument and is read each time a view is
 * created. The image id list is built once per fragment instance from the category index and
 * handed to the adapter after a short delay. The fragment is its own click listener, so taps come
 * back through onResult with the image's resource id.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.color_design.model.ColorItem;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignSubCatAdapter;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;

import java.util.ArrayList;

/**
 * Shows the images of one category and passes the clicked image resource id to
 * ContentView.showColorDesigner.
 */
public class ColorDesignSubCategoryFragment extends Fragment implements ResultListener {

    Unbinder unbinder;

    @BindView(R.id.color_design_sub_category_fragment_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.color_design_sub_category_fragment_title)
    TextView title;

    @BindView(R.id.color_design_sub_category_fragment_image)
    ImageView imageView;

    ColorItem category;

    /**
     * Drawable ids for the category. Null until it is built, and it is built once.
     */
    ArrayList<Integer> imageIds;

    ColorDesignSubCatAdapter adapter;

    /**
     * Guards the delayed fill so that only the first view of this instance hands the ids to the
     * adapter. Later views reuse the adapter's items.
     */
    boolean firstLoad = true;

    public ColorDesignSubCategoryFragment(){}

    public static ColorDesignSubCategoryFragment newInstance(ColorItem category) {

        ColorDesignSubCategoryFragment fragment = new ColorDesignSubCategoryFragment();

        Bundle bundle = new Bundle();
        // onViewCreated reads this key back, so the category must be passed here as a Parcelable.
        bundle.putParcelable("categoryKey", category);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_color_design_sub_category, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before loadImageIds and bindCategory, because both use it.
        category = getArguments().getParcelable("categoryKey");

        if (imageIds == null)
            loadImageIds();

        bindCategory();

        setupRecycler();
    }

    @Override
    public void onResult(Object object, int position) {

        // The adapter reports the id as an Integer, and this cast unboxes it. Any other type
        // throws ClassCastException, and the host activity must implement ContentView.
        int image = (int) object;

        ((ContentView)getActivity()).showColorDesigner(true, false, image);
    }

    @Override
    public void onResume(){
        super.onResume();
        ((MainScreenView)getActivity()).showTitle(getString(R.string.color_designer_title));
        ((MainScreenView)getActivity()).trackScreen("Color Sub Category List");
    }

    private void bindCategory(){

        // The header shows the name and image taken from the parceled ColorItem.
        title.setText(category.getColorName());
        imageView.setImageResource(category.getImageRes());
    }

    private void loadImageIds(){

        imageIds = new ArrayList<>();

        // Index 1 yields four images, and indexes 0, 2, 3 and 4 yield three each. Any other index
        // leaves the list empty, so the screen shows no images.
        switch (category.getColorIndex()){
            case 0:

                imageIds.add(R.mipmap.visualizer_liv1);
                imageIds.add(R.mipmap.visualizer_liv2);
                imageIds.add(R.mipmap.visualizer_liv3);

                break;
            case 1:

                imageIds.add(R.mipmap.visualizer_bed1);
                imageIds.add(R.mipmap.visualizer_bed2);
                imageIds.add(R.mipmap.visualizer_bed3);
                imageIds.add(R.mipmap.visualizer_bed4);

                break;
            case 2:

                imageIds.add(R.mipmap.visualizer_kit1);
                imageIds.add(R.mipmap.visualizer_kit2);
                imageIds.add(R.mipmap.visualizer_kit3);

                break;
            case 3:

                imageIds.add(R.mipmap.visualizer_off1);
                imageIds.add(R.mipmap.visualizer_off2);
                imageIds.add(R.mipmap.visualizer_off3);

                break;
            case 4:

                imageIds.add(R.mipmap.visualizer_bath1);
                imageIds.add(R.mipmap.visualizer_bath2);
                imageIds.add(R.mipmap.visualizer_bath3);

                break;
        }
    }

    private void setupRecycler(){

        if (adapter == null) {

            // Starts empty and receives imageIds from the delayed task below.
            adapter = new ColorDesignSubCatAdapter(new ArrayList<Integer>());
            adapter.setClickListener(this);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        FadeInUpAnimator itemAnimator = new FadeInUpAnimator();
        itemAnimator.setAddDuration(500L);
        recyclerView.setItemAnimator(itemAnimator);

        // This runs 150 ms after setup, once the recycler already has its adapter and a fade-in-up
        // animator with a 500 ms add duration.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (firstLoad) {
                    adapter.setImageIds(imageIds);
                    firstLoad = false;
                }
            }
        }, 150);

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        unbinder.unbind();
    }

}
