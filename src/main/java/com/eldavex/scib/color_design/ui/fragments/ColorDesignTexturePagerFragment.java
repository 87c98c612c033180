/*
 * Shows one page of the color designer: a horizontal list of texture categories above a horizontal
 * list of that category's textures, plus details of the chosen texture. When the view is first
 * created, the presenter is asked to load data, and its showColorDetails callback fills the
 * category list. A category click swaps in that category's textures, and a texture click goes
 * through showTexture, which asks the parent fragment to show the texture image and rebuilds the
 * color rows. The adapters, the loaded response and the selected texture live in fields that
 * outlive the view, so a recreated view reuses them instead of reloading. Save builds a favorite
 * from the page's image resource and the selected texture, and share hands control to the parent.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.color_design.data.TextureDataResponse;
import com.eldavex.scib.color_design.model.ColorCategory;
import com.eldavex.scib.color_design.model.ColorDesignItem;
import com.eldavex.scib.color_design.model.ColorTexture;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignTextureAdapter;
import com.eldavex.scib.color_design.ui.adapters.ColorDesignTextureCatAdapter;
import com.eldavex.scib.color_design.ui.callbacks.ColorDesignerCallbacks;
import com.eldavex.scib.color_design.ui.presenters.ColorDesignPresenter;
import com.eldavex.scib.color_design.ui.presenters.impl.ColorDesignPresenterImpl;
import com.eldavex.scib.color_design.ui.views.ColorDesignView;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.profile.ui.fragments.FavoriteBottomSheetFragment;
import com.eldavex.scib.profile.ui.listeners.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ColorDesignTexturePagerFragment extends BaseFragment implements ColorDesignView, LoadingView {


    @BindView(R.id.color_designer_pager_recycler_one)
    RecyclerView recyclerOne;
    @BindView(R.id.color_designer_pager_recycler_two)
    RecyclerView recyclerTwo;
    Unbinder unbinder;
    @BindView(R.id.color_design_save_btn)
    Button saveBtn;

    @BindView(R.id.color_design_share_btn)
    Button shareBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    /**
     * Resource id read from the arguments; saving stores its entry name rather than this number.
     */
    int imageResId;

    ColorDesignTextureCatAdapter categoryAdapter;
    ColorDesignTextureAdapter textureAdapter;
    /**
     * Last presenter response; while it is non-null, onViewCreated skips asking the presenter to
     * load again.
     */
    TextureDataResponse colorDesignData;
    AppPreferences session;

    @BindView(R.id.color_picker_fragment_texture_circle)
    CircleImageView textureCircle;

    @BindView(R.id.color_picker_fragment_texture_name)
    TextView textureName;

    @BindView(R.id.texture_color_info_manger)
    LinearLayout textureColorInfoManger;
    /**
     * Texture last passed to showTexture; it stays null until a texture is clicked, and saving
     * needs it.
     */
    ColorTexture selectedTexture;

    /**
     * The id is stored under "resourceKey" and read back under the same string in onViewCreated,
     * so both places must use the same name.
     */
    public static Fragment newInstance(int imageResId) {
        ColorDesignTexturePagerFragment fragment = new ColorDesignTexturePagerFragment();

        Bundle args = new Bundle();
        args.putInt("resourceKey", imageResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_color_design_texture_pager, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        session = new AppPreferences(getContext());
        // Works only for instances made by newInstance; without arguments getArguments() returns
        // null and this line throws.
        imageResId = getArguments().getInt("resourceKey");
        setupRecyclers();
        // Loads only when no response has arrived yet, so a view recreated after one has arrived
        // keeps the existing data.
        if (colorDesignData == null)
            ((ColorDesignPresenter) getPresenter()).loadColor(0);
        // Restores the circle, name and color rows for a texture chosen before the view was
        // recreated.
        if (selectedTexture != null) {
            showTexture(selectedTexture);
        }

    }

    private void setupRecyclers() {
        // Adapters are built once and kept across view recreation, so their items and listeners
        // survive.
        if (categoryAdapter == null) {
            categoryAdapter = new ColorDesignTextureCatAdapter(new ArrayList<>());
            categoryAdapter.setClickListener((item, position) -> {
                ColorCategory category = (ColorCategory) item;
                // The category list marks the category, the texture list is replaced with its
                // textures, and any texture highlight is cleared.
                categoryAdapter.selectCategory(category);
                textureAdapter.setTextures(category.getTextures());
                textureAdapter.clearSelection();
            });
        }
        if (textureAdapter == null) {
            textureAdapter = new ColorDesignTextureAdapter(new ArrayList<>());
            textureAdapter.setClickListener((item, position) -> {
                showTexture((ColorTexture) item);
            });
        }
        // Adapters, layout managers and animators are attached on every call, because each new
        // view brings fresh RecyclerView instances.
        recyclerOne.setAdapter(categoryAdapter);
        recyclerTwo.setAdapter(textureAdapter);
        recyclerOne.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerTwo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        jp.wasabeef.recyclerview.animators.FadeInUpAnimator oneItemAnimator = new jp.wasabeef.recyclerview.animators.FadeInUpAnimator();
        oneItemAnimator.setAddDuration(500L);
        jp.wasabeef.recyclerview.animators.FadeInLeftAnimator twoItemAnimator = new jp.wasabeef.recyclerview.animators.FadeInLeftAnimator();
        twoItemAnimator.setAddDuration(500L);
        recyclerOne.setItemAnimator(oneItemAnimator);
        recyclerTwo.setItemAnimator(twoItemAnimator);
    }

    @Override
    public void showColorDetails(TextureDataResponse response) {
        // Keeping the response lets a later onViewCreated see that data is already loaded.
        colorDesignData = response;
        categoryAdapter.setCategories(response.getCategories());
    }

    @Override
    public void hideLoading(int status) {
        // The status argument is ignored, so every call simply hides the bar.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * getPresenter() is cast to ColorDesignPresenter in onViewCreated, so whatever this returns
     * must implement that interface.
     */
    protected ColorDesignPresenter createTexturePresenter() {
        return new ColorDesignPresenterImpl();
    }


    @Override
    public void onFavoriteAdded() {
        showMessage(getString(R.string.color_designer_favorite_success));
    }

    @Override
    public void showLoading(int status) {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    protected BasePresenter createPresenter() {
        return createTexturePresenter();
    }

    // Releases the view bindings when the view is torn down
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.color_design_save_btn, R.id.color_design_share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.color_design_save_btn:
                // A null or empty user id counts as logged out and sends the user to the login
                // request instead.
                String id = session.loadUser().getId();
                if (id != null && id.length() > 0) {
                    if (selectedTexture != null) {
                        ColorDesignItem item = new ColorDesignItem();
                        // The saved resource is the entry name of imageResId, not its numeric id.
                        item.setResource(getResources().getResourceEntryName(imageResId));
                        item.setTextureId(selectedTexture.getId());

                        // The item is handed to the favorite bottom sheet; onFavoriteAdded shows
                        // the success message.
                        FavoriteBottomSheetFragment.newInstance(item).show(getChildFragmentManager(), "");

                    } else {
                        showMessage(getString(R.string.color_designer_select_texture_first));
                    }
                } else {
                    ImageLoader.requestLogin(getActivity());
                }


                break;
            case R.id.color_design_share_btn:
                ((ColorDesignerCallbacks) getParentFragment()).animateToImage();
                break;
        }
    }


    private void showTexture(ColorTexture texture) {
        // The selection is recorded before anything else so that saving and view recreation see
        // this texture.
        selectedTexture = texture;
        textureAdapter.selectTexture(texture);
        ((ColorDesignerCallbacks) getParentFragment()).loadDesignImage(texture.getImage());
        com.bumptech.glide.Glide.with(getContext()).load(texture.getImage()).into(textureCircle);
        textureName.setText(texture.getName());
        // Old rows are removed first; otherwise each texture click would append to the previous
        // texture's colors.
        textureColorInfoManger.removeAllViews();
        for (ColorDetail color : texture.getColors()) {

            LayoutInflater layoutInflater = LayoutInflater.from(getContext());

            // Inflated without a parent, so the layout params are set by hand below.
            View view = layoutInflater.inflate(R.layout.texture_color_ifo_container, null);

            CircleImageView circleImageView = view.findViewById(R.id.color_picker_fragment_color_circle);
            TextView name = view.findViewById(R.id.color_picker_fragment_color_name);
            TextView hex = view.findViewById(R.id.color_picker_fragment_color_hex);
            View viewButton = view.findViewById(R.id.color_picker_fragment_view_color_btn);

            // Each row's listener captures its own color from the loop, so the button opens the
            // detail for that row, and the activity must implement ContentView.
            viewButton.setOnClickListener(v -> {
                ((ContentView) getParentFragment().getActivity()).showColorDetail(true, false, color);
            });

            // A 100 by 100 bitmap filled with the color serves as the swatch; for example, hex
            // "#FF0000" fills it red.
            Bitmap mBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(mBitmap);

            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for any other format.
            mCanvas.drawColor(Color.parseColor(color.getHex()));
            circleImageView.setImageBitmap(mBitmap);
            hex.setText(color.getHex());
            name.setText(color.getName());


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A bottom margin of one _5sdp dimension, converted to pixels and truncated to int,
            // spaces the rows.
            layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._5sdp));
            view.setLayoutParams(layoutParams);

            textureColorInfoManger.addView(view);

        }

    }
}
