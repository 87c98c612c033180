/*
 * Shows a contact form, a call button and links to social pages and a website. onCreateView binds
 * the views, and onViewClicked routes each click. For the send button, validateForm copies the
 * four fields into member strings, which are then handed to the presenter's sendContactForm. The
 * other buttons open the dialer or hand a URL to ImageLoader.openUrl. The ContactUsView methods
 * showLoading, hideLoading and showSuccess swap the send button with the progress bar and clear
 * the form.
 */
package com.eldavex.scib.contact_us.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.contact_us.ui.presenter.ContactUsPresenter;
import com.eldavex.scib.contact_us.ui.presenter.impl.ContactUsPresenterImpl;
import com.eldavex.scib.contact_us.ui.view.ContactUsView;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.MainScreenView;

public class ContactUsFragment extends BaseFragment<ContactUsPresenter> implements ContactUsView {

    @BindView(R.id.conact_us_call_btn)
    Button callBtn;
    @BindView(R.id.conact_us_name_ed)
    EditText nameEd;
    @BindView(R.id.contact_us_email_ed)
    EditText emailEd;
    @BindView(R.id.contact_us_mobile_ed)
    EditText mobileEd;
    @BindView(R.id.conact_us_message_ed)
    EditText messageEd;
    @BindView(R.id.conact_us_send_btn)
    Button sendBtn;
    @BindView(R.id.tip_details_facebook_btn)
    FrameLayout facebookBtn;
    @BindView(R.id.tip_details_instgram_btn)
    FrameLayout instgramBtn;
    @BindView(R.id.tip_details_twitter_btn)
    FrameLayout twitterBtn;
    @BindView(R.id.tip_details_youtube_btn)
    FrameLayout youTubeBtn;
    @BindView(R.id.tip_details_linked_btn)
    FrameLayout linkedBtn;
    @BindView(R.id.tip_details_paintrest_btn)
    FrameLayout paintrestBtn;
    @BindView(R.id.contact_us_vistit_website_btn)
    TextView vistitWebsiteBtn;
    @BindView(R.id.conact_us_send_btn_progress_bar)
    ProgressBar progressBar;
    Unbinder unbinder;

    /**
     * Filled by validateForm on each send attempt and read right after by the send case; they keep
     * the last entered text even when validation fails.
     */
    String name;
    String email;
    String mobile;
    String message;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_contact_us, viewGroup, false);
        // Kept so onDestroyView can unbind; unbinding twice throws, so each bind needs exactly
        // one unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onResume() {
        // The host activity must implement MainScreenView, or these casts throw
        // ClassCastException; the title and screen tracking are set on every resume, not only the
        // first.
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.contact_us_title));
        ((MainScreenView) getActivity()).trackScreen("Contact Us");
    }

    @Override
    protected ContactUsPresenter createPresenter() {
        return new ContactUsPresenterImpl();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and click listener. After this the view methods below
        // would dereference null, so onCreateView must bind again before they are used.
        unbinder.unbind();
    }

    @OnClick({R.id.conact_us_call_btn, R.id.conact_us_send_btn, R.id.tip_details_facebook_btn,
            R.id.tip_details_twitter_btn, R.id.tip_details_youtube_btn, R.id.tip_details_linked_btn,
            R.id.tip_details_paintrest_btn, R.id.contact_us_vistit_website_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conact_us_send_btn: {
                // validateForm must run first because it fills the name, mobile, email and message
                // fields that are passed here; when it returns false nothing is sent.
                if (validateForm())
                    getPresenter()
                            .sendContactForm(name, mobile, email, message, 0);

            }
            break;
            case R.id.conact_us_call_btn: {
                dialPhone();
            }
            break;
            // Each link case hands a fixed URL and the current Context to ImageLoader.openUrl;
            // getContext() returns null once the fragment is detached from its activity.
            case R.id.tip_details_facebook_btn:
                ImageLoader
                        .openUrl("https://www.facebook.com/examplecompany",
                                getContext());
                break;
            case R.id.tip_details_twitter_btn:
                ImageLoader
                        .openUrl("https://twitter.com/examplecompany",
                                getContext());
                break;
            case R.id.tip_details_paintrest_btn:
                ImageLoader
                        .openUrl("https://www.pinterest.com/examplecompany/",
                                getContext());
                break;
            case R.id.tip_details_youtube_btn:
                ImageLoader
                        .openUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID",
                                getContext());
                break;
            case R.id.tip_details_linked_btn:
                ImageLoader
                        .openUrl("https://www.linkedin.com/company/examplecompany/",
                                getContext());
                break;
            case R.id.contact_us_vistit_website_btn:
                ImageLoader
                        .openUrl("http://www.examplecompany.example/",
                                getContext());
                break;
        }
    }

    // The Instagram button is bound to its own handler.
    @OnClick(R.id.tip_details_instgram_btn)
    public void onViewClicked() {
        ImageLoader.openUrl
                ("https://www.instagram.com/examplecompany/", getContext());
    }

    private void dialPhone() {
        // ACTION_DIAL only fills the dialer with the number; the user still places the call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "12345", null));
        startActivity(intent);
    }

    /**
     * Checks name, email, mobile and message in that order and marks only the first failing field.
     * For example, with name "Ann", email "bad" and an empty mobile, only emailEd gets an error
     * and false is returned. Name, mobile and message need only a length above zero, so a single
     * space passes; email is judged by ImageLoader.isValidEmail.
     */
    private boolean validateForm() {
        name = nameEd.getText().toString();
        email = emailEd.getText().toString();
        mobile = mobileEd.getText().toString();
        message = messageEd.getText().toString();
        if (name.length() > 0) {
            if (ImageLoader.isValidEmail(email)) {
                if (mobile.length() > 0) {
                    if (message.length() > 0)
                        return true;
                    else
                        messageEd.setError(getString(R.string.contact_us_message_error));
                } else
                    mobileEd.setError(getString(R.string.contact_us_phone_error));
            } else
                emailEd.setError(getString(R.string.contact_us_email_error));
        } else nameEd.setError(getString(R.string.contact_us_name_error));
        return false;
    }

    @Override
    public void showSuccess() {
        // Only the EditText contents are cleared; the member strings keep the sent values until
        // the next validateForm call.
        nameEd.setText("");
        emailEd.setText("");
        mobileEd.setText("");
        messageEd.setText("");
        showMessage(getString(R.string.contact_us_message_success));

    }

    @Override
    public void hideLoading(int messageRes) {
        // Reverses showLoading: the send button comes back and the progress bar is removed from
        // layout.
        sendBtn.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(int status) {
        // Hiding the send button while loading keeps it from being tapped again until hideLoading
        // brings it back.
        sendBtn.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
