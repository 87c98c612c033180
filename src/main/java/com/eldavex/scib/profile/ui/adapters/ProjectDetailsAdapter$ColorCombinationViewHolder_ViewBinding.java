/*
 * Looks up the four swatch views of a colour-combination row inside the given source view and
 * stores them in the holder's fields. unbind clears those fields again. findRequiredView throws if
 * an id is not found, naming the quoted field in its message, so every id must exist in the
 * inflated row layout.
 */
package com.eldavex.scib.profile.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ProjectDetailsAdapter$ColorCombinationViewHolder_ViewBinding implements Unbinder {
  private ProjectDetailsAdapter.ColorCombinationViewHolder target;

  public ProjectDetailsAdapter$ColorCombinationViewHolder_ViewBinding(
      ProjectDetailsAdapter.ColorCombinationViewHolder target, View source) {
    this.target = target;

    target.firstColor = Utils.findRequiredView(source, R.id.view_combination_item_first_color, "field 'firstColor'");
    target.secondColor = Utils.findRequiredView(source, R.id.view_combination_item_second_color, "field 'secondColor'");
    target.thirdColor = Utils.findRequiredView(source, R.id.view_combination_item_third_color, "field 'thirdColor'");
    target.fourthColor = Utils.findRequiredView(source, R.id.view_combination_item_fourth_color, "field 'fourthColor'");
  }

  @Override
  public void unbind() {
    ProjectDetailsAdapter.ColorCombinationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind fail at the null check above instead of
    // touching the holder again.
    this.target = null;

    target.firstColor = null;
    target.secondColor = null;
    target.thirdColor = null;
    target.fourthColor = null;
  }
}
