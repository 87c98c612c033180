/*
 * Connects ColorDesignPagerFragment to its layout and its click handlers. The constructor looks up
 * nine required views by id, stores them in the fragment's fields, and wires three of them to the
 * fragment's onViewClicked methods through debouncing listeners. It keeps its own references to
 * those three views so that unbind can detach their listeners after clearing every fragment field.
 * A second unbind throws IllegalStateException.
 */
package com.eldavex.scib.color_design.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorDesignPagerFragment_ViewBinding implements Unbinder {
  private ColorDesignPagerFragment target;

  private View saveBtnView;

  private View shareBtnView;

  private View viewColorBtnView;

  public ColorDesignPagerFragment_ViewBinding(final ColorDesignPagerFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.color_designer_pager_recycler_one, "field 'recyclerOne'", RecyclerView.class);
    target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.color_designer_pager_recycler_two, "field 'recyclerTwo'", RecyclerView.class);
    // Buttons are found as plain views first and then cast, because the same view also receives a
    // listener. The description string names the field and the method for the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.color_design_save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.color_design_save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Save and share both pass the tapped view, so onViewClicked(View) tells them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_design_share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.color_design_share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.colorCircle = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_color_circle, "field 'colorCircle'", CircleImageView.class);
    target.colorName = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_color_name, "field 'colorName'", TextView.class);
    target.colorHex = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_color_hex, "field 'colorHex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.color_picker_fragment_view_color_btn, "field 'viewColorBtn' and method 'onViewClicked'");
    target.viewColorBtn = Utils.castView(view, R.id.color_picker_fragment_view_color_btn, "field 'viewColorBtn'", TextView.class);
    viewColorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view-color button calls the overload that takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ColorDesignPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOne = null;
    target.recyclerTwo = null;
    target.saveBtn = null;
    target.shareBtn = null;
    target.progressBar = null;
    target.colorCircle = null;
    target.colorName = null;
    target.colorHex = null;
    target.viewColorBtn = null;

    // Listeners are removed so the views no longer reference this binding or the fragment.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    viewColorBtnView.setOnClickListener(null);
    viewColorBtnView = null;
  }
}
