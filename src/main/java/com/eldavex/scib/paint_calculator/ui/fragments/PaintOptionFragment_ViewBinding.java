package com.eldavex.scib.paint_calculator.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

/**
 * Binds the option fragment's views and routes clicks on the three option frames and the next
 * button to onViewClicked.
 */
public class PaintOptionFragment_ViewBinding implements Unbinder {
  private PaintOptionFragment target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View interiorClickView;
  private View exteriorClickView;
  private View interiorExteriorClickView;
  private View nextClickView;

  public PaintOptionFragment_ViewBinding(final PaintOptionFragment target, View source) {
    this.target = target;

    target.interiorImage = b_2.a(source, R.id.paint_option_interior_image, "field 'interiorImage'", RoundedImageView.class);
    View interiorBtn;
    // The same view is looked up once as a plain View for the listener and once typed as
    // FrameLayout for the field.
    interiorBtn = b_2.a(source, R.id.paint_option_interior, "field 'interiorBtn' and method 'onViewClicked'");
    target.interiorBtn = b_2.b(interiorBtn, R.id.paint_option_interior, "field 'interiorBtn'", FrameLayout.class);
    interiorClickView = interiorBtn;
    // The clicked view is passed through so onViewClicked can tell the buttons apart by id.
    interiorBtn.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.exteriorImage = b_2.a(source, R.id.paint_option_exterior_image, "field 'exteriorImage'", RoundedImageView.class);
    View exteriorBtn;
    exteriorBtn = b_2.a(source, R.id.paint_option_exterior, "field 'exteriorBtn' and method 'onViewClicked'");
    target.exteriorBtn = b_2.b(exteriorBtn, R.id.paint_option_exterior, "field 'exteriorBtn'", FrameLayout.class);
    exteriorClickView = exteriorBtn;
    exteriorBtn.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.interiorExteriorImage = b_2.a(source, R.id.paint_option_interior_exterior_image, "field 'interiorExteriorImage'", RoundedImageView.class);
    View interiorExteriorBtn;
    interiorExteriorBtn = b_2.a(source, R.id.paint_option_interior_exterior, "field 'interiorExteriorBtn' and method 'onViewClicked'");
    target.interiorExteriorBtn = b_2.b(interiorExteriorBtn, R.id.paint_option_interior_exterior, "field 'interiorExteriorBtn'", FrameLayout.class);
    interiorExteriorClickView = interiorExteriorBtn;
    interiorExteriorBtn.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    View nextBtn;
    nextBtn = b_2.a(source, R.id.paint_option_next, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = b_2.b(nextBtn, R.id.paint_option_next, "field 'nextBtn'", Button.class);
    nextClickView = nextBtn;
    nextBtn.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    // The borders are bound as plain View because only their visibility changes.
    target.interiorImageBorder = b_2.a(source, R.id.paint_option_interior_image_border, "field 'interiorImageBorder'");
    target.exteriorImageBorder = b_2.a(source, R.id.paint_option_exterior_image_border, "field 'exteriorImageBorder'");
    target.interiorExteriorImageBorder = b_2.a(source, R.id.paint_option_interior_exterior_image_border, "field 'interiorExteriorImageBorder'");
  }

  @Override
  public void unbind() {
    PaintOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching the fields again.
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

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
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
