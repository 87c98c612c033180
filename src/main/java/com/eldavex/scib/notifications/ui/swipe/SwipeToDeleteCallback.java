/*
 * ItemTouchHelper callback that turns a left or right swipe on a notification row into that row's
 * dismiss; rows cannot be dragged.
 */
package com.eldavex.scib.notifications.ui.swipe;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.eldavex.scib.notifications.ui.adapters.NotificationAdapter;

public class SwipeToDeleteCallback extends android.support.v7.widget.helper.ItemTouchHelper.Callback {

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false rejects every move, matching the empty drag flags.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // no drag, swipe to the left or right
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    /**
     * Both directions dismiss alike. The cast means this callback works only on a RecyclerView
     * backed by NotificationAdapter.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        ((NotificationAdapter.NotificationViewHolder) viewHolder).dismiss();
    }
}
