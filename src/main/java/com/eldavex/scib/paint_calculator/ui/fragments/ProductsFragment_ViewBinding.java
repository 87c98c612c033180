package com.eldavex.scib.paint_calculator.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.eldavex.scib.R;

/**
 * Binds the products grid, progress bar and calculate button. A click calls onViewClicked with no
 * view, since the handler takes no argument.
 */
public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  private View calculateClickView;

  public ProductsFragment_ViewBinding(final ProductsFragment target, View source) {
    this.target = target;

    target.recyclerView = b_2.a(source, R.id.paint_calculator_products_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = b_2.a(source, R.id.paint_calculator_products_progress, "field 'progressBar'", ProgressBar.class);
    View calculateBtn;
    calculateBtn = b_2.a(source, R.id.products_calculate_btn, "field 'calculateBtn' and method 'onViewClicked'");
    target.calculateBtn = b_2.b(calculateBtn, R.id.products_calculate_btn, "field 'calculateBtn'", Button.class);
    calculateClickView = calculateBtn;
    calculateBtn.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.calculateBtn = null;

    // The stored view lets the listener be removed after the button field has been nulled.
    calculateClickView.setOnClickListener(null);
    calculateClickView = null;
  }
}
