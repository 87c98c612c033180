/*
 * Connects AreaFragment's annotated fields to views in its inflated layout, wires three clickable
 * views to onViewClicked, and undoes both in unbind. The constructor looks up each id in source,
 * casts the view to the field's type and assigns it directly to the fragment's package-private
 * field. The click targets are also kept here so that unbind can detach their listeners. A missing
 * id or a wrong view type fails during binding, with the quoted field description in the message,
 * instead of surfacing later as a null field.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;
import com.eldavex.scib.paint_calculator.ui.views.TriangleView;

public class AreaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks this binding as already
   * cleared.
   */
  private AreaFragment target;

  /**
   * Each of these three holds a view that received a click listener, so that unbind can remove it.
   */
  private View dimensionBtnView;

  private View areaBtnView;

  private View nextBtnView;

  public AreaFragment_ViewBinding(final AreaFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.area_fragment_set_dimension_btn, "field 'dimensionBtn' and method 'onViewClicked'");
    target.dimensionBtn = Utils.castView(view, R.id.area_fragment_set_dimension_btn, "field 'dimensionBtn'", FrameLayout.class);
    dimensionBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once. The clicked view is forwarded so
    // that the fragment's switch on its id can pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dimensionTriangle = Utils.findRequiredViewAsType(source, R.id.area_fragment_set_dimension_triangle, "field 'dimensionTriangle'", TriangleView.class);
    view = Utils.findRequiredView(source, R.id.area_fragment_set_area_btn, "field 'areaBtn' and method 'onViewClicked'");
    target.areaBtn = Utils.castView(view, R.id.area_fragment_set_area_btn, "field 'areaBtn'", FrameLayout.class);
    areaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.areaTriangle = Utils.findRequiredViewAsType(source, R.id.area_fragment_set_area_triangle, "field 'areaTriangle'", TriangleView.class);
    target.heightText = Utils.findRequiredViewAsType(source, R.id.area_height_text, "field 'heightText'", TextView.class);
    target.heightSeek = Utils.findRequiredViewAsType(source, R.id.area_height_seek, "field 'heightSeek'", SeekBar.class);
    target.widthText = Utils.findRequiredViewAsType(source, R.id.area_width_text, "field 'widthText'", TextView.class);
    target.widthSeek = Utils.findRequiredViewAsType(source, R.id.area_width_seek, "field 'widthSeek'", SeekBar.class);
    target.lengthText = Utils.findRequiredViewAsType(source, R.id.area_length_text, "field 'lengthText'", TextView.class);
    target.lengthSeek = Utils.findRequiredViewAsType(source, R.id.area_length_seek, "field 'lengthSeek'", SeekBar.class);
    target.dimensionContainer = Utils.findRequiredViewAsType(source, R.id.area_fragment_dimension_container, "field 'dimensionContainer'", LinearLayout.class);
    target.totalAreaEd = Utils.findRequiredViewAsType(source, R.id.area_fragment_total_area_ed, "field 'totalAreaEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.area_next, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.area_next, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a cast because the field is declared as a plain View.
    target.totalAreaEdContainer = Utils.findRequiredView(source, R.id.area_fragment_total_area_ed_container, "field 'totalAreaEdContainer'");
  }

  /**
   * A second call throws IllegalStateException because target is already null. Every bound field
   * is cleared so the fragment holds no views after onDestroyView. The three listeners are removed
   * because they capture the fragment, and the views would otherwise keep it reachable.
   */
  @Override
  public void unbind() {
    AreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dimensionBtn = null;
    target.dimensionTriangle = null;
    target.areaBtn = null;
    target.areaTriangle = null;
    target.heightText = null;
    target.heightSeek = null;
    target.widthText = null;
    target.widthSeek = null;
    target.lengthText = null;
    target.lengthSeek = null;
    target.dimensionContainer = null;
    target.totalAreaEd = null;
    target.nextBtn = null;
    target.totalAreaEdContainer = null;

    dimensionBtnView.setOnClickListener(null);
    dimensionBtnView = null;
    areaBtnView.setOnClickListener(null);
    areaBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
