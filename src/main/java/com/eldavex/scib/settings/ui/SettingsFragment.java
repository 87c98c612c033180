/*
 * Builds the settings screen. Butterknife binds the views, the two switches start from the user
 * stored in AppPreferences, and each switch change goes to a NotificationPresenter. Other buttons
 * open host screens through ContentView, external links, email and share intents, or a logout
 * dialog. The host activity must implement both MainScreenView and ContentView, since several
 * methods cast it. requestCode separates language requests from notification requests, so only
 * language requests show the loading overlay.
 */
package com.eldavex.scib.settings.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.login.LoginManager;
import com.eldavex.scib.R;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.settings.ui.views.SettingsToggleView;
import com.eldavex.scib.settings.ui.presenter.NotificationPresenter;
import com.eldavex.scib.settings.ui.presenter.impl.NotificationPresenterImpl;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.splash.SplashActivity;

public class SettingsFragment extends BaseFragment implements SettingsToggleView
{

    @BindView(R.id.settings_icon_creations_btn)
    LinearLayout iconCreationsBtn;
    @BindView(R.id.settings_change_password_btn)
    CardView changePasswordBtn;
    @BindView(R.id.settings_forget_password_btn)
    CardView forgetPasswordBtn;
    @BindView(R.id.settings_scib_website_btn)
    FrameLayout scibWebsiteBtn;
    @BindView(R.id.settings_notification_btn)
    CardView notificationBtn;
    @BindView(R.id.settings_notification_center_btn)
    CardView notificationCenterBtn;
    @BindView(R.id.settings_notification_switch)
    Switch notificationSwitch;
    @BindView(R.id.settings_language_switch)
    Switch languageSwitch;
    @BindView(R.id.settings_feedback_btn)
    FrameLayout feedbackBtn;
    @BindView(R.id.settings_share_btn)
    FrameLayout shareBtn;
    @BindView(R.id.settings_rate_btn)
    FrameLayout rateBtn;
    @BindView(R.id.settings_logout_btn)
    FrameLayout logoutBtn;
    @BindView(R.id.settings_language_switch_progress)
    ProgressBar languageSwitchProgress;
    @BindView(R.id.settings_icon_creations_logo)
    ImageView iconCreationsLogo;
    @BindView(R.id.settings_language_title)
    TextView languageTitle;

    /**
     * Created in onCreate. loadSwitchStates reads the stored user from it, and the logout dialog
     * calls logout on it.
     */
    AppPreferences session;
    @BindView(R.id.settings_language_btn)
    CardView languageBtn;

    Unbinder unbinder;
    /**
     * Tags language changes and is matched in hideLoading and showLoading. Notification changes
     * use the tag 1, so this value must stay different from 1.
     */
    int requestCode = 2;

    /**
     * Runs on every resume, so the title and the screen tracking are set again each time the user
     * comes back. The cast throws ClassCastException if the host is not a MainScreenView.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.settings_title));
        ((MainScreenView) getActivity()).trackScreen("Settings");
    }

    /**
     * Fragments need a public no-argument constructor so that the framework can recreate them.
     */
    public SettingsFragment() { }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must exist before onViewCreated, where loadSwitchStates reads from it.
        session = new AppPreferences(getContext());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Kept so that onDestroyView can release the bindings. Butterknife's unbind throws
        // IllegalStateException if it is called a second time.
        unbinder = ButterKnife.bind(this, baseView);

        return baseView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switch states are set before the listeners exist. In the other order, each setChecked
        // that changes a switch would fire its listener and send a request for the stored value.
        loadSwitchStates();
        setSwitchListeners();
    }

    @OnClick({R.id.settings_icon_creations_btn, R.id.settings_change_password_btn, R.id.settings_forget_password_btn,
            R.id.settings_scib_website_btn, R.id.settings_notification_btn,
            R.id.settings_notification_center_btn, R.id.settings_language_btn, R.id.settings_feedback_btn,
            R.id.settings_share_btn, R.id.settings_rate_btn, R.id.settings_logout_btn})
    public void onViewClicked(View view)
    {
        Intent emailIntent;
        switch (view.getId()) {
            case R.id.settings_icon_creations_btn:
                ImageLoader.openUrl("http://www.studio.example/", getContext());
                break;
            case R.id.settings_change_password_btn:
                ((ContentView) getActivity()).showChangePassword(true, false);
                break;
            case R.id.settings_forget_password_btn:
                ((ContentView) getActivity()).showForgetPassword(true, false);
                break;
            case R.id.settings_scib_website_btn:
                ImageLoader.openUrl("http://vendor.example/", getContext());
                break;
            case R.id.settings_notification_btn:
                // Toggling the switch fires its listener, so tapping the card sends the same
                // request as tapping the switch: a checked switch becomes unchecked, and
                // setNotificationEnabled(false, 1) follows.
                if(notificationSwitch.isChecked())
                    notificationSwitch.setChecked(false);
                else notificationSwitch.setChecked(true);
                break;
            case R.id.settings_language_btn:
                // Same path for language: checked means not English, so unchecking here calls
                // setEnglishLanguage(true, requestCode) and shows the overlay.
                if(languageSwitch.isChecked())
                    languageSwitch.setChecked(false);
                else languageSwitch.setChecked(true);
                break;
            case R.id.settings_notification_center_btn:
                ((ContentView) getActivity()).showNotificationCenter(true, false);
                break;
            case R.id.settings_feedback_btn:
                // The message/rfc822 type narrows the chooser to apps that accept that MIME type,
                // and the chooser is shown on every tap.
                emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[]{"info@vendor.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                startActivity(Intent.createChooser(emailIntent, "Send an email"));
                break;
            case R.id.settings_share_btn:
                // The store link is shared as plain text without a chooser, so a default share
                // app, if one is set, opens directly.
                emailIntent = new Intent();
                emailIntent.setAction(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Vendor App");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.eldavex.scib");
                emailIntent.setType("text/plain");
                startActivity(emailIntent);
                break;
            case R.id.settings_rate_btn:
                final Uri uri = Uri.parse("market://details?id=com.eldavex.scib");
                // NO_HISTORY keeps the store activity off the back stack once the user leaves it.
                // NEW_DOCUMENT with MULTIPLE_TASK opens it in a new task each time instead of
                // reusing one.
                emailIntent = new Intent(Intent.ACTION_VIEW,uri);
                //add flags for the intent to start over
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // If no app handles the market: scheme, startActivity throws
                // ActivityNotFoundException, and the same listing opens as a web page instead.
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.eldavex.scib")));
                }
                break;
            case R.id.settings_logout_btn:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Every bound field is null after this, so no callback may touch a bound view once the
        // view is destroyed.
        unbinder.unbind();
    }

    @Override protected BasePresenter createPresenter() {
        return createSettingsPresenter();
    }

    /**
     * Subclasses may override this hook. The listeners cast getPresenter() to
     * NotificationPresenter, so the hook must return one.
     */
    protected NotificationPresenter createSettingsPresenter() {
        return  new NotificationPresenterImpl();
    }

    private void loadSwitchStates() {
        // A stored user is required here; if loadUser returns null, the next line throws
        // NullPointerException.
        UserInfo userInfo = session.loadUser();
        // A checked language switch means not English: a user with English stored sees the switch
        // unchecked.
        languageSwitch.setChecked(!userInfo.isEnglishLanguage());
        notificationSwitch.setChecked(userInfo.isNotificationEnabled());
    }

    private void setSwitchListeners() {
        // Negating isChecked gives the presenter the English flag, matching loadSwitchStates.
        // requestCode tags the request for hideLoading and showLoading.
        languageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((NotificationPresenter) getPresenter()).setEnglishLanguage(!isChecked, requestCode);
            }
        });

        // Notification requests use the tag 1, which does not equal requestCode's 2, so
        // showLoading and hideLoading skip the overlay for them.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((NotificationPresenter) getPresenter()).setNotificationEnabled(isChecked, 1);
            }
        });
    }

    /**
     * Confirming runs session.logout and LoginManager's logOut, starts SplashActivity and ends the
     * host activity. Cancel does nothing.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.attention);
        alertDialogBuilder
                .setMessage(R.string.settings_logout_message)
                .setPositiveButton(R.string.settings_logout_alert_btn,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // The stored session and the Facebook login are cleared before the splash
                        // screen starts. Finishing the host keeps Back from returning to the
                        // logged-in screen.
                        session.logout();
                        LoginManager.getInstance().logOut();

                        Intent intent = new Intent(getContext(), SplashActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                })
                .setNegativeButton(R.string.settings_alert_cancel,new DialogInterface.OnClickListener() {
                    // An AlertDialog button dismisses the dialog on its own, so this empty
                    // listener just closes it.
                    public void onClick(DialogInterface dialog,int id) { } });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void setNotificationSwitch(boolean notificationEnabled) {
        // setChecked fires the switch's listener when the state changes, so the listeners are off
        // while a failed change is set back; else each revert sends another request.
        notificationSwitch.setOnCheckedChangeListener(null);
        notificationSwitch.setChecked(notificationEnabled);
        // Reattaches listeners to both switches, so the language switch also gets a new but
        // equivalent listener.
        setSwitchListeners();
    }

    @Override
    public void setLanguageSwitch(boolean english) {
        // The presenter passes the English flag; checked means not English, as in loadSwitchStates.
        languageSwitch.setOnCheckedChangeListener(null);
        // Example: english true unchecks the switch, and english false checks it.
        languageSwitch.setChecked(!english);
        setSwitchListeners();
    }

    @Override
    public void onNotificationChanged(boolean enabled) {
        // Both messages come from string resources and are picked by the flag; the host activity
        // then gets the new state.
        showMessage(((enabled) ? getString(R.string.settings_notifications_enabled) : getString(R.string.settings_notification_disabled)));
        ((MainScreenView) getActivity()).setNotificationEnabled(enabled);
    }

    @Override
    public void onLanguageChanged(boolean english) {
        // Unlike the notification messages, these two texts are literals rather than resources;
        // the second is shown when english is false.
        showMessage((english) ? "English Language Enabled": "تم تفعيل اللغة العربية");
        ((MainScreenView) getActivity()).setLanguage(english);
    }

    @Override
    public void hideLoading(int configurationType) {
        // Example: hideLoading(2) from a language change hides the overlay, while hideLoading(1)
        // from a notification change does nothing.
        if(configurationType == requestCode)
            hideLoadingOverlay();
    }

    @Override
    public void showLoading(int msgId) {
        // Same match as hideLoading: only the language tag shows the overlay.
        if (msgId == requestCode) {
            showLoadingOverlay();
        }
    }
}
