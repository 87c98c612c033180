/*
 * Connects an InspiredCategoryViewHolder to the four views of its item layout and later releases
 * them. The constructor looks up each view under source by id and assigns it to the holder's
 * matching field. unbind nulls those same fields so the holder no longer references the views.
 */
package com.eldavex.scib.get_inspired.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

public class InspiredCategoryAdapter$InspiredCategoryViewHolder_ViewBinding implements Unbinder {
  private InspiredCategoryAdapter.InspiredCategoryViewHolder target;

  public InspiredCategoryAdapter$InspiredCategoryViewHolder_ViewBinding(
      InspiredCategoryAdapter.InspiredCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent, or, for typed
    // lookups, if the view has a different class.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.inspired_category_item_image, "field 'categoryImage'", RoundedImageView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.inspired_category_item_title, "field 'categoryTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.inspired_category_item_image_progress, "field 'progressBar'", ProgressBar.class);
    target.itemClick = Utils.findRequiredView(source, R.id.inspired_category_item_image_click, "field 'itemClick'");
  }

  @Override
  public void unbind() {
    InspiredCategoryAdapter.InspiredCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryTitle = null;
    target.progressBar = null;
    target.itemClick = null;
  }
}
