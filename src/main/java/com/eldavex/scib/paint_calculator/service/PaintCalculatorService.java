/*
 * Entry point the paint calculator code uses for product options and pack calculations. Each
 * method returns PaintCalculatorApi's result directly, with nothing cached or changed on the way.
 */
package com.eldavex.scib.paint_calculator.service;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.paint_calculator.network.CalculationRequest;
import com.eldavex.scib.paint_calculator.network.CalculationResponse;
import com.eldavex.scib.paint_calculator.network.OptionsRequest;
import com.eldavex.scib.paint_calculator.network.PaintCalculatorApi;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;

/**
 * Pass-through to PaintCalculatorApi. fetchProducts wraps its namesake and calculatePacks
 * wraps calculatePaint. ServiceException propagates unchanged.
 */
public class PaintCalculatorService {
    /**
     * One PaintCalculatorApi per service instance, created together with the service.
     */
    PaintCalculatorApi calculator = new PaintCalculatorApi();

    public ProductsResponse fetchProducts(OptionsRequest request) throws ServiceException {
        return calculator.fetchProducts(request);
    }

    public CalculationResponse calculatePacks(CalculationRequest request) throws ServiceException {
        return calculator.calculatePaint(request);
    }
}
