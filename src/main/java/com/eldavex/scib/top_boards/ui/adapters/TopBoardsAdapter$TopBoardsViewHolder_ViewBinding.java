package com.eldavex.scib.top_boards.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds all fifteen views of a board row from the inflated item layout and releases them on
 * unbind. Every id looked up here must exist in top_boards_item.
 */
public class TopBoardsAdapter$TopBoardsViewHolder_ViewBinding implements Unbinder {
  private TopBoardsAdapter.TopBoardsViewHolder target;

  public TopBoardsAdapter$TopBoardsViewHolder_ViewBinding(TopBoardsAdapter.TopBoardsViewHolder target,
      View source) {
    this.target = target;

    target.profileImage = b_2.a(source, R.id.product_item_profileImage, "field 'profileImage'", CircleImageView.class);
    target.profileImageProgress = b_2.a(source, R.id.product_item_profileImage_progress, "field 'profileImageProgress'", ProgressBar.class);
    target.userName = b_2.a(source, R.id.product_item_user_name, "field 'userName'", TextView.class);
    target.userBins = b_2.a(source, R.id.product_item_user_bins, "field 'userBins'", TextView.class);
    target.imageOne = b_2.a(source, R.id.project_item_image_one, "field 'imageOne'", ImageView.class);
    target.imageOnewProgress = b_2.a(source, R.id.project_item_image_onew_progress, "field 'imageOnewProgress'", ProgressBar.class);
    target.colorTitle = b_2.a(source, R.id.product_item_color_title, "field 'colorTitle'", TextView.class);
    target.colorCode = b_2.a(source, R.id.product_item_color_code, "field 'colorCode'", TextView.class);
    target.color = b_2.a(source, R.id.project_item_color, "field 'color'", FrameLayout.class);
    // The four combination swatches are looked up without a class argument, since their fields are
    // plain View.
    target.firstColor = b_2.a(source, R.id.view_combination_item_first_color, "field 'firstColor'");
    target.secondColor = b_2.a(source, R.id.view_combination_item_second_color, "field 'secondColor'");
    target.thirdColor = b_2.a(source, R.id.view_combination_item_third_color, "field 'thirdColor'");
    target.fourthColor = b_2.a(source, R.id.view_combination_item_fourth_color, "field 'fourthColor'");
    target.imageTwo = b_2.a(source, R.id.project_item_image_two, "field 'imageTwo'", ImageView.class);
    target.twoProgress = b_2.a(source, R.id.project_item_image_two_progress, "field 'twoProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TopBoardsAdapter.TopBoardsViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are cleared, so the holder keeps no view references after unbinding.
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
