/*
 * ButterKnife binding that fills ProjectDetailsFragment's four view fields from the inflated
 * layout and sets them back to null in unbind. Each lookup throws if its id is missing from the
 * layout.
 */
package com.eldavex.scib.profile.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ProjectDetailsFragment_ViewBinding implements Unbinder {
  private ProjectDetailsFragment target;

  /**
   * source is the root view returned by onCreateView, and every id is looked up beneath it.
   */
  public ProjectDetailsFragment_ViewBinding(ProjectDetailsFragment target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_item_name, "field 'projectName'", TextView.class);
    target.projectDate = Utils.findRequiredViewAsType(source, R.id.product_item_date, "field 'projectDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.project_details_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.project_details_recycler_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProjectDetailsFragment target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.projectDate = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
