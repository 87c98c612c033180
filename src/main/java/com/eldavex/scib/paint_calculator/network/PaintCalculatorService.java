package com.eldavex.scib.paint_calculator.network;

import g.b.a_2;
import g.b.o;
import g.b_2;

public interface PaintCalculatorService {
  /**
   * Endpoint names must match the server exactly; the Java method names can change freely.
   */
  @o(a = "GetProductsForCalculator") b_2<ProductsResponse> fetchProducts(@a_2 OptionsRequest paintOptionRequest);

  @o(a = "PaintCalculator") b_2<CalculationResponse> calculatePaint(@a_2 CalculationRequest calculationRequest);
}
