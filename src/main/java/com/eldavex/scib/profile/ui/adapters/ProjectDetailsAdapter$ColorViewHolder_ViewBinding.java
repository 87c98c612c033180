/*
 * Binds the colour-row holder's background view and its two TextViews from the source view,
 * checking the text views' type, and unbind releases all three. A missing id or a wrong view type
 * throws at construction, naming the field; calling unbind twice throws because the stored target
 * is already null.
 */
package com.eldavex.scib.profile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ProjectDetailsAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  private ProjectDetailsAdapter.ColorViewHolder target;

  public ProjectDetailsAdapter$ColorViewHolder_ViewBinding(ProjectDetailsAdapter.ColorViewHolder target, View source) {
    this.target = target;

    target.color_bg = Utils.findRequiredView(source, R.id.project_item_color, "field 'color_bg'");
    target.colorTitle = Utils.findRequiredViewAsType(source, R.id.product_item_color_title, "field 'colorTitle'", TextView.class);
    target.colorCode = Utils.findRequiredViewAsType(source, R.id.product_item_color_code, "field 'colorCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailsAdapter.ColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color_bg = null;
    target.colorTitle = null;
    target.colorCode = null;
  }
}
