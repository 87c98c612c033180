/*
 * Gson request body for a color search, built on ClientInfo; setHex and setRgb each store their
 * values and set Type to "Hex" or "RGB", so the later call decides Type while earlier values
 * remain, and setSearchText leaves Type unset.
 */
package com.eldavex.scib.color_matcher.model.api;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.model.ClientInfo;

public class ColorSearchRequest extends ClientInfo {
  @SerializedName("SearchText")
  String searchText;

  @SerializedName("Type")
  String type;

  @SerializedName("Hex")
  String hex;

  @SerializedName("R")
  String red;

  @SerializedName("G")
  String green;

  @SerializedName("B")
  String blue;


  public ColorSearchRequest(Context context) {
    super(context);
  }

  public void setHex(String hex) {
    this.hex = hex;
    type = "Hex";
  }

  public void setRgb(String red, String green, String blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    type = "RGB";
  }

  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }
}
