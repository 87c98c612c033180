/*
 * Connects ColorDesignSubCategoryFragment to its layout. The constructor looks up the image, title
 * and recycler views by id and stores them in the fragment, failing if the layout lacks any of
 * them. unbind clears those three fields and the target, so views from a destroyed layout are not
 * kept. Calling it a second time throws IllegalStateException because the target is already null.
 */
package com.eldavex.scib.color_design.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorDesignSubCategoryFragment_ViewBinding implements Unbinder {
  private ColorDesignSubCategoryFragment target;

  public ColorDesignSubCategoryFragment_ViewBinding(ColorDesignSubCategoryFragment target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.color_design_sub_category_fragment_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.color_design_sub_category_fragment_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.color_design_sub_category_fragment_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColorDesignSubCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.recyclerView = null;
  }
}
