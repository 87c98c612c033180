/*
 * Extends BaseView with the single callback through which CalculatorPresenter hands back a
 * ProductsResponse.
 */
package com.eldavex.scib.paint_calculator.ui.views;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;

/**
 * View of CalculatorPresenter: receives the products offered for the chosen option and budget.
 */
public interface PaintListener extends BaseView {
    void onProductsLoaded(ProductsResponse productsResponse);
}
