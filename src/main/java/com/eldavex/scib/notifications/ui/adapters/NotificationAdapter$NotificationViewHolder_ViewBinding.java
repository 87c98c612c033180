/*
 * Binds a notification row's views for ButterKnife. The constructor looks up the message and date
 * TextViews in the inflated row and stores them on the holder, and unbind clears them again. Both
 * lookups are required, so a layout missing either id fails when the holder is built.
 */
package com.eldavex.scib.notifications.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    private NotificationAdapter.NotificationViewHolder target;


    public NotificationAdapter$NotificationViewHolder_ViewBinding(NotificationAdapter.NotificationViewHolder target, View source) {
        this.target = target;

        // The quoted field names appear in the error thrown when a view is missing or has the
        // wrong type.
        target.msg_tv = Utils.findRequiredViewAsType(source, R.id.notification_item_msg, "field 'msg_tv'", TextView.class);
        target.date_tv = Utils.findRequiredViewAsType(source, R.id.notification_item_date, "field 'date_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationAdapter.NotificationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind hits the check above and throws.
        this.target = null;

        target.msg_tv = null;
        target.date_tv = null;
    }
}
