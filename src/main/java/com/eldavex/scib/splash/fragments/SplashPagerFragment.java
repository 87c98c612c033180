/*
 * Renders one onboarding page and forwards its login, register and skip taps to the host activity.
 * newInstance stores a gif resource id and three strings in the fragment's arguments. onCreateView
 * inflates the layout and binds the views. onViewCreated then copies the arguments into those
 * views. Because the values travel in the arguments bundle, a recreated fragment can show them
 * again, and the host must implement SplashNavigationListener or the casts in the click handlers
 * fail.
 */
package com.eldavex.scib.splash.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.splash.listeners.SplashNavigationListener;

import pl.droidsonroids.gif.GifImageView;

public class SplashPagerFragment extends Fragment {
  @BindView(R.id.splash_pager_item_gif)
  GifImageView splashPagerItemGif;
  @BindView(R.id.home_fragment_selected_text_one)
  TextView textOne;
  @BindView(R.id.home_fragment_selected_text_two)
  TextView textTwo;
  @BindView(R.id.home_fragment_wheel_desc)
  TextView desc;
  @BindView(R.id.splash_fragment_login_btn)
  Button loginBtn;
  @BindView(R.id.splash_fragment_register_btn)
  Button registerBtn;
  @BindView(R.id.splash_fragment_skip_btn)
  TextView skipBtn;

  /**
   * Set in onCreateView and released in onDestroyView; a view recreated later gets a fresh
   * unbinder.
   */
  Unbinder unbinder;

  private int imageResId;
  private String firstTitle;
  private String secondTitle;
  private String description;

  /**
   * The four keys written here must match the ones populateViews reads, or the page shows 0 and
   * nulls.
   */
  public static Fragment newInstance(int image, String firstTitle, String secondTitle, String description) {
    SplashPagerFragment splashPagerFragment = new SplashPagerFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("ImageKey", image);
    bundle.putString("firstTitleKey", firstTitle);
    bundle.putString("secondTitleKey", secondTitle);
    bundle.putString("descKey", description);
    splashPagerFragment.setArguments(bundle);
    return splashPagerFragment;
  }

  /**
   * Needs the bound views and non-null arguments, so it runs from onViewCreated and only works for
   * fragments built through newInstance.
   */
  private void populateViews() {
    imageResId = getArguments().getInt("ImageKey");
    firstTitle = getArguments().getString("firstTitleKey");
    secondTitle = getArguments().getString("secondTitleKey");
    description = getArguments().getString("descKey");
    textOne.setText(firstTitle);
    textTwo.setText(secondTitle);
    desc.setText(description);
    splashPagerItemGif.setImageResource(imageResId);
  }

  // Inflates the page layout and binds its views
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_splash_pager, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    populateViews();
  }

  // Releases the view bindings
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({R.id.splash_fragment_login_btn, R.id.splash_fragment_register_btn})
  public void onViewClicked(View view) {
    // Login and register share this handler and are told apart by id; skip uses the no-argument
    // overload below.
    switch (view.getId()) {
      case R.id.splash_fragment_login_btn:
        ((SplashNavigationListener) getActivity()).onLoginClicked();
        break;
      case R.id.splash_fragment_register_btn:
        ((SplashNavigationListener) getActivity()).onRegisterClicked();
        break;
    }
  }

  /**
   * Kept separate from onViewClicked(View) because the binding calls this version with no argument
   * for skip.
   */
  @OnClick(R.id.splash_fragment_skip_btn)
  public void onViewClicked() {
    ((SplashNavigationListener) getActivity()).onSkipClicked();
  }
}
