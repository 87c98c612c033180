/*
 * Binds the three text views of a result child row onto a ResultAdapter.MyChidlViewHolder by ID,
 * and clears them again on unbind.
 */
package com.eldavex.scib.paint_calculator.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ResultAdapter$MyChidlViewHolder_ViewBinding implements Unbinder {
  private ResultAdapter.MyChidlViewHolder target;

  public ResultAdapter$MyChidlViewHolder_ViewBinding(ResultAdapter.MyChidlViewHolder target,
      View source) {
    this.target = target;

    target.prePaintingTv = Utils.findRequiredViewAsType(source, R.id.result_child_pre_painting_tv, "field 'prePaintingTv'", TextView.class);
    target.numberCoatsTv = Utils.findRequiredViewAsType(source, R.id.result_child_number_coats_tv, "field 'numberCoatsTv'", TextView.class);
    // The numberPacksTv field is paired with the result_child_number_litters_tv ID. The names
    // differ, so renaming either side must keep this pairing.
    target.numberPacksTv = Utils.findRequiredViewAsType(source, R.id.result_child_number_litters_tv, "field 'numberPacksTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultAdapter.MyChidlViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prePaintingTv = null;
    target.numberCoatsTv = null;
    target.numberPacksTv = null;
  }
}
