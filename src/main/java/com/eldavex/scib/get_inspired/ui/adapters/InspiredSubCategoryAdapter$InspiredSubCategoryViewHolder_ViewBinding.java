/*
 * Connects an InspiredSubCategoryViewHolder to the six views of its item layout and releases them
 * afterwards. The constructor finds each view under source by id and casts it to the type of the
 * holder's field. unbind clears the same six fields and drops target. Every lookup is required, so
 * both the small and the large item layout the adapter inflates must contain all six ids.
 */
package com.eldavex.scib.get_inspired.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class InspiredSubCategoryAdapter$InspiredSubCategoryViewHolder_ViewBinding implements Unbinder {
  private InspiredSubCategoryAdapter.InspiredSubCategoryViewHolder target;

  public InspiredSubCategoryAdapter$InspiredSubCategoryViewHolder_ViewBinding(
      InspiredSubCategoryAdapter.InspiredSubCategoryViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_item_image, "field 'imageView'", ImageView.class);
    target.imageProgress = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_item_image_progress, "field 'imageProgress'", ProgressBar.class);
    target.favoriteBtnProgress = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_item_favorite_btn_progress, "field 'favoriteBtnProgress'", ProgressBar.class);
    // favoriteBtn and shareBtn receive click listeners, and favoriteBtnImage is the icon whose
    // star resource the holder sets.
    target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_item_favorite_btn, "field 'favoriteBtn'", FrameLayout.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_item_share_btn, "field 'shareBtn'", FrameLayout.class);
    target.favoriteBtnImage = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_item_favorite_btn_image, "field 'favoriteBtnImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    InspiredSubCategoryAdapter.InspiredSubCategoryViewHolder target = this.target;
    // unbind works only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageProgress = null;
    target.favoriteBtnProgress = null;
    target.favoriteBtn = null;
    target.shareBtn = null;
    target.favoriteBtnImage = null;
  }
}
