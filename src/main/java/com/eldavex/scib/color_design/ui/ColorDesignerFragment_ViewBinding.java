/*
 * Binds ColorDesignerFragment's views with ButterKnife. The constructor finds each view in the
 * inflated layout, casts it, assigns it to the fragment, and wires both coach marks to
 * onViewClicked. unbind reverses all of this.
 */
package com.eldavex.scib.color_design.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ColorDesignerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ColorDesignerFragment target;

  /**
   * Kept so that unbind can remove the click listeners set on the coach marks.
   */
  private View coachMarkOneView;
  private View coachMarkTwoView;

  public ColorDesignerFragment_ViewBinding(final ColorDesignerFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the description text in its message,
    // when the ID is missing from the layout or the view has another type.
    target.designImage = Utils.findRequiredViewAsType(source, R.id.color_design_fragment_image, "field 'designImage'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.color_design_fragment_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.color_design_fragment_view_pager, "field 'viewPager'", ViewPager.class);
    target.appearColor = Utils.findRequiredViewAsType(source, R.id.color_design_appear_color, "field 'appearColor'", ImageView.class);
    target.imageContainer = Utils.findRequiredView(source, R.id.color_designer_image_container, "field 'imageContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.color_design_fragment_coach_mark_one, "field 'colorDesignFragmentCoachMarkOne' and method 'onViewClicked'");
    target.colorDesignFragmentCoachMarkOne = Utils.castView(view, R.id.color_design_fragment_coach_mark_one, "field 'colorDesignFragmentCoachMarkOne'", ImageView.class);
    coachMarkOneView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession before it forwards a click to onViewClicked.
    coachMarkOneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_design_fragment_coach_mark_two, "field 'colorDesignFragmentCoachMarkTwo' and method 'onViewClicked'");
    target.colorDesignFragmentCoachMarkTwo = Utils.castView(view, R.id.color_design_fragment_coach_mark_two, "field 'colorDesignFragmentCoachMarkTwo'", ImageView.class);
    coachMarkTwoView = view;
    coachMarkTwoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ColorDesignerFragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.designImage = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appearColor = null;
    target.imageContainer = null;
    target.colorDesignFragmentCoachMarkOne = null;
    target.colorDesignFragmentCoachMarkTwo = null;
    target.progressBar = null;

    // Removing the listeners drops their hold on the fragment, which they reach through target.
    coachMarkOneView.setOnClickListener(null);
    coachMarkOneView = null;
    coachMarkTwoView.setOnClickListener(null);
    coachMarkTwoView = null;
  }
}
