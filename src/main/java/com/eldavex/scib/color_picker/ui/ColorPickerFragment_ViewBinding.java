/*
 * Connects ColorPickerFragment's @BindView fields and its @OnClick method to views in the inflated
 * layout. The constructor looks up each view by id, casts it to its field's type, and routes
 * clicks on the view-colour button and the coach image to target.onViewClicked through debouncing
 * listeners. unbind reverses all of this, and the two clickable views are kept in their own fields
 * so their listeners can still be removed after the target's fields are nulled.
 */
package com.eldavex.scib.color_picker.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorPickerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ColorPickerFragment target;

  private View colorBtnView;

  private View coachPickerView;

  public ColorPickerFragment_ViewBinding(final ColorPickerFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails immediately with an exception whose message names the
    // field.
    target.colorPickerView = Utils.findRequiredViewAsType(source, R.id.colorPickerView, "field 'colorPickerView'", ImageView.class);
    target.colorCircle = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_color_circle, "field 'colorCircle'", CircleImageView.class);
    target.colorName = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_color_name, "field 'colorName'", TextView.class);
    target.colorHex = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_color_hex, "field 'colorHex'", TextView.class);
    // A single lookup serves both the field and the click handler, and castView checks the type.
    view = Utils.findRequiredView(source, R.id.color_picker_fragment_view_color_btn, "field 'colorBtn' and method 'onViewClicked'");
    target.colorBtn = Utils.castView(view, R.id.color_picker_fragment_view_color_btn, "field 'colorBtn'", TextView.class);
    colorBtnView = view;
    // Filters rapid repeat clicks before forwarding them to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.similarColorRecycler = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_similar_color_recycler, "field 'similarColorRecycler'", RecyclerView.class);
    target.combinationRecycler = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_view_combination_recycler, "field 'combinationRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.color_picker_progress, "field 'progressBar'", ProgressBar.class);
    target.flag = Utils.findRequiredView(source, R.id.color_picker_flag_container, "field 'flag'");
    target.flagColor = Utils.findRequiredView(source, R.id.color_picker_flag_color, "field 'flagColor'");
    view = Utils.findRequiredView(source, R.id.coach_picker, "field 'coachPicker' and method 'onViewClicked'");
    target.coachPicker = Utils.castView(view, R.id.coach_picker, "field 'coachPicker'", ImageView.class);
    coachPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ColorPickerFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorPickerView = null;
    target.colorCircle = null;
    target.colorName = null;
    target.colorHex = null;
    target.colorBtn = null;
    target.similarColorRecycler = null;
    target.combinationRecycler = null;
    target.progressBar = null;
    target.flag = null;
    target.flagColor = null;
    target.coachPicker = null;

    // Removing the listeners stops the views from referring back to the fragment.
    colorBtnView.setOnClickListener(null);
    colorBtnView = null;
    coachPickerView.setOnClickListener(null);
    coachPickerView = null;
  }
}
