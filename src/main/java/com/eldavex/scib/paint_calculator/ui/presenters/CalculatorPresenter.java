package com.eldavex.scib.paint_calculator.ui.presenters;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.paint_calculator.ui.views.PaintListener;

public abstract class CalculatorPresenter extends BasePresenter<PaintListener> {

    /**
     * The implementation passes the two strings to the products request. Loading is shown for messageRes while
     * work is running.
     */
    public abstract void loadProducts(String paintOption, String budget, int messageRes);
}
