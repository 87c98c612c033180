/*
 * Holds the paint calculation result (status, message and a list of ProductInfo) read from the
 * service response, and can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: status, then message, then
 * the list.
 */
package com.eldavex.scib.paint_calculator.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.paint_calculator.model.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class CalculationResponse implements Parcelable {

  @Expose @SerializedName("Status") private String status;
  @Expose @SerializedName("Msg") private String message;
  /**
   * Stays null when the response has no List key; after a parcel round trip a null list comes back
   * as an empty list.
   */
  @Expose @SerializedName("List") private List<ProductInfo> calculationList = null;


  protected CalculationResponse(Parcel in) {
    this.status = (String) in.readValue(String.class.getClassLoader());
    this.message = (String) in.readValue(String.class.getClassLoader());
    // readList fills an existing list rather than returning one, so an empty list is allocated
    // first.
    this.calculationList = new ArrayList<>();
    in.readList(this.calculationList, ProductInfo.class.getClassLoader());
  }

  public CalculationResponse() {
  }

  public String getStatus() {
    return status;
  }

  public List<ProductInfo> getCalculationList() {
    return calculationList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(status);
    dest.writeValue(message);
    dest.writeList(calculationList);
  }

  /**
   * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<CalculationResponse> CREATOR = new Parcelable.Creator<CalculationResponse>() {
    @Override
    public CalculationResponse createFromParcel(Parcel source) {
      return new CalculationResponse(source);
    }

    @Override
    public CalculationResponse[] newArray(int size) {
      return new CalculationResponse[size];
    }
  };

}
