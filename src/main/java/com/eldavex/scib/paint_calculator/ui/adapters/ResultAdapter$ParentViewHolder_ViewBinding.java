/*
 * Binds the five views of a result group header (image, progress bar, title, arrow and details)
 * onto a ResultAdapter.ParentViewHolder by ID. unbind nulls the same fields, so the holder no
 * longer keeps them.
 */
package com.eldavex.scib.paint_calculator.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ResultAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private ResultAdapter.ParentViewHolder target;

  public ResultAdapter$ParentViewHolder_ViewBinding(ResultAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.result_parent_item_image, "field 'image'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.result_parent_item_image_progress, "field 'progress'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.result_parent_item_title, "field 'title'", TextView.class);
    // arrow is the view whose icon expand and collapse swap. Because the lookup is required, a
    // missing ID fails here at bind time rather than on the first toggle.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.result_parent_item_arrow, "field 'arrow'", ImageView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.result_parent_item_details, "field 'details'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultAdapter.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
    target.title = null;
    target.arrow = null;
    target.details = null;
  }
}
