/*
 * Shows a swipeable onboarding pager of nine feature pages and reacts to the login, register and
 * skip actions raised by those pages. onCreate binds the views, jumps to MainActivity if a skip
 * flag was saved earlier, applies the stored language and builds the pages. Login and register
 * open SignActivity with requestFragmentKey 1 or 2 under request code 3. onActivityResult moves on
 * to MainActivity only when that request returns RESULT_OK. Skip saves the flag, so later launches
 * go straight to MainActivity.
 */
package com.eldavex.scib.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.ui.adapters.TabPagerAdapter;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.sign.ui.SignActivity;
import com.eldavex.scib.splash.listeners.SplashNavigationListener;
import com.eldavex.scib.splash.fragments.SplashPagerFragment;

import me.relex.circleindicator.CircleIndicator;

public class SplashActivity extends AppCompatActivity implements
    SplashNavigationListener {
  @BindView(R.id.splash_view_pager)
  ViewPager splashViewPager;
  @BindView(R.id.splash_view_pager_indicator)
  CircleIndicator splashViewPagerIndicator;

  /**
   * The pager gets its adapter before the indicator is attached, so the indicator finds an adapter
   * on the pager.
   */
  private void initSplashPages() {
    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
    splashViewPager.setAdapter(adapter);
    splashViewPagerIndicator.setViewPager(splashViewPager);
    // Keeps the indicator dots in step with the adapter's pages
    adapter.registerDataSetObserver(splashViewPagerIndicator.getDataSetObserver());
    // Nine pages are added in this fixed order, each with a gif, a two-part title and a
    // description; the page title argument is always an empty string.
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.color_palette_gif, getString(R.string.home_color), getString(R.string.home_palette), getString(R.string.description_color_palette)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.color_designer_gif, getString(R.string.home_color), getString(R.string.home_design), getString(R.string.description_color_designer)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.color_picker_gif, getString(R.string.home_color), getString(R.string.home_picker), getString(R.string.description_color_picker)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.color_match_gif, getString(R.string.home_color), getString(R.string.home_match), getString(R.string.description_color_match)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.user_favorite_gif, getString(R.string.home_top), getString(R.string.home_boards), getString(R.string.description_top_boards)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.n2ashsa_plus_gif, getString(R.string.home_nashsa), getString(R.string.home_plus), getString(R.string.description_nasha_plus)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.paint_calculator_gif, getString(R.string.home_paint), getString(R.string.home_calculator), getString(R.string.description_pain_calculator)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.get_inspired_gif, getString(R.string.home_get), getString(R.string.home_inspired), getString(R.string.description_get_inspired)), "");
    adapter.addFragment(SplashPagerFragment.newInstance(R.mipmap.dealer_locator_gif, getString(R.string.home_dealer), getString(R.string.home_locator), getString(R.string.description_dealer_locator)), "");
  }

  @Override
  public void onRegisterClicked() {
    Intent intent = new Intent(SplashActivity.this, SignActivity.class);
    // Register passes 2 and login passes 1, but both use request code 3, so onActivityResult
    // treats them alike.
    intent.putExtra("requestFragmentKey", 2);
    startActivityForResult(intent, 3);
  }

  @Override
  public void onLoginClicked() {
    Intent intent = new Intent(SplashActivity.this, SignActivity.class);
    intent.putExtra("requestFragmentKey", 1);
    startActivityForResult(intent, 3);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed sign flow, or any other request code, leaves the user on the splash
    // pager.
    if (requestCode == 3 && resultCode == RESULT_OK) {
      startActivity(new Intent(SplashActivity.this, MainActivity.class));
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);
    AppPreferences appPreferences = new AppPreferences(this);
    // finish() does not return from onCreate, so the language and pages below are still set up
    // before the activity closes.
    if (appPreferences.getSkipKey()) {
      startActivity(new Intent(SplashActivity.this, MainActivity.class));
      finish();
    }
    // Runs before initSplashPages, which reads every page text with getString.
    ImageLoader.applyLanguage(this, appPreferences.getLanguage());
    initSplashPages();
  }

  @Override
  public void onSkipClicked() {
    AppPreferences appPreferences = new AppPreferences(this);
    // The saved flag is what the getSkipKey check in onCreate reads on the next launch.
    appPreferences.setSkipKey(true);
    startActivity(new Intent(SplashActivity.this, MainActivity.class));
    finish();
  }
}
