/*
 * Binds the fragment's views and click handlers for ButterKnife. The constructor runs from
 * ButterKnife.bind in onCreateView, looks up each id in the inflated root, and assigns the view to
 * the fragment's package-private fields; it throws if a required id is missing or has the wrong
 * type. Both buttons pass their clicks to onViewClicked, which tells them apart by view id.
 * unbind, called from onDestroyView, clears every field and listener so the fragment holds no
 * views after its view is gone.
 */
package com.eldavex.scib.color_design.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorDesignTexturePagerFragment_ViewBinding implements Unbinder {
  private ColorDesignTexturePagerFragment target;

  /**
   * Button views are kept only so that unbind can detach their click listeners.
   */
  private View saveBtnView;
  private View shareBtnView;

  public ColorDesignTexturePagerFragment_ViewBinding(final ColorDesignTexturePagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.color_designer_pager_recycler_one, "field 'recyclerOne'", RecyclerView.class);
    target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.color_designer_pager_recycler_two, "field 'recyclerTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.color_design_save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.color_design_save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_design_share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.color_design_share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.textureCircle = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_texture_circle, "field 'textureCircle'", CircleImageView.class);
    target.textureName = Utils.findRequiredViewAsType(source, R.id.color_picker_fragment_texture_name, "field 'textureName'", TextView.class);
    target.textureColorInfoManger = Utils.findRequiredViewAsType(source, R.id.texture_color_info_manger, "field 'textureColorInfoManger'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ColorDesignTexturePagerFragment target = this.target;
    // A second unbind throws, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOne = null;
    target.recyclerTwo = null;
    target.saveBtn = null;
    target.shareBtn = null;
    target.progressBar = null;
    target.textureCircle = null;
    target.textureName = null;
    target.textureColorInfoManger = null;

    // Listeners are removed before the references are dropped, because the lambdas hold the
    // fragment through target.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
