/*
 * Holds the product categories offered by the calculator, with status and message, read from the
 * service response, and can be passed between components as a Parcelable. The Parcel constructor
 * reads status, message and the list in the same order writeToParcel writes them.
 * getSelectedProducts filters the categories the user has marked as selected.
 */
package com.eldavex.scib.paint_calculator.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.paint_calculator.model.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public class ProductsResponse implements Parcelable {

  @Expose @SerializedName("Status") private String status;
  @Expose @SerializedName("Msg") private String message;
  /**
   * Stays null when the response has no Products key; after a parcel round trip a null list comes
   * back as an empty list.
   */
  @Expose @SerializedName("Products") private List<ProductCategory> products = null;


  protected ProductsResponse(Parcel in) {
    this.status = (String) in.readValue(String.class.getClassLoader());
    this.message = (String) in.readValue(String.class.getClassLoader());
    // readList appends to an existing list, so an empty one is created first.
    this.products = new ArrayList<>();
    in.readList(this.products, ProductCategory.class.getClassLoader());
  }

  public ProductsResponse() {
  }

  public String getStatus() {
    return status;
  }


  public List<ProductCategory> getProducts() {
    return products;
  }

  /**
   * Returns a new list of the categories whose isSelected is true, in their original order, or an
   * empty list if none are selected; products must be non-null or the loop throws
   * NullPointerException.
   */
  public List<ProductCategory> getSelectedProducts() {
    List<ProductCategory> list = new ArrayList<>();
    for (ProductCategory productCategory : products) {
      if (productCategory.isSelected()) {
        list.add(productCategory);
      }
    }


    return list;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(status);
    dest.writeValue(message);
    dest.writeList(products);
  }

  /**
   * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ProductsResponse> CREATOR = new Parcelable.Creator<ProductsResponse>() {
    @Override
    public ProductsResponse createFromParcel(Parcel source) {
      return new ProductsResponse(source);
    }

    @Override
    public ProductsResponse[] newArray(int size) {
      return new ProductsResponse[size];
    }
  };

}
