/*
 * Single activity that hosts the navigation drawer and shows every screen as a fragment in a frame
 * container. onCreate gets things ready in order: analytics tracker, preferences, image picker
 * (restoring a pending camera uri), session state, layout, view binding, coach marks, home screen,
 * launch from a notification, drawer listeners, and finally the loading overlay. The show and open
 * methods build a fragment and pass it to showFragment, which can clear the back stack, reuse an
 * instance already on it, and record the current fragment. Camera and share requests go through
 * MainActivityPermissions, whose results come back through onRequestPermissionsResult. Picked
 * images arrive in onImageReady and open the color picker.
 */
package com.eldavex.scib.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.eldavex.scib.R;
import com.eldavex.scib.R.id;
import com.eldavex.scib.R.layout;
import com.eldavex.scib.ScibApp;
import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_combination.ui.ColorCombinationDetailsFragment;
import com.eldavex.scib.color_design.model.ColorItem;
import com.eldavex.scib.color_design.ui.ColorDesignerFragment;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignCategoryFragment;
import com.eldavex.scib.color_design.ui.fragments.ColorDesignSubCategoryFragment;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_details.ui.ColorDetailsFragment;
import com.eldavex.scib.color_idea.ColorIdeaFragment;
import com.eldavex.scib.color_matcher.ui.ColorMatchFragment;
import com.eldavex.scib.color_palette.ui.ColorPalletteFragment;
import com.eldavex.scib.color_picker.ui.ColorPickerFragment;
import com.eldavex.scib.contact_us.ui.ContactUsFragment;
import com.eldavex.scib.dealer_locator.ui.DealersLocatorFragment;
import com.eldavex.scib.get_inspired.model.InspiredCategory;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.eldavex.scib.get_inspired.ui.GetInspiredView;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredCategoryFragment;
import com.eldavex.scib.get_inspired.ui.fragments.InspiredSubCategoryFragment;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.GrapImageHelper.ImagePicker;
import com.eldavex.scib.helpers.GrapImageHelper.callback.ImageCallback;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.home.ui.HomeFragment;
import com.eldavex.scib.main.loading.LoadingOverlay;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenListener;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.ne2asha_plus.Ne2ashaPlusFragment;
import com.eldavex.scib.notifications.model.NotificationItem;
import com.eldavex.scib.notifications.ui.NotificationDetailsFragment;
import com.eldavex.scib.notifications.ui.NotificationFragment;
import com.eldavex.scib.paint_calculator.model.PaintGrade;
import com.eldavex.scib.paint_calculator.model.PaintLocation;
import com.eldavex.scib.paint_calculator.model.ProductCategory;
import com.eldavex.scib.paint_calculator.model.RoomSize;
import com.eldavex.scib.paint_calculator.ui.PaintCalculatorFragment;
import com.eldavex.scib.paint_calculator.ui.fragments.PaintCalculatorResultFragment;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.ui.ProfileFragment;
import com.eldavex.scib.profile.ui.fragments.ProjectDetailsFragment;
import com.eldavex.scib.settings.ui.SettingsFragment;
import com.eldavex.scib.settings.ui.fragments.ChangePasswordFragment;
import com.eldavex.scib.settings.ui.fragments.ForgetPasswordFragment;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.tips.model.Tip;
import com.eldavex.scib.tips.ui.TipsFragment;
import com.eldavex.scib.tips.ui.fragments.TipDetailsFragment;
import com.eldavex.scib.top_boards.ui.TopBoardsFragment;
import com.eldavex.scib.zoom_fragment.ZoomFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that load drawer and all other fragments
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        GetInspiredView, ImageCallback,
        MainScreenListener, MainScreenView, ContentView {
    //region @BindView
    @BindView(id.main_activity_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(id.main_activity_nav_view)
    NavigationView navigationView;

    @BindView(id.nav_pant_calculator2)
    View navPaintCalculator_btn;

    @BindView(id.nav_settings_btn)
    View navSettings_btn;

    @BindView(id.nav_color_pallete_btn)
    View navColorPallete_btn;

    @BindView(id.nav_get_inspired_btn)
    View navGetInspired_btn;

    @BindView(id.nav_color_picker_btn)
    View navColorPicker_btn;

    @BindView(id.nav_color_designer_btn)
    View navColorDesigner_btn;

    @BindView(id.nav_color_match_btn)
    View navColorMatch_btn;

    @BindView(id.nav_favorite_btn)
    View navUserFavorite_btn;

    @BindView(id.nav_ne2asha_plus)
    View navNe2ashsPlus_btn;

    /**
     * Bound to nav_top_boards, yet onClick opens the dealer locator for this view.
     */
    @BindView(id.nav_top_boards)
    View navDealerLocator_btn;

    @BindView(id.navigation_btn)
    View navigation_btn;

    @BindView(id.nav_contact_us_btn)
    View navContactUs_btn;

    @BindView(id.nav_scib_tips_btn)
    View navScibTips_btn;

    @BindView(id.nav_profile_btn)
    View nav_profile_btn;

    @BindView(id.main_activity_top_bar)
    View topBar;

    @BindView(id.nav_colors_idea_btn)
    View navColorIdeas_btn;

    @BindView(id.main_activity_title)
    TextView mainTitle;

    @BindView(id.main_root)
    View mainRootView;

    /**
     * Holds both coach images; it is hidden only when the second image is tapped.
     */
    @BindView(id.main_coach)
    View mainCoachContainer;

    @BindView(id.main_coach_view_one)
    ImageView coachHomeOne;

    @BindView(id.main_coach_view_two)
    ImageView coachHomeTwo;
    //endregion

    //region Variables
    ImagePicker imageHelper;

    /**
     * Persistent store for the user, the language flag, the first-visit flag and the notification
     * setting.
     */
    AppPreferences sessionManager;
    Tracker tracker;
    /**
     * The last fragment passed to showFragment, set just before its transaction is committed.
     */
    Fragment fragment;
    View gifLoading;
    private LoadingOverlay loadingOverlay;


    /**
     * Replaced by a new instance on each showColorPicker call.
     */
    ColorPickerFragment colorPickerFragment;
    //endregion

    public void showHome(final boolean addToBackStack, final boolean clearAll, final boolean showPicker) {
        // "homeTag" becomes the back-stack entry name only when addToBackStack is true; onCreate
        // passes (false, true, false), so the stack is emptied and no entry is added.
        showFragment(HomeFragment.newInstance(showPicker)
                , addToBackStack
                , clearAll
                , id.main_frag_container
                , "homeTag");
    }

    private void setNotificationSubscription(final boolean subscribe) {
        // Subscribes to or leaves the same "General" topic, so the two calls are exact opposites.
        if (subscribe)
            FirebaseMessaging.getInstance().subscribeToTopic("General");
        else
            FirebaseMessaging.getInstance().unsubscribeFromTopic("General");
    }

    private void initLoadingOverlay() {
        this.gifLoading = this.findViewById(id.gif_loading_container);
        // The cast requires gif_loading_container to be a ViewGroup, and LoadingOverlay throws if
        // either child view is missing from it.
        this.loadingOverlay = new LoadingOverlay((ViewGroup) this.gifLoading);
    }

    private void setNavListeners() {
        // All fifteen views share this activity as their listener, and onClick tells them apart by
        // identity.
        navigation_btn.setOnClickListener(this);
        navColorPallete_btn.setOnClickListener(this);
        navColorDesigner_btn.setOnClickListener(this);
        navColorPicker_btn.setOnClickListener(this);
        navColorMatch_btn.setOnClickListener(this);
        navUserFavorite_btn.setOnClickListener(this);
        navNe2ashsPlus_btn.setOnClickListener(this);
        navPaintCalculator_btn.setOnClickListener(this);
        navGetInspired_btn.setOnClickListener(this);
        navDealerLocator_btn.setOnClickListener(this);
        navScibTips_btn.setOnClickListener(this);
        navSettings_btn.setOnClickListener(this);
        nav_profile_btn.setOnClickListener(this);
        navContactUs_btn.setOnClickListener(this);
        navColorIdeas_btn.setOnClickListener(this);
    }

    /**
     * Open new main activity with selected language, finish this activity
     */
    private void recreateActivity() {
        Intent launchIntent = new Intent(this, MainActivity.class);
        // The old activity is finished right after the new one starts, so Back cannot return to
        // the screen still using the previous language.
        startActivity(launchIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Session state is applied again on every result, before the image picker handles it.
        refreshSessionState();

        // A result without data is only passed on for request code 45
        if (data != null || requestCode == 45) {
            imageHelper.handleActivityResult(requestCode, resultCode, data);
        }
        // super runs for every result, including those the picker skipped.
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Applies the stored notification and language settings
     */
    private void refreshSessionState() {
        UserInfo user = sessionManager.loadUser();
        setNotificationSubscription(user.isNotificationEnabled());
        ImageLoader.applyLanguage(this, user.isEnglishLanguage());
    }

    private void handleNotificationIntent() {
        // Extras are null on a normal launch; only a true "notification_key" opens the
        // notification list, above home and with a back-stack entry, so Back returns to home.
        if (getIntent().getExtras() != null) {
            boolean isFromNotification = getIntent()
                    .getExtras()
                    .getBoolean("notification_key", false);
            if (isFromNotification) {
                showFragment(new NotificationFragment(), true, false, id.main_frag_container, null);
            }
        }

    }

    /**
     * Shows the coach marks on the first visit, using the Arabic images when the language is not English
     */
    private void updateCoachVisibility() {
        // Example: on a first visit with English off, both images switch to their Arabic versions
        // and all three views become VISIBLE; once the flag is cleared, all three become GONE.
        int visibility = sessionManager.getFirstTimeHome() ? View.VISIBLE : View.GONE;
        if (sessionManager.getFirstTimeHome() && !sessionManager.getLanguage()) {
            coachHomeOne.setImageResource(R.mipmap.coach_home_one_ar);
            coachHomeTwo.setImageResource(R.mipmap.coach_home_two_ar);
        }
        coachHomeOne.setVisibility(visibility);
        coachHomeTwo.setVisibility(visibility);
        mainCoachContainer.setVisibility(visibility);
    }

    @Override
    public void showNotificationDetails(NotificationItem item, boolean addToBackStack, boolean clearBackStack) {
        showFragment(NotificationDetailsFragment.newInstance(item), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showColorPalette(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ColorPalletteFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showInspiredCategories(boolean addToBackStack, boolean clearBackStack, boolean fromNotificationIcon, int sourceContainer) {
        // sourceContainer lets the caller place this fragment in a container other than the main
        // one.
        showFragment(InspiredCategoryFragment.newInstance(fromNotificationIcon),
                addToBackStack
                , clearBackStack
                , sourceContainer, null);
    }

    @Override
    public void showTitle(String title) {
        mainTitle.setText(title);
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        // The setting is stored first, then the topic subscription changes at once to match it.
        sessionManager.setNotificationEnabled(enabled);
        setNotificationSubscription(enabled);
    }

    void openCamera() {
        // takePhoto does not call this directly; it goes through
        // MainActivityPermissions.openCameraWithPermissionCheck.
        imageHelper.openCamera();

    }

    @Override
    public void showColorMatch(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ColorMatchFragment(),
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    @Override
    public void showDealerLocator(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new DealersLocatorFragment(),
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    @Override
    public void showPaintCalculator(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new PaintCalculatorFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    public void openProfile(boolean addToBackStack, boolean clearBackStack) {
        // The profile drawer item calls this only after confirming that a user id is present.
        showFragment(new ProfileFragment(),
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    @Override
    public void showTopBoards(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new TopBoardsFragment(),
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    public void openTips(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new TipsFragment(),
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    public void openContactUs(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ContactUsFragment(),
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    @Override
    public void showSettings(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new SettingsFragment(),
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    @Override
    public void takePhoto() {
        MainActivityPermissions.openCameraWithPermissionCheck(this);
    }

    @Override
    public void showColorDesignCategories(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ColorDesignCategoryFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void openGallery() {
        imageHelper.openGallery();

    }

    @Override
    public void showNotificationCenter(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new NotificationFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void shareApp() {
        // The whole root view is the view handed over for sharing, together with the store link
        // and app name. It goes through the same permission-checking path as share.
        MainActivityPermissions.shareViewWithPermissionCheck(this,
                mainRootView,
                "https://play.google.com/store/apps/details?id=com.example.colorapp",
                "Color App");

    }

    @Override
    public void showNe2ashaPlus(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new Ne2ashaPlusFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void collapseTopBar() {
        // A new LayoutParams object replaces the bar's earlier params rather than editing them;
        // the height is cast to whole pixels, _50sdp here against _70sdp in expandTopBar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._50sdp));
        topBar.setLayoutParams(layoutParams);
        mainTitle.setVisibility(View.GONE);
    }

    @Override
    public void showChangePassword(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ChangePasswordFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void expandTopBar() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._70sdp));
        topBar.setLayoutParams(layoutParams);
        mainTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showForgetPassword(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ForgetPasswordFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showProgress() {
        // loadingOverlay is created at the end of onCreate; before that point this call would
        // fail.
        loadingOverlay.show();
    }

    @Override
    public void hideProgress() {
        loadingOverlay.hide();
    }

    @Override
    public void hideProgressIfShown() {
        // The fade-out plays only when the overlay is not already GONE. So a call made with
        // no progress shown causes no animation.
        loadingOverlay.hideIfVisible();
    }

    public void shareView(View v, String title, String info) {
        // Unlike share and shareApp, this calls ImageLoader directly, with no permission check.
        ImageLoader.shareView(v, title, info);
    }

    /**
     * Simply if fragment is already created, just show it otherwise create and add it.
     *
     * @param newFragment fragment to show
     * @param toBackStack if true add shown fragment to backstack, otherwise not
     * @param showTop     pop the whole back stack before showing this fragment
     * @param targetFrame id of frameLayout that will contain this fragment
     * @param tag         name of the back stack entry
     */
    private void showFragment(
            Fragment newFragment, boolean toBackStack, boolean showTop, int targetFrame, String tag) {
        if (showTop) {
            // Popping with a null name and INCLUSIVE empties the whole back stack before the
            // lookup below.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentName = newFragment.getClass().getName();
        // Returns true only if a back-stack entry is named with the class name; the entries above
        // it are popped and that entry stays.
        boolean fragmentExist = fragmentManager.popBackStackImmediate(fragmentName, 0);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragmentExist) {
            // When found, the instance registered under the class-name tag is used, and the
            // freshly built one with its arguments is dropped.
            newFragment = fragmentManager.findFragmentByTag(fragmentName);
        }

        int containerId = targetFrame;
        ViewGroup container = (ViewGroup) findViewById(containerId);
        // Removes every child view of the container directly, including views the fragment manager
        // did not add.
        container.removeAllViews();

        if (!newFragment.isAdded() || newFragment.isRemoving()) {
        } else {
            // An instance that is added and not being removed is taken out in the same
            // transaction, before replace adds it back.
            fragmentTransaction.remove(newFragment);
        }
        // The first pair animates this transaction, and the second pair plays when the entry is
        // popped.
        fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit);

        // The class name is the tag, and it is what findFragmentByTag above looks up.
        fragmentTransaction.replace(containerId, newFragment, fragmentName);
        // An entry is added only when requested and when no existing entry was reused; it is named
        // after tag, not the class name.
        if (toBackStack && !fragmentExist) {
            fragmentTransaction.addToBackStack(tag);
        }
        //remember to set the now added as new current fragment
        this.fragment = newFragment;
        // commit only schedules the transaction; the container changes on a later pass of the main
        // thread.
        fragmentTransaction.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The tracker comes from the application object and is used by trackScreen.
        tracker = ((ScibApp) this.getApplication()).getTracker();
        sessionManager = new AppPreferences(this);
        imageHelper = new ImagePicker(
                this,
                this);
        if (savedInstanceState != null) {
            // Restores the camera output uri saved in onSaveInstanceState, so a photo taken before
            // the activity was recreated can still be read.
            imageHelper.imageUri = savedInstanceState.getParcelable("imageUri");
        }
        // Runs before the layout is inflated, and it does not touch any views.
        refreshSessionState();
        setContentView(layout.activity_main);
        // Binding must come before updateCoachVisibility and setNavListeners, which use the bound
        // fields; it also wires the coach click handler below.
        ButterKnife.bind(this);
        updateCoachVisibility();
        showHome(false, true, false);
        // Runs after home is shown, so a notification launch puts the notification list on top of
        // home.
        handleNotificationIntent();
        setNavListeners();
        // loadingOverlay stays null until here. Showing or hiding the progress any
        // earlier in onCreate would fail.
        initLoadingOverlay();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this activity; the new one needs the address it writes to.
        outState.putParcelable("imageUri", imageHelper.imageUri);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to MainActivityPermissions, which made the requests in
        // takePhoto, share and shareApp.
        MainActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({id.coach_home_one, id.coach_home_two})
    public void onViewClicked(View view) {
        // Tapping the first image hides only that image; tapping the second clears the first-visit
        // flag and hides the whole container, so the coach marks stay GONE on later launches.
        switch (view.getId()) {
            case id.coach_home_one:
                coachHomeOne.setVisibility(View.GONE);
                break;
            case id.coach_home_two:
                coachHomeTwo.setVisibility(View.GONE);
                sessionManager.setFirstTimeHome(false);
                mainCoachContainer.setVisibility(View.GONE);
                break;
        }
    }

    public void openColorIdeas(boolean addToBackStack, boolean clearBackStack) {
        showFragment(new ColorIdeaFragment(), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void onBackPressed() {
        // An open left drawer takes the Back press; otherwise the default handling pops the back
        // stack or finishes.
        DrawerLayout drawer = (DrawerLayout) findViewById(id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == navigation_btn) {
            // Opens a closed drawer; an open drawer falls through and gets closed below
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
                return;
            }

        } else if (v == nav_profile_btn) {
            // Profile needs a non-empty user id; either branch returns without closing the drawer.
            String userId = sessionManager.loadUser().getId();
            if (userId == null || userId.length() <= 0) {
                ImageLoader.requestLogin(this);
            } else {
                openProfile(true, false);

            }
            return;
        } else if (v == navColorPallete_btn) {
            // Drawer screens pass (true, true): the stack is emptied, then the new screen becomes
            // its only entry, so Back undoes just that one step.
            showColorPalette(true, true);
        } else if (v == navColorPicker_btn) {
            // The color picker item shows home without a back-stack entry and with
            // showPicker set to true.
            showHome(false, true, true);

        } else if (v == navColorMatch_btn) {
            showColorMatch(true, true);
        } else if (v == navDealerLocator_btn) {
            showDealerLocator(true, true);
        } else if (v == navGetInspired_btn) {
            showGetInspired(true, true);
        } else if (v == navPaintCalculator_btn) {
            showPaintCalculator(true, true);
        } else if (v == navUserFavorite_btn) {
            // This view opens top boards.
            showTopBoards(true, true);
        } else if (v == navScibTips_btn) {
            openTips(true, true);
        } else if (v == navSettings_btn) {
            showSettings(true, true);
        } else if (v == navContactUs_btn) {
            openContactUs(true, true);
        } else if (v == navNe2ashsPlus_btn) {
            showNe2ashaPlus(true, true);
        } else if (v == navColorDesigner_btn) {
            showColorDesignCategories(true, true);
        } else if (v == navColorIdeas_btn) {
            openColorIdeas(true, true);
        } else return;

        // Reached when the navigation button is pressed with the drawer open, and after any screen
        // item.
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void share(View v, String title, String description) {
        // Goes through the same permission path as shareApp, but with the caller's view and text.
        MainActivityPermissions.shareViewWithPermissionCheck(this, v, title, description);
    }

    @Override
    public void showGetInspired(boolean addToBackStack, boolean clearBackStack) {
        // Same as showInspiredCategories with fromNotificationIcon false and the main container.
        InspiredCategoryFragment newFragment =
                InspiredCategoryFragment.newInstance(false);
        showFragment(newFragment, addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showColorDesigner(boolean addToBackStack, boolean clearStack, int imageResId) {
        // imageResId is only passed to the fragment. The fragment is always placed in
        // main_frag_container.
        ColorDesignerFragment fragment =
                ColorDesignerFragment.newInstance(imageResId);
        showFragment(fragment, addToBackStack, clearStack, id.main_frag_container, null);
    }

    @Override
    public void setLanguage(boolean english) {
        sessionManager.setLanguage(english);
        // The preference is saved before the restart, so the new activity reads the new language
        // in onCreate.
        recreateActivity();
    }

    @Override
    public void showColorCombination(boolean addToBackStack, boolean clearBackStack, ColorCombination colorCombination) {
        showFragment(ColorCombinationDetailsFragment.newInstance(colorCombination), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showColorDesign(boolean addToBackStack, boolean clearBackStack, ColorItem colorItem) {
        ColorDesignSubCategoryFragment subCategoryFragment = ColorDesignSubCategoryFragment.newInstance(colorItem);
        showFragment(subCategoryFragment,
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }

    @Override
    public void showColorDetail(boolean addToBackStack, boolean clearBackStack, ColorDetail colorDetail) {
        ColorDetailsFragment detailsFragment = ColorDetailsFragment.newInstance(colorDetail);
        showFragment(detailsFragment, addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showInspiredSubCategory(boolean addToBackStack, boolean clearBackStack, InspiredCategory inspiredCategory, boolean fromNotificationIcon, boolean toggleSearchView, int targetFrame) {
        InspiredSubCategoryFragment fragment =
                InspiredSubCategoryFragment.newInstance(inspiredCategory, fromNotificationIcon, toggleSearchView);
        showFragment(fragment, addToBackStack, clearBackStack, targetFrame, null);
    }

    @Override
    public void onImageReady(byte[] imageInByte) {
        // The Handler uses the calling thread's looper; after 50 ms it opens the color picker with
        // a back-stack entry and without clearing the stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showColorPicker(true, false, imageInByte);
            }
        }, 50);
    }

    @Override
    public void showZoomGallery(boolean addToBackStack, boolean clearBackStack, List<InspiredImage> images, int imagePosition, int targetFrame) {
        // Same fragment as showInspirations, but placed in the container the caller names.
        showFragment(ZoomFragment.newInstance(images, imagePosition), addToBackStack, clearBackStack, targetFrame, null);
    }

    @Override
    public void showInspirations(boolean addToBackStack, boolean clearBackStack, List<InspiredImage> images, int imagePosition) {
        showFragment(ZoomFragment.newInstance(images, imagePosition), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void trackScreen(String screenName) {
        // Every call sends one hit to the analytics tracker, with the screen name prefixed by
        // "screen: ". Calling it repeatedly sends repeated hits.
        tracker.setScreenName("screen: " + screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    public void showPaintCalculation(boolean addToBackStack, boolean clearBackStack, RoomSize roomSize, PaintGrade grade, PaintLocation location, ArrayList<ProductCategory> categories) {
        // The four calculator inputs are passed as is to the result fragment.
        showFragment(PaintCalculatorResultFragment.newInstance(roomSize, grade, location, categories), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showProfile(boolean addToBackStack, boolean clearBackStack, Profile profile) {
        showFragment(ProjectDetailsFragment.newInstance(profile), addToBackStack, clearBackStack, id.main_frag_container, null);
    }

    @Override
    public void showTip(boolean addToBackStack, boolean clearBackStack, Tip tip) {
        showFragment(TipDetailsFragment.newInstance(tip), addToBackStack, clearBackStack, id.main_frag_container, null);

    }

    @Override
    public void showColorPicker(final boolean addToBackStack, final boolean clearBackStack, final byte[] imageByte) {
        // The cast shows newInstance returns a wider type; the field always points to the newest
        // picker.
        colorPickerFragment = (ColorPickerFragment) ColorPickerFragment.newInstance(imageByte);
        showFragment(colorPickerFragment,
                addToBackStack,
                clearBackStack,
                id.main_frag_container, null);
    }
}
