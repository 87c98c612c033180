/*
 * Finds the design image and colour ImageViews of a colour-design row in the source view, checks
 * that each is an ImageView, and assigns them to the holder. unbind nulls both fields and may run
 * only once, since a second call finds no target and throws.
 */
package com.eldavex.scib.profile.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ProjectDetailsAdapter$ColorDesignImageViewHolder_ViewBinding implements Unbinder {
  private ProjectDetailsAdapter.ColorDesignImageViewHolder target;

  public ProjectDetailsAdapter$ColorDesignImageViewHolder_ViewBinding(
      ProjectDetailsAdapter.ColorDesignImageViewHolder target, View source) {
    this.target = target;

    target.designImage = Utils.findRequiredViewAsType(source, R.id.color_design_image, "field 'designImage'", ImageView.class);
    target.designColor = Utils.findRequiredViewAsType(source, R.id.color_design_color, "field 'designColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailsAdapter.ColorDesignImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.designImage = null;
    target.designColor = null;
  }
}
