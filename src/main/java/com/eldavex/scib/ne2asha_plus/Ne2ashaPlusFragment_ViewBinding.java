/*
 * Binds the fragment's one dial button and routes its clicks to onViewClicked. unbind undoes both
 * and may succeed only once.
 */
package com.eldavex.scib.ne2asha_plus;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class Ne2ashaPlusFragment_ViewBinding implements Unbinder {
  private Ne2ashaPlusFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's field is nulled.
   */
  private View numberButtonView;

  public Ne2ashaPlusFragment_ViewBinding(final Ne2ashaPlusFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ne2asha_number_btn, "field 'ne2ashaNumberBtn' and method 'onViewClicked'");
    target.ne2ashaNumberBtn = Utils.castView(view, R.id.ne2asha_number_btn, "field 'ne2ashaNumberBtn'", FrameLayout.class);
    numberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Ne2ashaPlusFragment target = this.target;
    // Guards against a second unbind, which would otherwise act on already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ne2ashaNumberBtn = null;

    numberButtonView.setOnClickListener(null);
    numberButtonView = null;
  }
}
