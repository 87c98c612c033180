/*
 * Hosts the login and sign-up screens in one container and acts as navigator, shared-data holder
 * and finisher for its fragments. onCreate reads from the intent which screen to open, builds the
 * three step fragments and shows the requested one. Fragments switch screens through showFragment
 * and pass sign-up data between steps with setSignData and getSignData. They end the flow through
 * saveSignData, which stores the user and returns RESULT_OK. Activity results are forwarded by
 * hand to the fragment chosen to handle them.
 */
package com.eldavex.scib.sign.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.eldavex.scib.R;
import com.eldavex.scib.ScibApp;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.loading.LoadingOverlay;
import com.eldavex.scib.main.ui.view.MainScreenListener;
import com.eldavex.scib.settings.ui.fragments.ForgetPasswordFragment;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.ui.fragments.LoginFragment;
import com.eldavex.scib.sign.ui.fragments.SignUpFirstFragment;
import com.eldavex.scib.sign.ui.fragments.SignUpSecondFragment;
import com.eldavex.scib.sign.ui.listener.FragmentNavigator;
import com.eldavex.scib.sign.ui.listener.SignHost;
import com.eldavex.scib.sign.ui.presenter.step.AvatarPresenter;

public class SignActivity extends AppCompatActivity implements MainScreenListener, SignHost, FragmentNavigator {

    /**
     * Sets which screen opens first. 1, the default when the extra is absent, shows login and 2
     * shows the first sign-up step; any other value shows nothing.
     */
    private int requestedFragment;
    Fragment loginFragment;
    Fragment signUpFirstFragment;
    Fragment signUpSecondFragment;

    /**
     * Sign-up data carried between steps; it stays null until a fragment calls setSignData.
     */
    UserInfo signData;
    private LoadingOverlay loadingOverlay;

    AppPreferences signStorage;

    Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ScibApp app = (ScibApp) getApplication();
        tracker = app.getTracker();

        requestedFragment = getIntent().getIntExtra("requestFragmentKey", 1);
        signStorage = new AppPreferences(this);

        ImageLoader.applyLanguage(this, signStorage.getLanguage());

        createFragments();

        // Runs only on a fresh start; after recreation the fragment manager restores the shown
        // fragment itself, and showing another would add a second one.
        if (savedInstanceState == null)
            showRequestedFragment(false, false);

        // showProgress, hideProgress and hideProgressIfShown all use this overlay, so they must
        // not run before onCreate reaches this point.
        ViewGroup loadingContainer = (ViewGroup) findViewById(R.id.gif_loading_container);
        loadingOverlay = new LoadingOverlay(loadingContainer);
    }

    private void createFragments() {
        loginFragment = new LoginFragment();
        signUpFirstFragment = new SignUpFirstFragment();
        signUpSecondFragment = new SignUpSecondFragment();
    }

    /**
     * Both flags are ignored: the first screen is always shown with no back-stack entry and no
     * clearing.
     */
    public void showRequestedFragment(boolean addToBackStack, boolean clearBackStack) {

        switch (requestedFragment) {
            case 1: {
                showLogin(false, false);
                break;
            }
            case 2:
                showSignUpFirst(false, false);
        }
    }

    @Override
    public void showProgress() {
        loadingOverlay.show();
    }

    @Override
    public void hideProgress() {
        loadingOverlay.hide();
    }

    @Override
    public void hideProgressIfShown() {
        loadingOverlay.hideIfVisible();
    }

    @Override
    public void setSignData(UserInfo signData) {
        this.signData = signData;
    }

    public void showLogin(boolean addToBackStack, boolean clearBackStack) {
        showFragment(loginFragment, addToBackStack, clearBackStack);
    }

    @Override
    public void setStatusBarColor(int statusBarColor) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their bar. The
        // bar color only shows when the window draws the system bar background, so the translucent
        // flag is cleared and the background flag is set first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    /**
     * The image picker is started from the activity through getActivity().startActivityForResult,
     * so its result lands here rather than in a fragment; that is why results are forwarded by
     * hand.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment;


        // Picker results always go to the second sign-up step. Other results go to the first
        // fragment, in login, second-step, first-step order, that has an activity. If none
        // qualifies, the result is dropped.
        switch (requestCode) {
            case AvatarPresenter.PICK_IMAGE_KEY:
                fragment = signUpSecondFragment;
                break;
            default:
                // getActivity() is non-null only while a fragment is attached, so this check picks
                // a fragment that is currently in the activity.
                if (loginFragment != null && loginFragment.getActivity() != null) {
                    fragment = loginFragment;
                } else if (signUpSecondFragment != null && signUpSecondFragment.getActivity() != null) {
                    fragment = signUpSecondFragment;
                } else if (signUpFirstFragment != null && signUpFirstFragment.getActivity() != null) {
                    fragment = signUpFirstFragment;
                } else return;

        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSignUpFirst(boolean addToBackStack, boolean clearBackStack) {
        showFragment(signUpFirstFragment, addToBackStack, clearBackStack);

    }

    @Override
    public void showSignUpSecond(boolean addToBackStack, boolean clearBackStack) {
        showFragment(signUpSecondFragment, addToBackStack, clearBackStack);
    }

    @Override
    public void showForgetPassword(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ForgetPasswordFragment(), addToBackStack, clearBackStack);
    }

    /**
     * Swaps the container to the given fragment, tagged with its class name, using slide
     * animations. Example: with login shown, showSignUpFirst(true, false) adds one unnamed
     * back-stack entry, so Back reverses the replace and login shows again.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the new fragment becomes
        // the root and Back has nothing to return to.
        if (clearBackStack)
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);


        FragmentManager manager = getSupportFragmentManager();
        // Using the class name as the tag gives one tag per screen type; the pop and
        // findFragmentByTag below look screens up by it.
        String tag = fragment.getClass().getName();
        // When popBackStackImmediate returns true, the instance registered under this tag replaces the
        // one passed in, and no back-stack entry is added.
        boolean goBack = manager.popBackStackImmediate(tag, 0);

        FragmentTransaction transaction = manager.beginTransaction();

        // Reuse the instance already held by the manager when it was on the back stack
        if (goBack) {
            fragment = manager.findFragmentByTag(tag);
        }


        // Views placed straight into the container, outside the fragment manager, are cleared
        // before the replace.
        ViewGroup loginContainer = (ViewGroup) findViewById(R.id.login_frag_container);
        loginContainer.removeAllViews();
        // An instance that is still attached and not already leaving is removed in the same
        // transaction, then added again by replace.
        if (fragment.isAdded() && !fragment.isRemoving())
            transaction.remove(fragment);

        // The first pair animates the forward move, and the second pair runs when Back reverses
        // this transaction.
        transaction
                .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                        R.anim
                                .fragment_slide_right_enter,
                        R.anim.fragment_slide_right_exit);

        transaction.replace(R.id.login_frag_container, fragment, tag);


        // An entry is added only on request, and never when the pop above has already returned to
        // this screen's entry.
        if (addToBackStack && !goBack)
            transaction.addToBackStack(null);

        // commit is asynchronous, so the swap happens on a later main-thread pass; it throws if
        // called after the activity has saved its state.
        transaction.commit();


    }

    /**
     * Persists the user first, then closes through finishWithResult, so the stored user is in
     * place before the result is delivered.
     */
    @Override
    public void saveSignData(UserInfo signResponse) {


        signStorage.saveUser(signResponse);
        finishWithResult();
    }

    @Override
    public UserInfo getSignData() {
        return signData;
    }

    @Override
    public void logScreen(String screenName) {
        // Names reach analytics with a "screen: " prefix, and the name stays set on the tracker
        // for any later hits.
        tracker.setScreenName("screen: " + screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sets the skip flag in preferences before returning RESULT_OK to the caller; saveSignData
     * also ends the flow through here.
     */
    @Override
    public void finishWithResult() {
        signStorage.setSkipKey(true);

        setResult(RESULT_OK);
        finish();
    }
}
