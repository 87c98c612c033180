/*
 * ButterKnife binding for the adapter's view holder, found by ButterKnife.bind from the nested
 * class name. The constructor looks up the four item views and stores them on the holder, failing
 * if any is missing or has another type; unbind nulls them again.
 */
package com.eldavex.scib.color_idea.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorIdeasAdapter$ColorIdeaViewHolder_ViewBinding implements Unbinder {
    private ColorIdeasAdapter.ColorIdeaViewHolder target;

    public ColorIdeasAdapter$ColorIdeaViewHolder_ViewBinding(ColorIdeasAdapter.ColorIdeaViewHolder target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.idea_item_title_text, "field 'titleText'", TextView.class);
        // addressText is read from the view with id idea_item_address_icon, which must be a
        // TextView or binding throws.
        target.addressText = Utils.findRequiredViewAsType(source, R.id.idea_item_address_icon, "field 'addressText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.idea_item_phone_text, "field 'phoneText'", TextView.class);
        target.callIcon = Utils.findRequiredViewAsType(source, R.id.idea_item_call_icon, "field 'callIcon'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ColorIdeasAdapter.ColorIdeaViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleText = null;
        target.addressText = null;
        target.phoneText = null;
        target.callIcon = null;
    }
}
