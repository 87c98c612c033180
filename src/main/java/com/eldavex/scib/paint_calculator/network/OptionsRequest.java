/*
 * Request body for loading the calculator's products, sending the chosen paint option and budget
 * under the keys PaintOption and Budget, plus the LocalizedClientInfo fields set up from the
 * Context.
 */
package com.eldavex.scib.paint_calculator.network;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.LocalizedClientInfo;

public class OptionsRequest extends LocalizedClientInfo {
  @SerializedName("PaintOption") String paintOption;
  @SerializedName("Budget") String budget;

  public OptionsRequest(String paintOption, String budget, Context context) {
    super(context);
    this.paintOption = paintOption;
    this.budget = budget;
  }
}
