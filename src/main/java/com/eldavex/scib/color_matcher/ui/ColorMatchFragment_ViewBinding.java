/*
 * Binds the fragment's view fields: the constructor looks up each id inside the given root view
 * and stores the result on the fragment, and unbind clears every field again. Lookups go through
 * ButterKnife's required-view helpers, whose description strings name the field in the error
 * raised when a view is missing or of the wrong type.
 */
package com.eldavex.scib.color_matcher.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorMatchFragment_ViewBinding implements Unbinder {
  private ColorMatchFragment target;

  /**
   * source is the root view the fragment inflated; every lookup is scoped to it, so all twelve ids
   * must exist in that layout.
   */
  public ColorMatchFragment_ViewBinding(ColorMatchFragment target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_spinner, "field 'spinner'", Spinner.class);
    target.search_ed = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_search, "field 'search_ed'", EditText.class);
    // The three containers are bound as plain View, so no type check applies to them.
    target.hexContainer = Utils.findRequiredView(source, R.id.color_match_fragment_hex_container, "field 'hexContainer'");
    target.rgbContainer = Utils.findRequiredView(source, R.id.color_match_fragment_rgb_container, "field 'rgbContainer'");
    target.colorR_ed = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_colorR, "field 'colorR_ed'", EditText.class);
    target.colorG_ed = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_colorG, "field 'colorG_ed'", EditText.class);
    target.colorB_ed = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_colorB, "field 'colorB_ed'", EditText.class);
    target.hex_ed = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_hex, "field 'hex_ed'", EditText.class);
    target.matchContainer = Utils.findRequiredView(source, R.id.color_match_fragment_match_btn_container, "field 'matchContainer'");
    target.match_btn = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_match_btn, "field 'match_btn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.recyclerProgress = Utils.findRequiredViewAsType(source, R.id.color_match_fragment_recycler_progress, "field 'recyclerProgress'", ProgressBar.class);
  }

  @Override public void unbind() {
    ColorMatchFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding no longer refers to the fragment.
    this.target = null;

    target.spinner = null;
    target.search_ed = null;
    target.hexContainer = null;
    target.rgbContainer = null;
    target.colorR_ed = null;
    target.colorG_ed = null;
    target.colorB_ed = null;
    target.hex_ed = null;
    target.matchContainer = null;
    target.match_btn = null;
    target.recyclerView = null;
    target.recyclerProgress = null;
  }
}
