/*
 * ButterKnife binding for SignUpFirstFragment. The constructor finds each required view, casts it
 * to the field's type and assigns it. Skip, Facebook, painterest and Next each get a debouncing
 * listener that forwards to the fragment's onViewClicked(View). The four edit fields are bound
 * without listeners. unbind nulls every field, detaches the four listeners and drops the fragment,
 * so a second call throws.
 */
package com.eldavex.scib.sign.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.eldavex.scib.R;

public class SignUpFirstFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind.
   */
  private SignUpFirstFragment target;

  /**
   * The four views that carry listeners, kept so unbind can detach them.
   */
  private View viewSkip;

  private View viewFacebook;

  private View viewPainterest;

  private View viewNext;

  public SignUpFirstFragment_ViewBinding(final SignUpFirstFragment target, View source) {
    this.target = target;
    // Throws if the id is absent from the layout; the string names the field and method in that
    // error.
    View view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.skip_btn, "field 'skipBtn'", TextView.class);
    this.viewSkip = view;
    // Debouncing drops rapid repeat taps, so one burst of taps gives one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    }
    );
    // The Facebook button also gets a binding listener that forwards to onViewClicked, which has
    // no case for its id.
    view = Utils.findRequiredView(source, R.id.login_facebook_btn, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_facebook_btn, "field 'loginButton'", LoginButton.class);
    this.viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    }
    );
    view = Utils.findRequiredView(source, R.id.login_painterest_btn, "field 'loginPainterestBtn' and method 'onViewClicked'");
    target.loginPainterestBtn = Utils.castView(view, R.id.login_painterest_btn, "field 'loginPainterestBtn'", ImageView.class);
    this.viewPainterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    }
    );
    // The edit fields are found and cast to EditText in one step, with no listener attached.
    target.userNameEd = Utils.findRequiredViewAsType(source, R.id.sign_up_fragment_user_name_ed, "field 'userNameEd'", EditText.class);
    target.emailEd = Utils.findRequiredViewAsType(source, R.id.sign_up_fragment_email_ed, "field 'emailEd'", EditText.class);
    target.passwordEd = Utils.findRequiredViewAsType(source, R.id.sign_up_fragment_password_ed, "field 'passwordEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign_up_fragment_next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.sign_up_fragment_next_btn, "field 'nextBtn'", Button.class);
    this.viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    }
    );
    // The phone field is bound last, but it is just as required: if it is missing, the constructor
    // throws.
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.sign_up_fragment_phone_ed, "field 'phoneEd'", EditText.class);
  }

  @Override
  public void unbind() {
    SignUpFirstFragment target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.skipBtn = null;
    target.loginButton = null;
    target.loginPainterestBtn = null;
    target.userNameEd = null;
    target.emailEd = null;
    target.passwordEd = null;
    target.nextBtn = null;
    target.phoneEd = null;
    // Detaching the listeners releases the anonymous classes that capture target.
    this.viewSkip.setOnClickListener(null);
    this.viewSkip = null;
    this.viewFacebook.setOnClickListener(null);
    this.viewFacebook = null;
    this.viewPainterest.setOnClickListener(null);
    this.viewPainterest = null;
    this.viewNext.setOnClickListener(null);
    this.viewNext = null;
  }
}
