/*
 * Lets the user pick one of three paint locations in a multi-step calculator that a parent
 * fragment hosts, then move on to the next step. onCreate takes the parent as a CalculatorUi
 * callback, onCreateView inflates and binds the views, and onViewCreated highlights any choice
 * already stored in that callback. Clicking an option tile writes its code into the callback and
 * shows only that tile's border. The next button hands control back to the parent through
 * goToNextStep. The selection lives in the callback rather than here, so it survives the view
 * being rebuilt.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;
import com.eldavex.scib.paint_calculator.ui.calculator.CalculatorUi;

public class PaintOptionFragment extends Fragment {
  @BindView(R.id.paint_option_interior_image)
  RoundedImageView interiorImage;
  @BindView(R.id.paint_option_interior)
  FrameLayout interiorBtn;
  @BindView(R.id.paint_option_exterior_image)
  RoundedImageView exteriorImage;
  @BindView(R.id.paint_option_exterior)
  FrameLayout exteriorBtn;
  @BindView(R.id.paint_option_interior_exterior_image)
  RoundedImageView interiorExteriorImage;
  @BindView(R.id.paint_option_interior_exterior)
  FrameLayout interiorExteriorBtn;
  @BindView(R.id.paint_option_next)
  Button nextBtn;
  @BindView(R.id.paint_option_interior_image_border)
  View interiorImageBorder;
  @BindView(R.id.paint_option_exterior_image_border)
  View exteriorImageBorder;
  @BindView(R.id.paint_option_interior_exterior_image_border)
  View interiorExteriorImageBorder;
  Unbinder unbinder;

  CalculatorUi callback;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_paint_option, container, false);
    // onDestroyView() calls unbind on this unbinder without a check, so this must run before it.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // restoreSelection dereferences callback, so callback must already be set by onCreate().
    restoreSelection();
  }

  private void restoreSelection() {
    // The stored location is passed to showSelectedBorder, which also writes the same value back
    // through setPaintOption. For example, a stored "2" leaves only the exterior border visible.
    if (callback.getPaintOption() != null && callback.getPaintOption().getLocation() != null) {
      showSelectedBorder(callback.getPaintOption().getLocation());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host returned by getParentFragment() must implement CalculatorUi, or this cast throws
    // ClassCastException.
    callback = (CalculatorUi) getParentFragment();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({R.id.paint_option_interior, R.id.paint_option_exterior, R.id.paint_option_interior_exterior, R.id.paint_option_next})
  public void onViewClicked(View view) {
    // Option codes: "1" interior, "2" exterior, "3" interior and exterior
    String option = null;
    // Option tiles break out of the switch to reach the border update. The next button and any
    // unknown id return before it, so pressing next leaves the current selection unchanged.
    switch (view.getId()) {
      case R.id.paint_option_interior:
        option = "1";
        break;
      case R.id.paint_option_exterior:
        option = "2";
        break;
      case R.id.paint_option_interior_exterior:
        option = "3";
        break;
      case R.id.paint_option_next:
        callback.goToNextStep();
        return;
      default:
        return;
    }
    showSelectedBorder(option);

  }

  private void showSelectedBorder(String option) {
    // All three borders are hidden first, so at most one is visible when the method ends.
    interiorImageBorder.setVisibility(View.GONE);
    exteriorImageBorder.setVisibility(View.GONE);
    interiorExteriorImageBorder.setVisibility(View.GONE);

    // The code is stored before the border lookup, so an unrecognised code is still saved but no
    // border is shown.
    callback.setPaintOption(option);

    View border = null;
    switch (option) {
      case "1": border = interiorImageBorder; break;
      case "2": border = exteriorImageBorder; break;
      case "3": border = interiorExteriorImageBorder; break;
    }
    if (border == null) return;

    border.setVisibility(View.VISIBLE);
  }
}
