/*
 * Shows paint products for the location and grade chosen in earlier calculator steps, inside a
 * parent fragment that implements CalculatorUi. requestProducts clears the stored result and asks
 * a CalculatorPresenter to load products under progressTag. Through the PaintListener methods, the
 * presenter toggles the progress bar for that tag and delivers the response, which is stored in
 * the host and shown in a two-column grid. The calculate button passes the host's room size,
 * budget, option and products to the activity.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.paint_calculator.model.PaintGrade;
import com.eldavex.scib.paint_calculator.model.PaintLocation;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;
import com.eldavex.scib.paint_calculator.ui.adapters.ProductsAdapter;
import com.eldavex.scib.paint_calculator.ui.calculator.CalculatorUi;
import com.eldavex.scib.paint_calculator.ui.presenters.CalculatorPresenter;
import com.eldavex.scib.paint_calculator.ui.presenters.impl.CalculatorPresenterImpl;
import com.eldavex.scib.paint_calculator.ui.views.PaintListener;

import java.util.ArrayList;

public class ProductsFragment extends BaseFragment implements PaintListener {
  @BindView(R.id.paint_calculator_products_recycler)
  RecyclerView recyclerView;
  @BindView(R.id.paint_calculator_products_progress)
  ProgressBar progressBar;
  Unbinder unbinder;
  @BindView(R.id.products_calculate_btn)
  Button calculateBtn;

  CalculatorUi host;
  /**
   * The adapter is created once and reattached to each new RecyclerView, so it outlives any one
   * view.
   */
  ProductsAdapter adapter;

  // Tag identifying this fragment's loading requests
  int progressTag = 1;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_products, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecycler();
    // host is set in onCreate, before this runs. A stored result is shown again when the
    // view is recreated.
    if (host.getProductsResponse() != null) {
      adapter.setProducts(host.getProductsResponse().getProducts());
    }
  }

  private void setupRecycler() {
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    if (adapter == null) adapter = new ProductsAdapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    host = (CalculatorUi) getParentFragment();
  }

  /**
   * requestProducts casts getPresenter() to CalculatorPresenter, so an override here must still
   * return that type.
   */
  protected CalculatorPresenter createCalculatorPresenter() {
    return new CalculatorPresenterImpl();
  }

  @Override
  protected BasePresenter createPresenter() {
    return createCalculatorPresenter();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onProductsLoaded(ProductsResponse products) {
    // The response is stored in the host and read back from it, so onViewCreated can show the same
    // list if the view is rebuilt.
    host.setProductsResponse(products);
    adapter.setProducts(host.getProductsResponse().getProducts());
  }

  public void requestProducts(PaintLocation selectedLocation, PaintGrade selectedGrade) {
    // No request is made while getView() returns null.
    if (getView() == null) return;
    // A missing location or grade, or either one having a null value, stops the request with a
    // prompt to finish the earlier steps. For example, a location whose getLocation() returns null
    // shows the toast.
    if (selectedLocation == null || selectedGrade == null || selectedLocation.getLocation() == null
        || selectedGrade.getType() == null) {
      Toast.makeText(getContext(), R.string.paint_calculator_complete_steps, Toast.LENGTH_SHORT).show();
      return;
    }
    // Clearing the stored response and the grid before loading stops a previous result from
    // showing while the new one loads.
    host.setProductsResponse(null);
    adapter.setProducts(new ArrayList());
    ((CalculatorPresenter) getPresenter()).loadProducts(selectedLocation.getLocation(), selectedGrade.getType(), progressTag);
  }

  @Override
  public void hideLoading(int tag) {
    // Calls with any other tag are ignored, so other requests' loading leaves this progress bar
    // alone.
    if (tag == progressTag) progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showLoading(int tag) {
    if (tag == progressTag) progressBar.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.products_calculate_btn)
  public void onViewClicked() {
    // All four values must be non-null to proceed; otherwise a toast asks the user to complete the
    // steps. The parent fragment's activity must implement ContentView for the cast to succeed.
    if (host.getRoomSize() != null && host.getBudget() != null && host.getPaintOption() != null && host.getProducts() != null) {
      ((ContentView) getParentFragment().getActivity()).showPaintCalculation(true, false,
          host.getRoomSize(), host.getBudget(), host.getPaintOption(), (ArrayList) host.getProducts());
    } else {
      Toast.makeText(getContext(), getString(R.string.paint_calculator_complete_steps), Toast.LENGTH_SHORT).show();
    }
  }
}
