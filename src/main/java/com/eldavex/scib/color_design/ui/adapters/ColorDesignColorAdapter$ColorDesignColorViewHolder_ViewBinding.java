/*
 * Connects a ColorDesignColorViewHolder to the views of its item layout: the constructor looks up
 * the two CardViews by id inside source and stores them in the holder's fields, and unbind hands
 * them back by clearing those fields.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorDesignColorAdapter$ColorDesignColorViewHolder_ViewBinding implements Unbinder {
    private ColorDesignColorAdapter.ColorDesignColorViewHolder target;

    public ColorDesignColorAdapter$ColorDesignColorViewHolder_ViewBinding(ColorDesignColorAdapter.ColorDesignColorViewHolder target, View source) {
        this.target = target;

        target.selectedBg = Utils.findRequiredViewAsType(source, R.id.similar_color_selected_bg, "field 'selectedBg'", CardView.class);
        target.colorCard = Utils.findRequiredViewAsType(source, R.id.similar_color_card, "field 'colorCard'", CardView.class);
    }

    @Override
    public void unbind() {
        ColorDesignColorAdapter.ColorDesignColorViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the reference is cleared
        // before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedBg = null;
        target.colorCard = null;
    }
}
