/*
 * Connects a ColorDetailsInspirationViewHolder to its inflated item view. The constructor finds
 * the image view and the progress bar inside source and stores them in the holder's fields, and
 * unbind drops those references again. ButterKnife.bind in the holder's constructor finds this
 * class by its name, and unbind may run only once, because the cleared target makes a second call
 * throw.
 */
package com.eldavex.scib.color_details.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

public class ColorDetailsInspirationAdapter$ColorDetailsInspirationViewHolder_ViewBinding implements Unbinder {
  private ColorDetailsInspirationAdapter.ColorDetailsInspirationViewHolder target;

  public ColorDetailsInspirationAdapter$ColorDetailsInspirationViewHolder_ViewBinding(ColorDetailsInspirationAdapter.ColorDetailsInspirationViewHolder target,
      View source) {
    this.target = target;

    // Throws, with "field 'roundedImageView'" in the message, if the layout lacks this id or the
    // view there is not a RoundedImageView.
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.color_details_inspiration_item_image, "field 'roundedImageView'", RoundedImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.color_details_inspiration_item_image_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ColorDetailsInspirationAdapter.ColorDetailsInspirationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageView = null;
    target.progressBar = null;
  }
}
