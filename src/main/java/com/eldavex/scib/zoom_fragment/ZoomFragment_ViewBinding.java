/*
 * Assigns the fragment's gallery field from the inflated view by id when ButterKnife.bind runs,
 * failing if that view is missing or of another type, and clears the field again on unbind.
 */
package com.eldavex.scib.zoom_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public class ZoomFragment_ViewBinding implements Unbinder {
    private ZoomFragment target;

    public ZoomFragment_ViewBinding(ZoomFragment target, View source) {
        this.target = target;

        target.scrollGalleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scrollGalleryView'", ScrollGalleryView.class);
    }

    @Override
    public void unbind() {
        ZoomFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollGalleryView = null;
    }
}
