/*
 * Binds the result screen's views into the fragment. The constructor looks up five required views
 * by id in the inflated layout and stores them, cast to their widget types, in the fragment's
 * fields. unbind() clears those fields again. The fragment reference is kept only so that unbind
 * can reach it.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class PaintCalculatorResultFragment_ViewBinding implements Unbinder {
  private PaintCalculatorResultFragment target;

  public PaintCalculatorResultFragment_ViewBinding(PaintCalculatorResultFragment target,
      View source) {
    this.target = target;

    target.paintOptionText = Utils.findRequiredViewAsType(source, R.id.paint_calculator_result_paint_option_text, "field 'paintOptionText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.paint_calculator_result_area_text, "field 'areaText'", TextView.class);
    target.budgetText = Utils.findRequiredViewAsType(source, R.id.paint_calculator_result_budget_text, "field 'budgetText'", TextView.class);
    target.resultProgress = Utils.findRequiredViewAsType(source, R.id.paint_calculator_result_progress, "field 'resultProgress'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.paint_calculator_result_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaintCalculatorResultFragment target = this.target;
    // Nulling target before the fields are cleared makes unbind one-shot, so a second call throws
    // instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paintOptionText = null;
    target.areaText = null;
    target.budgetText = null;
    target.resultProgress = null;
    target.recyclerView = null;
  }
}
