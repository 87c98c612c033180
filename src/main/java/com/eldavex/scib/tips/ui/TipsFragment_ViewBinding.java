/*
 * Looks up the fragment's three views by id in the inflated layout and assigns them to its fields,
 * failing on any view that is missing or of the wrong type. unbind then sets those fields back to
 * null.
 */
package com.eldavex.scib.tips.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  public TipsFragment_ViewBinding(TipsFragment target, View source) {
    this.target = target;

    target.tipsSearch = Utils.findRequiredViewAsType(source, R.id.tips_search, "field 'tipsSearch'", EditText.class);
    target.tipsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tips_recycler_view, "field 'tipsRecyclerView'", RecyclerView.class);
    target.tipProgressBar = Utils.findRequiredViewAsType(source, R.id.tip_progress_bar, "field 'tipProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TipsFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsSearch = null;
    target.tipsRecyclerView = null;
    target.tipProgressBar = null;
  }
}
