/*
 * Looks up the four views of a product row by ID on the given source view and assigns them to the
 * matching fields of a ProductsAdapter.ProductsViewHolder. It keeps the holder so that unbind can
 * later null those same fields.
 */
package com.eldavex.scib.paint_calculator.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ProductsAdapter$ProductsViewHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.ProductsViewHolder target;

  public ProductsAdapter$ProductsViewHolder_ViewBinding(ProductsAdapter.ProductsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is missing or the view has
    // the wrong type. selectionView is fetched as a plain View, so only its presence is checked.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_item_image, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.product_item_image_progress, "field 'progressBar'", ProgressBar.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.product_item_image_title, "field 'title_tv'", TextView.class);
    target.selectionView = Utils.findRequiredView(source, R.id.product_item_selection_bg, "field 'selectionView'");
  }

  @Override
  public void unbind() {
    ProductsAdapter.ProductsViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
    target.title_tv = null;
    target.selectionView = null;
  }
}
