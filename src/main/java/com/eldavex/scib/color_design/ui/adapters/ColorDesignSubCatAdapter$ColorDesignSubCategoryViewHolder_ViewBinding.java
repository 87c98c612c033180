/*
 * Links a ColorDesignSubCategoryViewHolder to the RoundedImageView in its item layout, found by id
 * within source, and unlinks it again in unbind.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

public class ColorDesignSubCatAdapter$ColorDesignSubCategoryViewHolder_ViewBinding implements Unbinder {
    private ColorDesignSubCatAdapter.ColorDesignSubCategoryViewHolder target;

    public ColorDesignSubCatAdapter$ColorDesignSubCategoryViewHolder_ViewBinding(ColorDesignSubCatAdapter.ColorDesignSubCategoryViewHolder target, View source) {
        this.target = target;

        // The quoted field name only feeds the error raised when the id is absent or holds another
        // type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.color_design_sub_category_item_image, "field 'imageView'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        ColorDesignSubCatAdapter.ColorDesignSubCategoryViewHolder target = this.target;
        // unbind may run once: the target reference is nulled here, so a second call throws before
        // touching the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
