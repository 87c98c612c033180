package com.eldavex.scib.paint_calculator.ui.fragments;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

/**
 * Binds BudgetFragment's nine view fields to its layout, routes the five buttons' clicks to
 * onViewClicked, and reverses both in unbind.
 */
public class BudgetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind clears it. A null value means the bindings are gone.
   */
  private BudgetFragment target;

  /**
   * These five hold the buttons that got click listeners, so unbind can detach each one.
   */
  private View luxuryBtnView;

  private View premiumBtnView;

  private View valueBtnView;

  private View allBtnView;

  private View nextBtnView;

  /**
   * Each highlight card is looked up and cast in one step. Each button is looked up once, cast
   * into its field, kept in a private field here and given a click listener. A missing id or wrong
   * type throws at bind time, naming the field.
   */
  public BudgetFragment_ViewBinding(final BudgetFragment target, View source) {
    this.target = target;

    View view;
    target.luxurySelectedBg = Utils.findRequiredViewAsType(source, R.id.budget_luxury_selected_bg, "field 'luxurySelectedBg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.budget_luxury_btn, "field 'luxuryBtn' and method 'onViewClicked'");
    target.luxuryBtn = Utils.castView(view, R.id.budget_luxury_btn, "field 'luxuryBtn'", FrameLayout.class);
    luxuryBtnView = view;
    // The listener calls the final constructor parameter, not this.target, so nulling the field
    // does not stop it. That is why unbind removes each listener explicitly. Debouncing drops a
    // second click that arrives while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.premiumSelectedBg = Utils.findRequiredViewAsType(source, R.id.budget_premium_selected_bg, "field 'premiumSelectedBg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.budget_premium_btn, "field 'premiumBtn' and method 'onViewClicked'");
    target.premiumBtn = Utils.castView(view, R.id.budget_premium_btn, "field 'premiumBtn'", FrameLayout.class);
    premiumBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.valueSelectedBg = Utils.findRequiredViewAsType(source, R.id.budget_value_selected_bg, "field 'valueSelectedBg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.budget_value_btn, "field 'valueBtn' and method 'onViewClicked'");
    target.valueBtn = Utils.castView(view, R.id.budget_value_btn, "field 'valueBtn'", FrameLayout.class);
    valueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allSelectedBg = Utils.findRequiredViewAsType(source, R.id.budget_all_selected_bg, "field 'allSelectedBg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.budget_all_btn, "field 'allBtn' and method 'onViewClicked'");
    target.allBtn = Utils.castView(view, R.id.budget_all_btn, "field 'allBtn'", FrameLayout.class);
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.budget_next, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.budget_next, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it clears all nine fields on the
   * fragment and detaches all five listeners, so neither side keeps the other reachable after
   * onDestroyView.
   */
  @Override
  public void unbind() {
    BudgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luxurySelectedBg = null;
    target.luxuryBtn = null;
    target.premiumSelectedBg = null;
    target.premiumBtn = null;
    target.valueSelectedBg = null;
    target.valueBtn = null;
    target.allSelectedBg = null;
    target.allBtn = null;
    target.nextBtn = null;

    luxuryBtnView.setOnClickListener(null);
    luxuryBtnView = null;
    premiumBtnView.setOnClickListener(null);
    premiumBtnView = null;
    valueBtnView.setOnClickListener(null);
    valueBtnView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
