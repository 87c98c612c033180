/*
 * Does ButterKnife's view binding for ColorDetailsFragment. The constructor finds each view by id
 * in the inflated layout, checks its type and assigns it into the fragment's package-private
 * fields, and puts debounced click listeners on the favorite and share buttons that forward to
 * onViewClicked. unbind undoes this, nulling every field and both listeners, and is allowed only
 * once. The fragment gets this object from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.eldavex.scib.color_details.ui;

import android.support.v7.widget.CardView;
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

/**
 * Binds each field by view id when constructed, and unbind() clears them once. The two button views are
 * kept so their click listeners can be removed on unbind.
 */
public class ColorDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the binding as released.
   */
  private ColorDetailsFragment target;

  /**
   * The two buttons are held apart from the fragment's fields so unbind can still reach them to
   * remove their listeners.
   */
  private View favoriteBtnView;
  private View shareBtnView;

  public ColorDetailsFragment_ViewBinding(final ColorDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in the layout, and the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.color_details_fragment_favorite_btn, "field 'favoriteBtn' and method 'onViewClicked'");
    // castView throws if the found view is not a FrameLayout, using the same kind of description.
    target.favoriteBtn = Utils.castView(view, R.id.color_details_fragment_favorite_btn, "field 'favoriteBtn'", FrameLayout.class);
    favoriteBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_details_fragment_share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.color_details_fragment_share_btn, "field 'shareBtn'", FrameLayout.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click binding are found and type-checked in one call.
    target.colorName_tv = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_color_name, "field 'colorName_tv'", TextView.class);
    target.cardColor_cv = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_color_card, "field 'cardColor_cv'", CardView.class);
    target.hexColorImage = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_hex_color_image, "field 'hexColorImage'", CircleImageView.class);
    target.hexColorText = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_hex_color_text, "field 'hexColorText'", TextView.class);
    target.rgbColorImage = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_rgb_color_image, "field 'rgbColorImage'", CircleImageView.class);
    target.rgbColorText = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_rgb_color_text, "field 'rgbColorText'", TextView.class);
    target.codeColorImage = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_code_color_image, "field 'codeColorImage'", CircleImageView.class);
    target.codeColorText = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_code_color_text, "field 'codeColorText'", TextView.class);
    target.similarColorsRecycler = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_similar_colors_recycler, "field 'similarColorsRecycler'", RecyclerView.class);
    target.combinationRecycler = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_view_combination_recycler, "field 'combinationRecycler'", RecyclerView.class);
    target.inspirationRecycler = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_inspiration_recycler, "field 'inspirationRecycler'", RecyclerView.class);
    target.colorDetailsFragmentProgress = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_progress, "field 'colorDetailsFragmentProgress'", ProgressBar.class);
    target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_favorite_image, "field 'favoriteImage'", ImageView.class);
    target.favoriteImageProgress = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_favorite_image_progress, "field 'favoriteImageProgress'", ProgressBar.class);
    // rootView is typed View, so no cast is needed.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.nameColorImage = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_name_color_image, "field 'nameColorImage'", CircleImageView.class);
    target.nameColorText = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_name_color_text, "field 'nameColorText'", TextView.class);
    target.colorPsychology = Utils.findRequiredViewAsType(source, R.id.color_details_fragment_color_psychology, "field 'colorPsychology'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's fields are nulled.
    ColorDetailsFragment target = this.target;
    // A second unbind reaches this check because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteBtn = null;
    target.shareBtn = null;
    target.colorName_tv = null;
    target.cardColor_cv = null;
    target.hexColorImage = null;
    target.hexColorText = null;
    target.rgbColorImage = null;
    target.rgbColorText = null;
    target.codeColorImage = null;
    target.codeColorText = null;
    target.similarColorsRecycler = null;
    target.combinationRecycler = null;
    target.inspirationRecycler = null;
    target.colorDetailsFragmentProgress = null;
    target.favoriteImage = null;
    target.favoriteImageProgress = null;
    target.rootView = null;
    target.nameColorImage = null;
    target.nameColorText = null;
    target.colorPsychology = null;

    // The button views are still held here after the fragment's fields are nulled, so their
    // listeners can be removed last.
    favoriteBtnView.setOnClickListener(null);
    favoriteBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
