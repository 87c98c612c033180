/*
 * Connects ColorPalletteFragment's view fields to the views of an inflated layout and sends clicks
 * on both coach images to its onViewClicked. The constructor looks up each view by id and fails if
 * one is missing. unbind undoes this by nulling the fragment's fields and removing the listeners,
 * and it can run only once.
 */
package com.eldavex.scib.color_palette.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;
import com.eldavex.scib.color_palette.ui.views.PalletteWheelView;

import pl.droidsonroids.gif.GifImageView;

public class ColorPalletteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ColorPalletteFragment target;

  /**
   * The coach views are kept so that unbind can remove the click listeners set on them.
   */
  private View coachColorPaletteOneView;

  private View coachColorPaletteTwoView;

  public ColorPalletteFragment_ViewBinding(final ColorPalletteFragment target, View source) {
    this.target = target;

    View view;
    target.colorWheel = Utils.findRequiredViewAsType(source, R.id.color_pallette_wheel, "field 'colorWheel'", PalletteWheelView.class);
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.color_pallette_recycler, "field 'colorRecycler'", RecyclerView.class);
    target.recyclerProgress = Utils.findRequiredViewAsType(source, R.id.color_pallette_recycler_progress, "field 'recyclerProgress'", ProgressBar.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.coach_color_palette_one, "field 'coachColorPaletteOne' and method 'onViewClicked'");
    target.coachColorPaletteOne = Utils.castView(view, R.id.coach_color_palette_one, "field 'coachColorPaletteOne'", ImageView.class);
    coachColorPaletteOneView = view;
    // DebouncingOnClickListener drops taps that come in close succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coach_color_palette_two, "field 'coachColorPaletteTwo' and method 'onViewClicked'");
    target.coachColorPaletteTwo = Utils.castView(view, R.id.coach_color_palette_two, "field 'coachColorPaletteTwo'", GifImageView.class);
    coachColorPaletteTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ColorPalletteFragment target = this.target;
    // A second unbind throws instead of working on fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorWheel = null;
    target.colorRecycler = null;
    target.recyclerProgress = null;
    target.coachColorPaletteOne = null;
    target.coachColorPaletteTwo = null;

    coachColorPaletteOneView.setOnClickListener(null);
    coachColorPaletteOneView = null;
    coachColorPaletteTwoView.setOnClickListener(null);
    coachColorPaletteTwoView = null;
  }
}
