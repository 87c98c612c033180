package com.eldavex.scib.color_palette.ui.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

/**
 * Binds the palette row's colour card, code and name; each lookup throws if the view is missing
 * or has another type.
 */
public class ColorPalletteAdapter$ColorPalletteViewHolder_ViewBinding implements Unbinder {
  private ColorPalletteAdapter.ColorPalletteViewHolder target;

  public ColorPalletteAdapter$ColorPalletteViewHolder_ViewBinding(ColorPalletteAdapter.ColorPalletteViewHolder target,
      View source) {
    this.target = target;

    target.colorCard = Utils.findRequiredViewAsType(source, R.id.color_match_item_color, "field 'colorCard'", CardView.class);
    target.colorNumber = Utils.findRequiredViewAsType(source, R.id.color_match_item_number, "field 'colorNumber'", TextView.class);
    target.colorText = Utils.findRequiredViewAsType(source, R.id.color_match_item_text, "field 'colorText'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorPalletteAdapter.ColorPalletteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorCard = null;
    target.colorNumber = null;
    target.colorText = null;
  }
}
