/*
 * Assigns the fragment's tabLayout and viewPager from the views with those ids under the given
 * root. It fails with the quoted field name if a view is missing or has the wrong type. unbind
 * clears both fields and the target.
 */
package com.eldavex.scib.get_inspired.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class GetInspiredFragment_ViewBinding implements Unbinder {
  private GetInspiredFragment target;

  public GetInspiredFragment_ViewBinding(GetInspiredFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.get_inspired_fragment_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.get_inspired_fragment_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GetInspiredFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release its views once the view hierarchy is
    // destroyed.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
