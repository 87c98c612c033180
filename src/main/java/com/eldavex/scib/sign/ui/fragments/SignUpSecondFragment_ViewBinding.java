/*
 * Binds the second sign-up screen's skip, upload, two type and sign-up views to fields of a
 * SignUpSecondFragment and routes all five clicks to its single onViewClicked(View). The
 * constructor looks up each view by id in the inflated source, casts it to the field's type and
 * stores it on the target. It also keeps the raw View so unbind can detach the listener later.
 * unbind nulls the target first, so it can run only once.
 */
package com.eldavex.scib.sign.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class SignUpSecondFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/cleared flag: non-null from construction until unbind, which throws if it
   * is already null.
   */
  private SignUpSecondFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's own field is nulled
   * separately.
   */
  private View skipBtnView;

  private View uploadBtnView;

  private View typeOneBtnView;

  private View typeTwoBtnView;

  private View signUpBtnView;

  public SignUpSecondFragment_ViewBinding(final SignUpSecondFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a missing view fails at bind time rather
    // than on first use.
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'onViewClicked'");
    // castView also fails at bind time if the view is not a TextView.
    target.skipBtn = Utils.castView(view, R.id.skip_btn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    // A debouncing listener drops a repeated tap that arrives before the previous click has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five buttons call the same method, so the fragment must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_fragment_upload_btn, "field 'uploadBtn' and method 'onViewClicked'");
    target.uploadBtn = Utils.castView(view, R.id.sign_up_fragment_upload_btn, "field 'uploadBtn'", ImageView.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_fragment_type_one_btn, "field 'typeOneBtn' and method 'onViewClicked'");
    target.typeOneBtn = Utils.castView(view, R.id.sign_up_fragment_type_one_btn, "field 'typeOneBtn'", FrameLayout.class);
    typeOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_fragment_type_two_btn, "field 'typeTwoBtn' and method 'onViewClicked'");
    target.typeTwoBtn = Utils.castView(view, R.id.sign_up_fragment_type_two_btn, "field 'typeTwoBtn'", FrameLayout.class);
    typeTwoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_fragment_sign_up_btn, "field 'signUpBtn' and method 'onViewClicked'");
    target.signUpBtn = Utils.castView(view, R.id.sign_up_fragment_sign_up_btn, "field 'signUpBtn'", Button.class);
    signUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpSecondFragment target = this.target;
    // A second unbind call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipBtn = null;
    target.uploadBtn = null;
    target.typeOneBtn = null;
    target.typeTwoBtn = null;
    target.signUpBtn = null;

    // Listeners are cleared after the fragment fields so the held views stop calling into the
    // released fragment.
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    typeOneBtnView.setOnClickListener(null);
    typeOneBtnView = null;
    typeTwoBtnView.setOnClickListener(null);
    typeTwoBtnView = null;
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;
  }
}
