/*
 * Binds seven views of a splash page into fields of a SplashPagerFragment and wires its three
 * buttons to the fragment's click handlers. The four display-only views are looked up and
 * type-checked in one step. Login, register and skip are looked up, cast and given a debouncing
 * click listener, and their raw views are kept. Login and register call onViewClicked(View), while
 * skip calls the no-argument onViewClicked(). unbind nulls every field and detaches the three
 * listeners.
 */
package com.eldavex.scib.splash.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import pl.droidsonroids.gif.GifImageView;

public class SplashPagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value makes a repeated unbind throw.
   */
  private SplashPagerFragment target;

  /**
   * Only the three clickable views are held here, because only they carry listeners that unbind
   * must remove.
   */
  private View loginBtnView;

  private View registerBtnView;

  private View skipBtnView;

  public SplashPagerFragment_ViewBinding(final SplashPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is absent or the view is not of the given type.
    target.splashPagerItemGif = Utils.findRequiredViewAsType(source, R.id.splash_pager_item_gif, "field 'splashPagerItemGif'", GifImageView.class);
    target.textOne = Utils.findRequiredViewAsType(source, R.id.home_fragment_selected_text_one, "field 'textOne'", TextView.class);
    target.textTwo = Utils.findRequiredViewAsType(source, R.id.home_fragment_selected_text_two, "field 'textTwo'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.home_fragment_wheel_desc, "field 'desc'", TextView.class);
    // Clickable views are found, stored and then cast separately, so the raw view is available for
    // the listener.
    view = Utils.findRequiredView(source, R.id.splash_fragment_login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.splash_fragment_login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_fragment_register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.splash_fragment_register_btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_fragment_skip_btn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.splash_fragment_skip_btn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Skip goes to the no-argument overload, unlike login and register, which pass the clicked
        // view for an id switch.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SplashPagerFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashPagerItemGif = null;
    target.textOne = null;
    target.textTwo = null;
    target.desc = null;
    target.loginBtn = null;
    target.registerBtn = null;
    target.skipBtn = null;

    // Removing the listeners stops clicks on still-attached views from reaching the unbound
    // fragment.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
