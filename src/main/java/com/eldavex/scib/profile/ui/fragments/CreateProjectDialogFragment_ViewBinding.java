/*
 * ButterKnife binding for CreateProjectDialogFragment. The constructor looks up the four views in
 * the inflated layout, assigns them to the fragment's fields, and wires the create button's click
 * to onViewClicked. unbind reverses this by nulling those fields and removing the click listener,
 * and it can succeed only once per binding.
 */
package com.eldavex.scib.profile.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class CreateProjectDialogFragment_ViewBinding implements Unbinder {
  private CreateProjectDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's projectBtn field has
   * been cleared.
   */
  private View projectBtnView;

  public CreateProjectDialogFragment_ViewBinding(final CreateProjectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.create_project_name_ed, "field 'nameEd'", EditText.class);
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.create_project_btn, "field 'projectBtn' and method 'onViewClicked'");
    target.projectBtn = view;
    projectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.btnProgress = Utils.findRequiredViewAsType(source, R.id.create_project_btn_progress, "field 'btnProgress'", ProgressBar.class);
    target.projectImage = Utils.findRequiredViewAsType(source, R.id.create_project_image, "field 'projectImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateProjectDialogFragment target = this.target;
    // A second unbind reaches this throw, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEd = null;
    target.projectBtn = null;
    target.btnProgress = null;
    target.projectImage = null;

    projectBtnView.setOnClickListener(null);
    projectBtnView = null;
  }
}
