/*
 * Pairs string setters for room width, length and height, manual area, budget and paint option
 * with typed getters such as getRoomSize, getBudget and getPaintOption. It also holds the
 * ProductsResponse and the product list, and offers goToNextStep to move on.
 */
package com.eldavex.scib.paint_calculator.ui.calculator;

import com.eldavex.scib.paint_calculator.model.PaintGrade;
import com.eldavex.scib.paint_calculator.model.PaintLocation;
import com.eldavex.scib.paint_calculator.model.ProductCategory;
import com.eldavex.scib.paint_calculator.model.RoomSize;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;

import java.util.List;

/**
 * Screen contract for the calculator. Getters return the user's current choices, and the set
 * methods store them.
 */
public interface CalculatorUi {


    void goToNextStep();

    void setPaintOption(String location);

    void setProductsResponse(ProductsResponse result);


    PaintGrade getBudget();

    PaintLocation getPaintOption();

    List<ProductCategory> getProducts();

    RoomSize getRoomSize();


    ProductsResponse getProductsResponse();


    void setRoomWidth(String width);

    void setBudget(String type);

    void setManualArea(String area);

    void setRoomLength(String length);

    void setRoomHeight(String height);
}
