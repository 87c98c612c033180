/*
 * Connects TipDetailsFragment to its inflated layout and later removes that link. The constructor
 * looks up every view by id and stores it in the matching fragment field. It also gives the five
 * social buttons and the share button debounced click listeners that call back into the fragment.
 * The six clickable views are kept here so that unbind can detach their listeners after nulling
 * the fragment's fields.
 */
package com.eldavex.scib.tips.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class TipDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also guards against unbinding twice.
   */
  private TipDetailsFragment target;

  /**
   * Raw references to the clickable views, held only so that unbind can remove their listeners.
   */
  private View facebookView;
  private View twitterView;
  private View googleView;
  private View linkedView;
  private View paintrestView;
  private View shareView;

  public TipDetailsFragment_ViewBinding(final TipDetailsFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.tip_details_image, "field 'image'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.tip_details_image_progress, "field 'progress'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tip_date, "field 'date'", TextView.class);
    View view;
    // Looked up as a plain View first so the same object can be stored for unbind and given a
    // listener. castView then checks that it is a FrameLayout before assigning the field.
    view = Utils.findRequiredView(source, R.id.tip_details_facebook_btn, "field 'facebookBtn' and method 'onViewClicked'");
    target.facebookBtn = Utils.castView(view, R.id.tip_details_facebook_btn, "field 'facebookBtn'", FrameLayout.class);
    facebookView = view;
    // DebouncingOnClickListener passes a click through to doClick and ignores further clicks until
    // the main thread re-enables it, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that the fragment's single handler can tell the five buttons
        // apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_twitter_btn, "field 'twitterBtn' and method 'onViewClicked'");
    target.twitterBtn = Utils.castView(view, R.id.tip_details_twitter_btn, "field 'twitterBtn'", FrameLayout.class);
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_google_btn, "field 'googleBtn' and method 'onViewClicked'");
    target.googleBtn = Utils.castView(view, R.id.tip_details_google_btn, "field 'googleBtn'", FrameLayout.class);
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_linked_btn, "field 'linkedBtn' and method 'onViewClicked'");
    target.linkedBtn = Utils.castView(view, R.id.tip_details_linked_btn, "field 'linkedBtn'", FrameLayout.class);
    linkedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_details_paintrest_btn, "field 'paintrestBtn' and method 'onViewClicked'");
    target.paintrestBtn = Utils.castView(view, R.id.tip_details_paintrest_btn, "field 'paintrestBtn'", FrameLayout.class);
    paintrestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // detailsText takes no listener, so it is looked up and cast in a single step.
    target.detailsText = Utils.findRequiredViewAsType(source, R.id.tip_details_text, "field 'detailsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.tip_share_btn, "field 'shareBtn'", FrameLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The share button goes to the no-argument onViewClicked overload, not to the one that
        // takes a View.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TipDetailsFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
    target.title = null;
    target.date = null;
    target.facebookBtn = null;
    target.twitterBtn = null;
    target.googleBtn = null;
    target.linkedBtn = null;
    target.paintrestBtn = null;
    target.detailsText = null;
    target.shareBtn = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding, and
    // nulling the references releases them.
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    linkedView.setOnClickListener(null);
    linkedView = null;
    paintrestView.setOnClickListener(null);
    paintrestView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
