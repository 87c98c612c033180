/*
 * Binds ColorDesignCatViewHolder's image and title views from the item layout with ButterKnife and
 * nulls them in unbind. Each lookup throws when the ID is missing or the view has another type.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

public class ColorDesignCatAdapter$ColorDesignCatViewHolder_ViewBinding implements Unbinder {
  private ColorDesignCatAdapter.ColorDesignCatViewHolder target;

  public ColorDesignCatAdapter$ColorDesignCatViewHolder_ViewBinding(ColorDesignCatAdapter.ColorDesignCatViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.inspired_category_item_image, "field 'imageView'", RoundedImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.inspired_category_item_title, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorDesignCatAdapter.ColorDesignCatViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title_tv = null;
  }
}
