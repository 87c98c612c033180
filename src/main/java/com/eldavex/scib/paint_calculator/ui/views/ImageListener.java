/*
 * Extends BaseView with the single callback through which ProductPresenter hands back a
 * CalculationResponse.
 */
package com.eldavex.scib.paint_calculator.ui.views;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.paint_calculator.network.CalculationResponse;

/**
 * View of ProductPresenter: receives the calculated packs for the chosen products.
 */
public interface ImageListener extends BaseView {
    void onPacksCalculated(CalculationResponse calculationResponse);
}
