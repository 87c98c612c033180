/*
 * Turns the two PaintCalculatorService endpoints into plain methods: each gets the Retrofit
 * service from createService, builds the Call with the request body, and hands it to execute,
 * which yields the parsed response or throws ServiceException.
 */
package com.eldavex.scib.paint_calculator.network;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.BaseCloudDataManager;

public class PaintCalculatorApi extends BaseCloudDataManager {
  public ProductsResponse fetchProducts(OptionsRequest paintOptionRequest) throws ServiceException {
    return execute(createService(PaintCalculatorService.class).fetchProducts(paintOptionRequest));
  }

  public CalculationResponse calculatePaint(CalculationRequest calculationRequest) throws ServiceException {
    return execute(createService(PaintCalculatorService.class).calculatePaint(calculationRequest));
  }
}
