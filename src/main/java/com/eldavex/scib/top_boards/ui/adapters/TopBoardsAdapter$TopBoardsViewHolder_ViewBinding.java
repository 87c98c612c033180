/*
 * Binds the fifteen views of one top-boards row to its view holder's fields and clears them again
 * on unbind. Each lookup names its field, so a failure points at that field. The holder's bind
 * method writes into these views.
 */
package com.eldavex.scib.top_boards.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopBoardsAdapter$TopBoardsViewHolder_ViewBinding implements Unbinder {
  private TopBoardsAdapter.TopBoardsViewHolder target;

  /**
   * Runs from the holder's constructor through ButterKnife.bind. Every lookup is required, so a
   * row layout lacking any of these ids fails here rather than later in bind.
   */
  public TopBoardsAdapter$TopBoardsViewHolder_ViewBinding(TopBoardsAdapter.TopBoardsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so each id must be the stated widget
    // type, for example a CircleImageView for the profile image.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.product_item_profileImage, "field 'profileImage'", CircleImageView.class);
    target.profileImageProgress = Utils.findRequiredViewAsType(source, R.id.product_item_profileImage_progress, "field 'profileImageProgress'", ProgressBar.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.product_item_user_name, "field 'userName'", TextView.class);
    target.userBins = Utils.findRequiredViewAsType(source, R.id.product_item_user_bins, "field 'userBins'", TextView.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.project_item_image_one, "field 'imageOne'", ImageView.class);
    target.imageOnewProgress = Utils.findRequiredViewAsType(source, R.id.project_item_image_onew_progress, "field 'imageOnewProgress'", ProgressBar.class);
    target.colorTitle = Utils.findRequiredViewAsType(source, R.id.product_item_color_title, "field 'colorTitle'", TextView.class);
    target.colorCode = Utils.findRequiredViewAsType(source, R.id.product_item_color_code, "field 'colorCode'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.project_item_color, "field 'color'", FrameLayout.class);
    // The four swatches are taken as plain View because bind only sets their background colour.
    target.firstColor = Utils.findRequiredView(source, R.id.view_combination_item_first_color, "field 'firstColor'");
    target.secondColor = Utils.findRequiredView(source, R.id.view_combination_item_second_color, "field 'secondColor'");
    target.thirdColor = Utils.findRequiredView(source, R.id.view_combination_item_third_color, "field 'thirdColor'");
    target.fourthColor = Utils.findRequiredView(source, R.id.view_combination_item_fourth_color, "field 'fourthColor'");
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.project_item_image_two, "field 'imageTwo'", ImageView.class);
    target.twoProgress = Utils.findRequiredViewAsType(source, R.id.project_item_image_two_progress, "field 'twoProgress'", ProgressBar.class);
  }

  /**
   * Clears the target first, so a second call throws. Then it nulls every field so the holder
   * keeps no reference to its views.
   */
  @Override
  public void unbind() {
    TopBoardsAdapter.TopBoardsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a call to the holder's bind would hit null fields.
    target.profileImage = null;
    target.profileImageProgress = null;
    target.userName = null;
    target.userBins = null;
    target.imageOne = null;
    target.imageOnewProgress = null;
    target.colorTitle = null;
    target.colorCode = null;
    target.color = null;
    target.firstColor = null;
    target.secondColor = null;
    target.thirdColor = null;
    target.fourthColor = null;
    target.imageTwo = null;
    target.twoProgress = null;
  }
}
