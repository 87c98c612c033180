/*
 * Fills the inspired-image row holder with its ImageView and ProgressBar, found by id in the
 * source view and checked for type. unbind nulls both fields and drops the stored target, so it
 * works once; a second call throws, and a missing or wrongly typed view throws when the holder is
 * built.
 */
package com.eldavex.scib.profile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ProjectDetailsAdapter$InspiredImageViewHolder_ViewBinding implements Unbinder {
  private ProjectDetailsAdapter.InspiredImageViewHolder target;

  public ProjectDetailsAdapter$InspiredImageViewHolder_ViewBinding(ProjectDetailsAdapter.InspiredImageViewHolder target,
      View source) {
    this.target = target;

    target.inspiredImage_image = Utils.findRequiredViewAsType(source, R.id.project_item_get_inspired_image, "field 'inspiredImage_image'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.project_item_get_inspired_image_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProjectDetailsAdapter.InspiredImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspiredImage_image = null;
    target.progressBar = null;
  }
}
