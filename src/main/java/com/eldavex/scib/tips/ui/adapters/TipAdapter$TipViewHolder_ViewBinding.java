/*
 * Attaches the four views of one tip row to a TipAdapter.TipViewHolder and later detaches them.
 * The constructor looks up each view by id in the row and stores it in the holder's field. unbind
 * drops the holder, nulls those fields, and may run only once.
 */
package com.eldavex.scib.tips.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;

public class TipAdapter$TipViewHolder_ViewBinding implements Unbinder {
  private TipAdapter.TipViewHolder target;

  public TipAdapter$TipViewHolder_ViewBinding(TipAdapter.TipViewHolder target, View source) {
    this.target = target;

    target.tipImage = Utils.findRequiredViewAsType(source, R.id.tip_image, "field 'tipImage'", RoundedImageView.class);
    target.tipImageProgress = Utils.findRequiredViewAsType(source, R.id.tip_image_progress, "field 'tipImageProgress'", ProgressBar.class);
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.tipDate = Utils.findRequiredViewAsType(source, R.id.tip_date, "field 'tipDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TipAdapter.TipViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipImage = null;
    target.tipImageProgress = null;
    target.tipTitle = null;
    target.tipDate = null;
  }
}
