/*
 * Connects ColorDesignCategoryFragment to its layout. The constructor looks up the required
 * recycler by id and stores it in the fragment, and unbind clears that field and the target. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.eldavex.scib.color_design.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorDesignCategoryFragment_ViewBinding implements Unbinder {
  private ColorDesignCategoryFragment target;

  public ColorDesignCategoryFragment_ViewBinding(ColorDesignCategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.color_design_cat_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColorDesignCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
