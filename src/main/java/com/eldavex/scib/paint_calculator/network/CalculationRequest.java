/*
 * Request body for a paint calculation, sending product ids and an area under the keys ProductIds
 * and Area, along with the LocalizedClientInfo fields set up from the Context.
 */
package com.eldavex.scib.paint_calculator.network;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

import java.util.List;

public class CalculationRequest extends LocalizedClientInfo {
  @SerializedName("ProductIds") List<String> productIds;
  @SerializedName("Area") String area;

  public CalculationRequest(List<String> productIds, String area, Context context) {
    super(context);
    this.productIds = productIds;
    this.area = area;
  }
}
