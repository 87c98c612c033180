/*
 * ButterKnife binder for TopBoardsFragment: it looks up the recycler and progress bar in the
 * inflated view, and unbind clears them.
 */
package com.eldavex.scib.top_boards.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class TopBoardsFragment_ViewBinding implements Unbinder {
  private TopBoardsFragment target;

  /**
   * Fails when either id is missing from the layout or belongs to another view type.
   */
  public TopBoardsFragment_ViewBinding(TopBoardsFragment target, View source) {
    this.target = target;

    target.topBoardsRecycler = Utils.findRequiredViewAsType(source, R.id.top_boards_recycler, "field 'topBoardsRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TopBoardsFragment target = this.target;
    // A second unbind throws because target is nulled here, so the fragment must unbind exactly
    // once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBoardsRecycler = null;
    target.progressBar = null;
  }
}
