/*
 * Wires a ColorCombinationDetailsFragment to its inflated layout. The constructor looks up each
 * required view under source and stores it in a field of the fragment. It also attaches click
 * handlers to six of those views, all forwarding to the fragment's single onViewClicked. unbind
 * reverses this by nulling the fragment's fields and detaching the handlers, and it may run only
 * once after construction. The instance keeps the target and the six clickable views as the state
 * shared between the two.
 */
package com.eldavex.scib.color_combination.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorCombinationDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and unbind; unbind treats null here as a binding
     * that was already cleared.
     */
    private ColorCombinationDetailsFragment target;

    /**
     * These six keep the views that received listeners so unbind can detach them; they are
     * references held by the binding, not fields of the fragment.
     */
    private View firstColorButton;
    private View secondColorButton;
    private View thirdColorButton;
    private View favoriteButton;
    private View shareButton;
    private View fourthColorButton;

    public ColorCombinationDetailsFragment_ViewBinding(final ColorCombinationDetailsFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, using the quoted text in the
        // message; a failure partway leaves the fields assigned before it already set on the
        // target. The color views stay plain View, so no cast is needed.
        target.firstColor = Utils.findRequiredView(source, R.id.view_combination_item_first_color, "field 'firstColor'");
        View view = Utils.findRequiredView(source, R.id.view_combination_item_first_color_btn, "field 'firstColorBtn' and method 'onViewClicked'");
        // castView checks that the found view is a FrameLayout, so changing this element's type in
        // the layout fails here rather than later inside the fragment.
        target.firstColorBtn = Utils.castView(view, R.id.view_combination_item_first_color_btn, "field 'firstColorBtn'", FrameLayout.class);
        firstColorButton = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before an earlier
        // click has been handled, so quick repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler passes the clicked view itself, so onViewClicked has to tell the
                // six buttons apart from that view, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.secondColor = Utils.findRequiredView(source, R.id.view_combination_item_second_color, "field 'secondColor'");
        View view2 = Utils.findRequiredView(source, R.id.view_combination_item_second_color_btn, "field 'secondColorBtn' and method 'onViewClicked'");
        target.secondColorBtn = Utils.castView(view2, R.id.view_combination_item_second_color_btn, "field 'secondColorBtn'", FrameLayout.class);
        secondColorButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.thirdColor = Utils.findRequiredView(source, R.id.view_combination_item_third_color, "field 'thirdColor'");
        View view3 = Utils.findRequiredView(source, R.id.view_combination_item_third_color_btn, "field 'thirdColorBtn' and method 'onViewClicked'");
        target.thirdColorBtn = Utils.castView(view3, R.id.view_combination_item_third_color_btn, "field 'thirdColorBtn'", FrameLayout.class);
        thirdColorButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fourthColor = Utils.findRequiredView(source, R.id.view_combination_item_fourth_color, "field 'fourthColor'");
        // The favorite and share lookups sit between the fourth color view and its button; the
        // order of lookups does not change the result, since each writes a separate field.
        View view4 = Utils.findRequiredView(source, R.id.color_combination_details_fragment_favorite_btn, "field 'favoriteBtn' and method 'onViewClicked'");
        target.favoriteBtn = Utils.castView(view4, R.id.color_combination_details_fragment_favorite_btn, "field 'favoriteBtn'", FrameLayout.class);
        favoriteButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.color_combination_details_fragment_share_btn, "field 'shareBtn' and method 'onViewClicked'");
        target.shareBtn = Utils.castView(view5, R.id.color_combination_details_fragment_share_btn, "field 'shareBtn'", FrameLayout.class);
        shareButton = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.view_combination_item_fourth_color_btn, "field 'fourthColorBtn' and method 'onViewClicked'");
        target.fourthColorBtn = Utils.castView(view6, R.id.view_combination_item_fourth_color_btn, "field 'fourthColorBtn'", FrameLayout.class);
        fourthColorButton = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // findRequiredViewAsType combines the lookup and the type check; these views get no
        // listeners, so the binding keeps no reference of its own to them.
        target.colorCircleOne = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_circle_one, "field 'colorCircleOne'", CircleImageView.class);
        target.colorNameOne = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_name_one, "field 'colorNameOne'", TextView.class);
        target.colorCircleTwo = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_circle_two, "field 'colorCircleTwo'", CircleImageView.class);
        target.colorNameTwo = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_name_two, "field 'colorNameTwo'", TextView.class);
        target.colorCircleThree = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_circle_three, "field 'colorCircleThree'", CircleImageView.class);
        target.colorNameThree = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_name_three, "field 'colorNameThree'", TextView.class);
        target.colorCircleFour = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_circle_four, "field 'colorCircleFour'", CircleImageView.class);
        target.colorNameFour = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_color_name_four, "field 'colorNameFour'", TextView.class);
        target.combinationDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.color_combination_details_recycler, "field 'combinationDetailsRecycler'", RecyclerView.class);
        target.favoriteProgress = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_favorite_btn_progress, "field 'favoriteProgress'", ProgressBar.class);
        target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_favorite_btn_image, "field 'favoriteImage'", ImageView.class);
        target.colorCombinationDetailsFragmentProgressBar = Utils.findRequiredViewAsType(source, R.id.color_combination_details_fragment_progress_bar, "field 'colorCombinationDetailsFragmentProgressBar'", ProgressBar.class);
        // rootView is kept as a plain View; as with every other lookup, a missing root_view id
        // aborts binding with an exception.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target first means a second unbind hits the null
        // check and throws IllegalStateException instead of touching the fragment again.
        ColorCombinationDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each fragment field stops the fragment from holding views of a layout that is
        // being discarded; fragment code that reads them after unbind sees null.
        target.firstColor = null;
        target.firstColorBtn = null;
        target.secondColor = null;
        target.secondColorBtn = null;
        target.thirdColor = null;
        target.thirdColorBtn = null;
        target.fourthColor = null;
        target.favoriteBtn = null;
        target.shareBtn = null;
        target.fourthColorBtn = null;
        target.colorCircleOne = null;
        target.colorNameOne = null;
        target.colorCircleTwo = null;
        target.colorNameTwo = null;
        target.colorCircleThree = null;
        target.colorNameThree = null;
        target.colorCircleFour = null;
        target.colorNameFour = null;
        target.combinationDetailsRecycler = null;
        target.favoriteProgress = null;
        target.favoriteImage = null;
        target.colorCombinationDetailsFragmentProgressBar = null;
        target.rootView = null;

        // Each listener captured target, so clearing the listeners drops the views' references
        // back to the fragment. These six are non-null here because the constructor either
        // assigned all of them or threw.
        firstColorButton.setOnClickListener(null);
        firstColorButton = null;
        secondColorButton.setOnClickListener(null);
        secondColorButton = null;
        thirdColorButton.setOnClickListener(null);
        thirdColorButton = null;
        favoriteButton.setOnClickListener(null);
        favoriteButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        fourthColorButton.setOnClickListener(null);
        fourthColorButton = null;
    }
}
