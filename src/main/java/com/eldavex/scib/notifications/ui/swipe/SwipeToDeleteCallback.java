package com.eldavex.scib.notifications.ui.swipe;

import android.support.v7.widget.RecyclerView;

import com.eldavex.scib.notifications.ui.adapters.NotificationAdapter;

/**
 * Every swipe dismisses the row. The cast means this callback must only be attached to a list
 * whose holders are NotificationAdapter.NotificationViewHolder, or it throws ClassCastException.
 */
public class SwipeToDeleteCallback extends android.support.v7.widget.a.a_2.a_3 {

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.x viewHolder, RecyclerView.x target) {
        return false;
    }

    @Override
    public int a(RecyclerView recyclerView, RecyclerView.x viewHolder) {
        // no drag, swipe to the left or right
        return b(0, 12);
    }

    @Override
    public void a(RecyclerView.x viewHolder, int direction) {
        ((NotificationAdapter.NotificationViewHolder) viewHolder).dismiss();
    }
}
