/*
 * Declares the presenter for the product step. It is bound to an ImageListener view and asks for a
 * pack calculation while loading is shown for messageRes.
 */
package com.eldavex.scib.paint_calculator.ui.presenters;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.paint_calculator.network.CalculationRequest;
import com.eldavex.scib.paint_calculator.ui.views.ImageListener;

public abstract class ProductPresenter extends BasePresenter<ImageListener> {

    public abstract void calculatePacks(CalculationRequest request, int messageRes);
}
