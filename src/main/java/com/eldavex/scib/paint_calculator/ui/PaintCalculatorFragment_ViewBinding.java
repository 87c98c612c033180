/*
 * Binds PaintCalculatorFragment's tab layout, pager and four tab status labels to views from the
 * inflated layout, and clears them again on unbind. The constructor looks up each view by id and
 * assigns it to the matching field. unbind nulls the same fields and works only once, because it
 * drops its target reference before clearing.
 */
package com.eldavex.scib.paint_calculator.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class PaintCalculatorFragment_ViewBinding implements Unbinder {
  private PaintCalculatorFragment target;

  public PaintCalculatorFragment_ViewBinding(final PaintCalculatorFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws, naming the quoted field in its message, when the id is absent
    // or the view has a different class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.paint_calc_fragment_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.paint_calc_fragment_view_pager, "field 'viewPager'", ViewPager.class);
    target.tab2Icon = Utils.findRequiredViewAsType(source, R.id.paint_calc_fragment_tab2_icon, "field 'tab2Icon'", TextView.class);
    target.tab1Icon = Utils.findRequiredViewAsType(source, R.id.paint_calc_fragment_tab1_icon, "field 'tab1Icon'", TextView.class);
    target.tab3Icon = Utils.findRequiredViewAsType(source, R.id.paint_calc_fragment_tab3_icon, "field 'tab3Icon'", TextView.class);
    target.tab4Icon = Utils.findRequiredViewAsType(source, R.id.paint_calc_fragment_tab4_icon, "field 'tab4Icon'", TextView.class);
  }

  @Override
  public void unbind() {
    final PaintCalculatorFragment target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call is rejected by the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tab2Icon = null;
    target.tab1Icon = null;
    target.tab3Icon = null;
    target.tab4Icon = null;
  }
}
