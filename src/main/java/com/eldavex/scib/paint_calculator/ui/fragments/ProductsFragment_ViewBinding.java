/*
 * Binds ProductsFragment's grid, progress bar and calculate button by id into the fragment's
 * fields, and routes debounced clicks on the button to onViewClicked. unbind nulls those fields,
 * removes the click listener through the view kept here, and throws if it is called a second time.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  /**
   * Kept so that unbind can still remove the listener after target.calculateBtn has been nulled.
   */
  private View calculateClickView;

  public ProductsFragment_ViewBinding(final ProductsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.paint_calculator_products_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.paint_calculator_products_progress, "field 'progressBar'", ProgressBar.class);
    View calculateBtn;
    calculateBtn = Utils.findRequiredView(source, R.id.products_calculate_btn, "field 'calculateBtn' and method 'onViewClicked'");
    target.calculateBtn = Utils.castView(calculateBtn, R.id.products_calculate_btn, "field 'calculateBtn'", Button.class);
    calculateClickView = calculateBtn;
    calculateBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because onViewClicked takes no argument and only this
        // one button is bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.calculateBtn = null;

    calculateClickView.setOnClickListener(null);
    calculateClickView = null;
  }
}
