/*
 * Lets the user pick one of four budget tiers, stores the pick in the parent CalculatorUi as a
 * code string, and marks it by showing that tier's highlight card. Clicks and restoreSelection
 * both go through showSelectedBudget, which hides all four highlights, saves the code and then
 * shows only the chosen card. onCreate must take the parent before onViewCreated restores the
 * earlier pick from calculator.getBudget(). Next hands control back to the parent.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.paint_calculator.ui.calculator.CalculatorUi;

public class BudgetFragment extends Fragment {

    @BindView(R.id.budget_luxury_selected_bg)
    CardView luxurySelectedBg;
    @BindView(R.id.budget_luxury_btn)
    FrameLayout luxuryBtn;
    @BindView(R.id.budget_premium_selected_bg)
    CardView premiumSelectedBg;
    @BindView(R.id.budget_premium_btn)
    FrameLayout premiumBtn;
    @BindView(R.id.budget_value_selected_bg)
    CardView valueSelectedBg;
    @BindView(R.id.budget_value_btn)
    FrameLayout valueBtn;
    @BindView(R.id.budget_all_selected_bg)
    CardView allSelectedBg;
    @BindView(R.id.budget_all_btn)
    FrameLayout allBtn;
    @BindView(R.id.budget_next)
    Button nextBtn;

    CalculatorUi calculator;

    /**
     * Set in onCreateView and released once in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_budget, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the parent is a CalculatorUi. restoreSelection and the
        // clicks dereference it.
        calculator = (CalculatorUi) getParentFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view starts from the layout's highlight state, so the stored pick has to be
        // shown again each time.
        restoreSelection();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.budget_luxury_btn, R.id.budget_premium_btn, R.id.budget_value_btn, R.id.budget_all_btn, R.id.budget_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.budget_luxury_btn:
                showSelectedBudget("1");
                break;
            case R.id.budget_premium_btn:
                showSelectedBudget("2");
                break;
            case R.id.budget_value_btn:
                showSelectedBudget("3");
                break;
            case R.id.budget_all_btn:
                showSelectedBudget("0");
                break;
            case R.id.budget_next:
                calculator.goToNextStep();
                break;
        }
    }

    /**
     * Both the budget and its type must be non-null; otherwise the highlights stay as the layout
     * declares them. Restoring also calls setBudget again with the same code.
     */
    private void restoreSelection() {
        if (calculator.getBudget() != null && calculator.getBudget().getType() != null) {
            showSelectedBudget(calculator.getBudget().getType());
        }
    }

    // Budget codes: "0" all, "1" luxury, "2" premium, "3" value
    private void showSelectedBudget(String budget) {
        // All four highlights are hidden first, so at most one is visible when the method ends.
        luxurySelectedBg.setVisibility(View.GONE);
        premiumSelectedBg.setVisibility(View.GONE);
        valueSelectedBg.setVisibility(View.GONE);
        allSelectedBg.setVisibility(View.GONE);
        // The code is stored before the switch. An unrecognised code such as "5" is therefore
        // still saved, but the default branch returns with every highlight hidden.
        calculator.setBudget(budget);
        CardView bg;
        switch (budget) {
            case "1":
                bg = luxurySelectedBg;
                break;
            case "2":
                bg = premiumSelectedBg;
                break;
            case "3":
                bg = valueSelectedBg;
                break;
            case "0":
                bg = allSelectedBg;
                break;
            default:
                return;
        }
        bg.setVisibility(View.VISIBLE);
    }
}
