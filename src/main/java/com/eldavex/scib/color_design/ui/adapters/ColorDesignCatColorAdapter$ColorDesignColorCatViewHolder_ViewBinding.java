/*
 * Binds ColorDesignColorCatViewHolder's two cards from the item layout with ButterKnife and nulls
 * them in unbind. Each lookup throws when the ID is missing or the view is not a CardView.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorDesignCatColorAdapter$ColorDesignColorCatViewHolder_ViewBinding implements Unbinder {
  private ColorDesignCatColorAdapter.ColorDesignColorCatViewHolder target;

  public ColorDesignCatColorAdapter$ColorDesignColorCatViewHolder_ViewBinding(ColorDesignCatColorAdapter.ColorDesignColorCatViewHolder target,
      View source) {
    this.target = target;

    target.selectedBg = Utils.findRequiredViewAsType(source, R.id.similar_color_selected_bg, "field 'selectedBg'", CardView.class);
    target.colorCard = Utils.findRequiredViewAsType(source, R.id.similar_color_card, "field 'colorCard'", CardView.class);
  }

  @Override
  public void unbind() {
    ColorDesignCatColorAdapter.ColorDesignColorCatViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedBg = null;
    target.colorCard = null;
  }
}
