// Replacement for com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
// (expandable-recycler-view is not served).
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of one child row.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
