package com.eldavex.scib.paint_calculator.ui.calculator;

import com.eldavex.scib.paint_calculator.model.PaintGrade;
import com.eldavex.scib.paint_calculator.model.PaintLocation;
import com.eldavex.scib.paint_calculator.model.ProductCategory;
import com.eldavex.scib.paint_calculator.model.RoomSize;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;

import java.util.List;

/**
 * Screen contract for the calculator. Getters return the user's current choices, and the show
 * methods update what is displayed.
 */
public interface CalculatorUi {


    void showLoading();

    void showError(String message);

    void showResult(ProductsResponse result);


    /**
     * Read fresh on each call, so callers see the latest selection rather than a cached copy.
     */
    PaintGrade getSettings();

    PaintLocation getOptions();

    List<ProductCategory> getProducts();

    RoomSize getCalculator();


    ProductsResponse getResult();


    void showUnit(String unit);

    void showMessage(String message);

    void showNote(String note);

    void showHint(String hint);

    void showSubtitle(String text);
}
