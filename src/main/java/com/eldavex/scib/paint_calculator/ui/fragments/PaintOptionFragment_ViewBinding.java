/*
 * Connects PaintOptionFragment to its layout. The constructor finds each required view by id and
 * assigns it to the fragment's matching field. For the three option tiles and the next button, it
 * also installs a debouncing click listener that forwards the clicked view to onViewClicked. These
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the fragment's fields have been nulled. unbind works once; a second call throws.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

public class PaintOptionFragment_ViewBinding implements Unbinder {
  private PaintOptionFragment target;

  /**
   * These references exist only for unbind: the fragment's own button fields are cleared before
   * the listeners are removed, so unbind cannot reach the views through them.
   */
  private View interiorClickView;
  private View exteriorClickView;
  private View interiorExteriorClickView;
  private View nextClickView;

  public PaintOptionFragment_ViewBinding(final PaintOptionFragment target, View source) {
    this.target = target;

    target.interiorImage = Utils.findRequiredViewAsType(source, R.id.paint_option_interior_image, "field 'interiorImage'", RoundedImageView.class);
    View interiorBtn;
    // Each clickable view is first looked up as a plain View because the same object is both cast
    // into the fragment field and given the listener. The description string names both the field
    // and the click method that depend on it.
    interiorBtn = Utils.findRequiredView(source, R.id.paint_option_interior, "field 'interiorBtn' and method 'onViewClicked'");
    target.interiorBtn = Utils.castView(interiorBtn, R.id.paint_option_interior, "field 'interiorBtn'", FrameLayout.class);
    interiorClickView = interiorBtn;
    // The listener passes the clicked view through unchanged, so onViewClicked can switch on its
    // id to tell the three tiles and the next button apart.
    interiorBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.exteriorImage = Utils.findRequiredViewAsType(source, R.id.paint_option_exterior_image, "field 'exteriorImage'", RoundedImageView.class);
    View exteriorBtn;
    exteriorBtn = Utils.findRequiredView(source, R.id.paint_option_exterior, "field 'exteriorBtn' and method 'onViewClicked'");
    target.exteriorBtn = Utils.castView(exteriorBtn, R.id.paint_option_exterior, "field 'exteriorBtn'", FrameLayout.class);
    exteriorClickView = exteriorBtn;
    exteriorBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.interiorExteriorImage = Utils.findRequiredViewAsType(source, R.id.paint_option_interior_exterior_image, "field 'interiorExteriorImage'", RoundedImageView.class);
    View interiorExteriorBtn;
    interiorExteriorBtn = Utils.findRequiredView(source, R.id.paint_option_interior_exterior, "field 'interiorExteriorBtn' and method 'onViewClicked'");
    target.interiorExteriorBtn = Utils.castView(interiorExteriorBtn, R.id.paint_option_interior_exterior, "field 'interiorExteriorBtn'", FrameLayout.class);
    interiorExteriorClickView = interiorExteriorBtn;
    interiorExteriorBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View nextBtn;
    nextBtn = Utils.findRequiredView(source, R.id.paint_option_next, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(nextBtn, R.id.paint_option_next, "field 'nextBtn'", Button.class);
    nextClickView = nextBtn;
    nextBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Border views are stored as plain View with no cast, because the fragment only toggles their
    // visibility.
    target.interiorImageBorder = Utils.findRequiredView(source, R.id.paint_option_interior_image_border, "field 'interiorImageBorder'");
    target.exteriorImageBorder = Utils.findRequiredView(source, R.id.paint_option_exterior_image_border, "field 'exteriorImageBorder'");
    target.interiorExteriorImageBorder = Utils.findRequiredView(source, R.id.paint_option_interior_exterior_image_border, "field 'interiorExteriorImageBorder'");
  }

  @Override
  public void unbind() {
    PaintOptionFragment target = this.target;
    // Nulling target first means a repeated unbind throws rather than clearing fields and
    // listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interiorImage = null;
    target.interiorBtn = null;
    target.exteriorImage = null;
    target.exteriorBtn = null;
    target.interiorExteriorImage = null;
    target.interiorExteriorBtn = null;
    target.nextBtn = null;
    target.interiorImageBorder = null;
    target.exteriorImageBorder = null;
    target.interiorExteriorImageBorder = null;

    // Removing each listener drops the listener's hold on the fragment, so the view tree no longer
    // reaches it through the click handlers.
    interiorClickView.setOnClickListener(null);
    interiorClickView = null;
    exteriorClickView.setOnClickListener(null);
    exteriorClickView = null;
    interiorExteriorClickView.setOnClickListener(null);
    interiorExteriorClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
