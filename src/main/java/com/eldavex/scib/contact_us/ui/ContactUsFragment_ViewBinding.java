/*
 * Binds ContactUsFragment's annotated fields and click handlers to a given view tree, and later
 * undoes it. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. For the nine clickable views it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked(View), or to the no-argument onViewClicked for the Instagram button.
 * Those nine views are kept in private fields, so unbind can remove their listeners after nulling
 * the fragment's fields.
 */
package com.eldavex.scib.contact_us.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private ContactUsFragment target;

  /**
   * Each of these holds a clickable view whose listener unbind must clear; the fragment's own
   * fields are nulled first, so these separate references are what remain.
   */
  private View callBtnView;

  private View sendBtnView;

  private View facebookBtnView;

  private View twitterBtnView;

  private View youTubeBtnView;

  private View linkedBtnView;

  private View paintrestBtnView;

  private View vistitWebsiteBtnView;

  private View instgramBtnView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent,
    // so a layout missing any of these views fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.conact_us_call_btn, "field 'callBtn' and method 'onViewClicked'");
    // castView checks the view's type and throws, naming the description, if it is not a Button.
    target.callBtn = Utils.castView(view, R.id.conact_us_call_btn, "field 'callBtn'", Button.class);
    callBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step, because no separate View
    // reference needs keeping for them.
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.conact_us_name_ed, "field 'nameEd'", EditText.class);
    target.emailEd = Utils.findRequiredViewAsType(source, R.id.contact_us_email_ed, "field 'emailEd'", EditText.class);
    target.mobileEd = Utils.findRequiredViewAsType(source, R.id.contact_us_mobile_ed, "field 'mobileEd'", EditText.class);
    target.messageEd = Utils.findRequiredViewAsType(source, R.id.conact_us_message_ed, "field 'messageEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.conact_us_send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.conact_us_send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_facebook_btn, "field 'facebookBtn' and method 'onViewClicked'");
    target.facebookBtn = Utils.castView(view, R.id.tip_details_facebook_btn, "field 'facebookBtn'", FrameLayout.class);
    facebookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_twitter_btn, "field 'twitterBtn' and method 'onViewClicked'");
    target.twitterBtn = Utils.castView(view, R.id.tip_details_twitter_btn, "field 'twitterBtn'", FrameLayout.class);
    twitterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_youtube_btn, "field 'youTubeBtn' and method 'onViewClicked'");
    target.youTubeBtn = Utils.castView(view, R.id.tip_details_youtube_btn, "field 'youTubeBtn'", FrameLayout.class);
    youTubeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_linked_btn, "field 'linkedBtn' and method 'onViewClicked'");
    target.linkedBtn = Utils.castView(view, R.id.tip_details_linked_btn, "field 'linkedBtn'", FrameLayout.class);
    linkedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_paintrest_btn, "field 'paintrestBtn' and method 'onViewClicked'");
    target.paintrestBtn = Utils.castView(view, R.id.tip_details_paintrest_btn, "field 'paintrestBtn'", FrameLayout.class);
    paintrestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_vistit_website_btn, "field 'vistitWebsiteBtn' and method 'onViewClicked'");
    target.vistitWebsiteBtn = Utils.castView(view, R.id.contact_us_vistit_website_btn, "field 'vistitWebsiteBtn'", TextView.class);
    vistitWebsiteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.conact_us_send_btn_progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tip_details_instgram_btn, "field 'instgramBtn' and method 'onViewClicked'");
    target.instgramBtn = Utils.castView(view, R.id.tip_details_instgram_btn, "field 'instgramBtn'", FrameLayout.class);
    instgramBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The Instagram button uses the no-argument handler, so this listener does not pass the
        // clicked view on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references into the destroyed view tree; any later
    // use of them throws NullPointerException.
    target.callBtn = null;
    target.nameEd = null;
    target.emailEd = null;
    target.mobileEd = null;
    target.messageEd = null;
    target.sendBtn = null;
    target.facebookBtn = null;
    target.twitterBtn = null;
    target.youTubeBtn = null;
    target.linkedBtn = null;
    target.paintrestBtn = null;
    target.vistitWebsiteBtn = null;
    target.progressBar = null;
    target.instgramBtn = null;

    // Removing each listener cuts the link from the view back to the fragment held by the
    // anonymous listener, and then the kept reference is dropped.
    callBtnView.setOnClickListener(null);
    callBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    facebookBtnView.setOnClickListener(null);
    facebookBtnView = null;
    twitterBtnView.setOnClickListener(null);
    twitterBtnView = null;
    youTubeBtnView.setOnClickListener(null);
    youTubeBtnView = null;
    linkedBtnView.setOnClickListener(null);
    linkedBtnView = null;
    paintrestBtnView.setOnClickListener(null);
    paintrestBtnView = null;
    vistitWebsiteBtnView.setOnClickListener(null);
    vistitWebsiteBtnView = null;
    instgramBtnView.setOnClickListener(null);
    instgramBtnView = null;
  }
}
