/*
 * Retrofit endpoints for the paint calculator: both POST their request object as the body, to
 * paths relative to the configured base URL, and return a Call for the matching response type.
 */
package com.eldavex.scib.paint_calculator.network;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface PaintCalculatorService {
  @POST("GetProductsForCalculator") Call<ProductsResponse> fetchProducts(@Body OptionsRequest paintOptionRequest);

  @POST("PaintCalculator") Call<CalculationResponse> calculatePaint(@Body CalculationRequest calculationRequest);
}
