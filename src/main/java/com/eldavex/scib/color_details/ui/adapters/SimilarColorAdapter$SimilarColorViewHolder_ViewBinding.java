/*
 * Connects a SimilarColorViewHolder to its inflated item view. The constructor stores the card
 * found in source in the holder's colorView field, and unbind clears it and throws if it is called
 * a second time.
 */
package com.eldavex.scib.color_details.ui.adapters;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class SimilarColorAdapter$SimilarColorViewHolder_ViewBinding implements Unbinder {
  private SimilarColorAdapter.SimilarColorViewHolder target;

  public SimilarColorAdapter$SimilarColorViewHolder_ViewBinding(SimilarColorAdapter.SimilarColorViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no similar_color_card id or the view there is not a CardView.
    target.colorView = Utils.findRequiredViewAsType(source, R.id.similar_color_card, "field 'colorView'", CardView.class);
  }

  @Override
  public void unbind() {
    SimilarColorAdapter.SimilarColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorView = null;
  }
}
