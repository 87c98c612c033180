/*
 * Binds seven views of the sub-category fragment by id in the constructor. unbind sets all of
 * them, and its own target reference, to null. Only infoContainer is looked up as a plain View,
 * matching its field type. The rest are fetched as their field classes.
 */
package com.eldavex.scib.get_inspired.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class InspiredSubCategoryFragment_ViewBinding implements Unbinder {
    private InspiredSubCategoryFragment target;

    public InspiredSubCategoryFragment_ViewBinding(InspiredSubCategoryFragment target, View source) {
        // Kept only so unbind knows which fragment to clear.
        this.target = target;

        // Each lookup needs a view with that id and class in source. The quoted name identifies
        // the field when the view is absent.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_fragment_image, "field 'imageView'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_fragment_title, "field 'title'", TextView.class);
        target.imageProgress = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_fragment_image_progress, "field 'imageProgress'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_fragment_recycler, "field 'recyclerView'", RecyclerView.class);
        target.recyclerProgress = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_fragment_progress, "field 'recyclerProgress'", ProgressBar.class);
        target.inspiredSubCategoryFragmentContainer = Utils.findRequiredViewAsType(source, R.id.inspired_sub_category_fragment_container, "field 'inspiredSubCategoryFragmentContainer'", LinearLayout.class);
        // A plain lookup, because the field is declared as View and needs no cast.
        target.infoContainer = Utils.findRequiredView(source, R.id.inspired_sub_category_info_container, "field 'infoContainer'");
    }

    @Override
    public void unbind() {
        InspiredSubCategoryFragment target = this.target;
        // target is cleared before the fields, so a repeated call throws. The fragment calls
        // unbind once in each onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.title = null;
        target.imageProgress = null;
        target.recyclerView = null;
        target.recyclerProgress = null;
        target.inspiredSubCategoryFragmentContainer = null;
        target.infoContainer = null;
    }
}
