/*
 * Connects a ViewCombinationViewHolder to its inflated item view. The constructor fills the
 * holder's four colour fields from views found by id in source, and unbind clears all four and
 * throws if it is called again.
 */
package com.eldavex.scib.color_details.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ViewCombinationAdapter$ViewCombinationViewHolder_ViewBinding implements Unbinder {
  private ViewCombinationAdapter.ViewCombinationViewHolder target;

  public ViewCombinationAdapter$ViewCombinationViewHolder_ViewBinding(ViewCombinationAdapter.ViewCombinationViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView checks only that the id exists, because the fields are plain Views. The
    // lookups run in order and throw at the first id the layout lacks.
    target.firstColor = Utils.findRequiredView(source, R.id.view_combination_item_first_color, "field 'firstColor'");
    target.secondColor = Utils.findRequiredView(source, R.id.view_combination_item_second_color, "field 'secondColor'");
    target.thirdColor = Utils.findRequiredView(source, R.id.view_combination_item_third_color, "field 'thirdColor'");
    target.fourthColor = Utils.findRequiredView(source, R.id.view_combination_item_fourth_color, "field 'fourthColor'");
  }

  @Override
  public void unbind() {
    ViewCombinationAdapter.ViewCombinationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstColor = null;
    target.secondColor = null;
    target.thirdColor = null;
    target.fourthColor = null;
  }
}
