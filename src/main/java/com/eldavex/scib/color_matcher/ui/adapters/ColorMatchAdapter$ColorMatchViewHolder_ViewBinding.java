/*
 * Fills the three view fields of a colour row holder by looking up their ids inside the row's root
 * view, and clears them again on unbind. The constructor keeps the holder so that unbind can null
 * its fields. Unbind drops that reference first, so a second call finds null and throws instead of
 * clearing twice.
 */
package com.eldavex.scib.color_matcher.ui.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorMatchAdapter$ColorMatchViewHolder_ViewBinding implements Unbinder {
  private ColorMatchAdapter.ColorMatchViewHolder holder;

  public ColorMatchAdapter$ColorMatchViewHolder_ViewBinding(ColorMatchAdapter.ColorMatchViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an error that names the field if the id is missing or the view has
    // another type, so a layout lacking any of these ids cannot bind.
    holder.colorCard = Utils.findRequiredViewAsType(source, R.id.color_match_item_color, "field 'colorCard'", CardView.class);
    holder.colorNumber = Utils.findRequiredViewAsType(source, R.id.color_match_item_number, "field 'colorNumber'", TextView.class);
    holder.colorText = Utils.findRequiredViewAsType(source, R.id.color_match_item_text, "field 'colorText'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorMatchAdapter.ColorMatchViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.colorCard = null;
    holder.colorNumber = null;
    holder.colorText = null;
  }
}
