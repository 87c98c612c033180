/*
 * Assigns SplashActivity's pager and page indicator from the inflated layout and clears them on
 * unbind. Each lookup throws at bind time if the id is missing or the view has another type.
 */
package com.eldavex.scib.splash;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import me.relex.circleindicator.CircleIndicator;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashViewPager = Utils.findRequiredViewAsType(source, R.id.splash_view_pager, "field 'splashViewPager'", ViewPager.class);
    target.splashViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.splash_view_pager_indicator, "field 'splashViewPagerIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Nulling target before clearing the fields means a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashViewPager = null;
    target.splashViewPagerIndicator = null;
  }
}
