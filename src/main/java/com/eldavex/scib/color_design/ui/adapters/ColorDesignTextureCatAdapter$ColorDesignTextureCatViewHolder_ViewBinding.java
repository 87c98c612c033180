/*
 * Links a ColorDesignTextureCatViewHolder to its selection CardView, RoundedImageView and
 * ProgressBar, each found by id within source and cast to the stated type; unbind nulls the three
 * fields and the target reference.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

public class ColorDesignTextureCatAdapter$ColorDesignTextureCatViewHolder_ViewBinding implements Unbinder {
    private ColorDesignTextureCatAdapter.ColorDesignTextureCatViewHolder target;

    public ColorDesignTextureCatAdapter$ColorDesignTextureCatViewHolder_ViewBinding(ColorDesignTextureCatAdapter.ColorDesignTextureCatViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the layout lacks the id or the view has another type,
        // so a layout change shows up as soon as the holder is built.
        target.selectedBg = Utils.findRequiredViewAsType(source, R.id.similar_color_selected_bg, "field 'selectedBg'", CardView.class);
        target.colorCard = Utils.findRequiredViewAsType(source, R.id.similar_color_card, "field 'colorCard'", RoundedImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.similar_color_card_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ColorDesignTextureCatAdapter.ColorDesignTextureCatViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw.
        this.target = null;

        target.selectedBg = null;
        target.colorCard = null;
        target.progressBar = null;
    }
}
