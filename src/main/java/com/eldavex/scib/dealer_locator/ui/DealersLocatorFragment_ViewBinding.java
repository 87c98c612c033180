/*
 * Connects the dealer locator fragment to its layout. The constructor looks up four views by id in
 * the source view and stores them in the fragment's fields, so the layout must already be
 * inflated. unbind clears those fields and this object's target.
 */
package com.eldavex.scib.dealer_locator.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.eldavex.scib.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DealersLocatorFragment_ViewBinding implements Unbinder {
    private DealersLocatorFragment target;

    public DealersLocatorFragment_ViewBinding(DealersLocatorFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view is not of the given class; the
        // quoted text names the field in that error.
        target.slidingPanel = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        target.dealersRecycler = Utils.findRequiredViewAsType(source, R.id.dealers_locator_fragment_recycler, "field 'dealersRecycler'", RecyclerView.class);
        target.governorateSpinner = Utils.findRequiredViewAsType(source, R.id.dealers_locator_fragment_governorate_spinner, "field 'governorateSpinner'", MaterialSpinner.class);
        target.areaSpinner = Utils.findRequiredViewAsType(source, R.id.dealers_locator_fragment_area_spinner, "field 'areaSpinner'", MaterialSpinner.class);
    }

    @Override
    public void unbind() {
        DealersLocatorFragment target = this.target;
        // A second unbind throws here, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingPanel = null;
        target.dealersRecycler = null;
        target.governorateSpinner = null;
        target.areaSpinner = null;
    }
}
