/*
 * Assigns the category fragment's recycler and progress views by id when constructed. On unbind it
 * clears both fields and its own reference to the fragment. It can write the fields directly
 * because they are package-private and share this package.
 */
package com.eldavex.scib.get_inspired.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class InspiredCategoryFragment_ViewBinding  implements Unbinder {

    private InspiredCategoryFragment target;


    public InspiredCategoryFragment_ViewBinding(InspiredCategoryFragment target, View source) {
        this.target = target;

        // Each lookup needs a view of that id and type in source. The quoted text names the field
        // in the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inspired_category_fragment_recycler, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.inspired_category_fragment_recycler_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        InspiredCategoryFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
    }
}
