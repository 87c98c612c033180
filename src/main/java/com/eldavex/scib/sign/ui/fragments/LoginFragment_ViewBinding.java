/*
 * ButterKnife binding for LoginFragment. The constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's fields, and attaches debouncing click listeners to
 * skip, sign-in and sign-up. unbind reverses all of this: it nulls the fields, detaches those
 * listeners and drops the fragment reference, so it can succeed only once.
 */
package com.eldavex.scib.sign.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.eldavex.scib.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null in unbind, which marks the binding as cleared.
   */
  private LoginFragment target;

  /**
   * Views that carry a click listener, kept so unbind can detach them.
   */
  private View viewSkip;

  private View viewSignIn;

  private View viewSignUp;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field in that error.
    target.paintrestBtn = Utils.findRequiredView(source, R.id.login_painterest_btn, "field 'paintrestBtn'");
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_facebook_btn, "field 'loginButton'", LoginButton.class);
    View view = Utils.findRequiredView(source, R.id.login_fragment_skip_btn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.login_fragment_skip_btn, "field 'skipBtn'", TextView.class);
    this.viewSkip = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Skip and sign-in share the View-taking onViewClicked, which switches on the view id.
        target.onViewClicked(v);
      }
    }
    );
    view = Utils.findRequiredView(source, R.id.login_fragment_sigin_btn, "field 'loginFragmentSiginBtn' and method 'onViewClicked'");
    target.loginFragmentSiginBtn = Utils.castView(view, R.id.login_fragment_sigin_btn, "field 'loginFragmentSiginBtn'", Button.class);
    this.viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    }
    );
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.login_fragment_name_ed, "field 'nameEd'", EditText.class);
    target.passwordEd = Utils.findRequiredViewAsType(source, R.id.login_fragment_password_ed, "field 'passwordEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_fragment_sigUp_btn, "field 'sigUpBtn' and method 'onViewClicked'");
    target.sigUpBtn = Utils.castView(view, R.id.login_fragment_sigUp_btn, "field 'sigUpBtn'", TextView.class);
    this.viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Sign-up calls the no-argument overload, which does not need the view.
        target.onViewClicked();
      }
    }
    );
    // Forget-password and painterest get no listener here; the fragment attaches its own in
    // setupClickListeners.
    target.forgetPasswordBtn = Utils.findRequiredView(source, R.id.login_fragment_forget_password_btn, "field 'forgetPasswordBtn'");
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.paintrestBtn = null;
    target.loginButton = null;
    target.skipBtn = null;
    target.loginFragmentSiginBtn = null;
    target.nameEd = null;
    target.passwordEd = null;
    target.sigUpBtn = null;
    target.forgetPasswordBtn = null;
    // Detaching the listeners releases the anonymous classes that capture target.
    this.viewSkip.setOnClickListener(null);
    this.viewSkip = null;
    this.viewSignIn.setOnClickListener(null);
    this.viewSignIn = null;
    this.viewSignUp.setOnClickListener(null);
    this.viewSignUp = null;
  }
}
