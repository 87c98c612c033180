/*
 * Connects a SettingsFragment to the views of an inflated settings layout and later releases them.
 * The constructor looks up each view by resource id in source, type-checks it and stores it in a
 * field of the fragment. Eleven of those views also get a click listener that forwards every click
 * to the fragment's single onViewClicked. References to those eleven clickable views are kept here
 * as well, so unbind can clear the fragment's fields, detach the listeners and drop its own
 * references. The constructor must run before unbind, and unbind may run only once.
 */
package com.eldavex.scib.settings.ui;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is what makes a second
   * unbind throw.
   */
  private SettingsFragment target;

  /**
   * Each of the eleven View fields holds a clickable view apart from the fragment's own field.
   * unbind nulls the fragment fields before it removes the listeners, so it needs these references
   * to reach the views.
   */
  private View changePasswordBtnView;

  private View forgetPasswordBtnView;

  private View languageBtnView;

  private View notificationBtnView;

  private View notificationCenterBtnView;

  private View logoutBtnView;

  private View rateBtnView;

  private View shareBtnView;

  private View feedbackBtnView;

  private View scibWebsiteBtnView;

  private View iconCreationsBtnView;

  /**
   * If any id bound here is missing from source, the lookup throws, and the message quotes the
   * field and method description. The layout must therefore contain every one of these ids. Views
   * without a listener are fetched with findRequiredViewAsType in one step. Clickable ones are
   * fetched, cast and kept in a local so the same instance can receive the listener.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.settings_change_password_btn, "field 'changePasswordBtn' and method 'onViewClicked'");
    // castView checks the found view against CardView, so a layout that declares another widget
    // type under this id fails here rather than at a later cast.
    target.changePasswordBtn = Utils.castView(view, R.id.settings_change_password_btn, "field 'changePasswordBtn'", CardView.class);
    changePasswordBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and calls doClick only for the
    // ones it lets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same onViewClicked, which receives the clicked view as its
        // only way to tell the buttons apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_forget_password_btn, "field 'forgetPasswordBtn' and method 'onViewClicked'");
    target.forgetPasswordBtn = Utils.castView(view, R.id.settings_forget_password_btn, "field 'forgetPasswordBtn'", CardView.class);
    forgetPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and the switch get no listener and no View field here, so unbind only nulls them
    // on the fragment.
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.settings_language_title, "field 'languageTitle'", TextView.class);
    target.languageSwitch = Utils.findRequiredViewAsType(source, R.id.settings_language_switch, "field 'languageSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.settings_language_btn, "field 'languageBtn' and method 'onViewClicked'");
    target.languageBtn = Utils.castView(view, R.id.settings_language_btn, "field 'languageBtn'", CardView.class);
    languageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.settings_notification_switch, "field 'notificationSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.settings_notification_btn, "field 'notificationBtn' and method 'onViewClicked'");
    target.notificationBtn = Utils.castView(view, R.id.settings_notification_btn, "field 'notificationBtn'", CardView.class);
    notificationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_notification_center_btn, "field 'notificationCenterBtn' and method 'onViewClicked'");
    target.notificationCenterBtn = Utils.castView(view, R.id.settings_notification_center_btn, "field 'notificationCenterBtn'", CardView.class);
    notificationCenterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    // From here the buttons are cast to FrameLayout instead of CardView, so the layout must use
    // that type for these five ids.
    target.logoutBtn = Utils.castView(view, R.id.settings_logout_btn, "field 'logoutBtn'", FrameLayout.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_rate_btn, "field 'rateBtn' and method 'onViewClicked'");
    target.rateBtn = Utils.castView(view, R.id.settings_rate_btn, "field 'rateBtn'", FrameLayout.class);
    rateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.settings_share_btn, "field 'shareBtn'", FrameLayout.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_feedback_btn, "field 'feedbackBtn' and method 'onViewClicked'");
    target.feedbackBtn = Utils.castView(view, R.id.settings_feedback_btn, "field 'feedbackBtn'", FrameLayout.class);
    feedbackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_scib_website_btn, "field 'scibWebsiteBtn' and method 'onViewClicked'");
    target.scibWebsiteBtn = Utils.castView(view, R.id.settings_scib_website_btn, "field 'scibWebsiteBtn'", FrameLayout.class);
    scibWebsiteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logo is a plain ImageView field, while the clickable container after it is cast to
    // LinearLayout.
    target.iconCreationsLogo = Utils.findRequiredViewAsType(source, R.id.settings_icon_creations_logo, "field 'iconCreationsLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settings_icon_creations_btn, "field 'iconCreationsBtn' and method 'onViewClicked'");
    target.iconCreationsBtn = Utils.castView(view, R.id.settings_icon_creations_btn, "field 'iconCreationsBtn'", LinearLayout.class);
    iconCreationsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar is the last lookup; since it has no listener, it needs no View field.
    target.languageSwitchProgress = Utils.findRequiredViewAsType(source, R.id.settings_language_switch_progress, "field 'languageSwitchProgress'", ProgressBar.class);
  }

  /**
   * Reads and clears target before anything else, so a second call finds null and throws
   * IllegalStateException instead of touching views that were already released.
   */
  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fragment fields are nulled, including the five views that never got a listener.
    target.changePasswordBtn = null;
    target.forgetPasswordBtn = null;
    target.languageTitle = null;
    target.languageSwitch = null;
    target.languageBtn = null;
    target.notificationSwitch = null;
    target.notificationBtn = null;
    target.notificationCenterBtn = null;
    target.logoutBtn = null;
    target.rateBtn = null;
    target.shareBtn = null;
    target.feedbackBtn = null;
    target.scibWebsiteBtn = null;
    target.iconCreationsLogo = null;
    target.iconCreationsBtn = null;
    target.languageSwitchProgress = null;

    // Listeners are removed through the references kept here, since the fragment fields above are
    // already null. Each reference is then dropped so this object no longer holds the views.
    changePasswordBtnView.setOnClickListener(null);
    changePasswordBtnView = null;
    forgetPasswordBtnView.setOnClickListener(null);
    forgetPasswordBtnView = null;
    languageBtnView.setOnClickListener(null);
    languageBtnView = null;
    notificationBtnView.setOnClickListener(null);
    notificationBtnView = null;
    notificationCenterBtnView.setOnClickListener(null);
    notificationCenterBtnView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    rateBtnView.setOnClickListener(null);
    rateBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    feedbackBtnView.setOnClickListener(null);
    feedbackBtnView = null;
    scibWebsiteBtnView.setOnClickListener(null);
    scibWebsiteBtnView = null;
    iconCreationsBtnView.setOnClickListener(null);
    iconCreationsBtnView = null;
  }
}
