/*
 * Connects NotificationDetailsFragment to its layout. The constructor looks up the four views by
 * id, stores them in the fragment's fields and routes share-button clicks to onViewClicked. unbind
 * clears those fields and the click listener, and may run only once.
 */
package com.eldavex.scib.notifications.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class NotificationDetailsFragment_ViewBinding implements Unbinder {

  private NotificationDetailsFragment target;

  private View shareBtnView;

  public NotificationDetailsFragment_ViewBinding(NotificationDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.notificationTitle = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitle'", TextView.class);
    target.notificationDate = Utils.findRequiredViewAsType(source, R.id.notification_date, "field 'notificationDate'", TextView.class);
    // Utils.findRequiredView throws when the id is not in the layout, so a missing view fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.notification_share_btn, "field 'notificationShareBtn' and method 'onViewClicked'");
    target.notificationShareBtn = Utils.castView(view, R.id.notification_share_btn, "field 'notificationShareBtn'", FrameLayout.class);
    // Kept so unbind can still remove the listener after the fragment's fields are cleared.
    shareBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // debounced, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.notificationDetailsText = Utils.findRequiredViewAsType(source, R.id.notification_details_text, "field 'notificationDetailsText'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTitle = null;
    target.notificationDate = null;
    target.notificationShareBtn = null;
    target.notificationDetailsText = null;

    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
