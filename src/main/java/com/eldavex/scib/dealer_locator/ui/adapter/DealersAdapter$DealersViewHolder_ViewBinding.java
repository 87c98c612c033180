/*
 * Attaches one dealer row's views to its view holder. The constructor finds six views by id in the
 * row and assigns them to the holder's fields: four TextViews and two FrameLayouts. unbind nulls
 * those fields and drops the holder, so it may run only once.
 */
package com.eldavex.scib.dealer_locator.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class DealersAdapter$DealersViewHolder_ViewBinding implements Unbinder {
    private DealersAdapter.DealersViewHolder target;

    public DealersAdapter$DealersViewHolder_ViewBinding(DealersAdapter.DealersViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the row layout or the view is not the given
        // class; the quoted text names the field in that error.
        target.dealerItemTitleText = Utils.findRequiredViewAsType(source, R.id.dealer_item_title_text, "field 'dealerItemTitleText'", TextView.class);
        target.dealerItemTypeText = Utils.findRequiredViewAsType(source, R.id.dealer_item_type_text, "field 'dealerItemTypeText'", TextView.class);
        target.dealerItemAddressIcon = Utils.findRequiredViewAsType(source, R.id.dealer_item_address_icon, "field 'dealerItemAddressIcon'", TextView.class);
        target.dealerItemPhoneText = Utils.findRequiredViewAsType(source, R.id.dealer_item_phone_text, "field 'dealerItemPhoneText'", TextView.class);
        // The call and message targets must be FrameLayouts in the row layout to match the
        // holder's field types.
        target.dealerItemCallIcon = Utils.findRequiredViewAsType(source, R.id.dealer_item_call_icon, "field 'dealerItemCallIcon'", FrameLayout.class);
        target.dealerItemMessageIcon = Utils.findRequiredViewAsType(source, R.id.dealer_item_message_icon, "field 'dealerItemMessageIcon'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DealersAdapter.DealersViewHolder target = this.target;
        // A second unbind throws here, because the first cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dealerItemTitleText = null;
        target.dealerItemTypeText = null;
        target.dealerItemAddressIcon = null;
        target.dealerItemPhoneText = null;
        target.dealerItemCallIcon = null;
        target.dealerItemMessageIcon = null;
    }
}
