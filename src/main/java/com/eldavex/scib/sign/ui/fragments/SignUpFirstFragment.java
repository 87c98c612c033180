/*
 * First sign-up step, which collects a username, email, phone and password, prefilled from the
 * host's sign data when it exists. On Next, it validates the fields, stores a new UserInfo on the
 * host and asks the navigator to show the second step. The Facebook button is registered with the
 * SocialSignInPresenter's result router, and a user passed to onSignedIn goes to the host's
 * saveSignData. Skip finishes the flow through the host. The host activity is cast to SignHost or
 * FragmentNavigator each time it is used, so it must implement both.
 */
package com.eldavex.scib.sign.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.login.widget.LoginButton;
import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.ui.callback.SignInView;
import com.eldavex.scib.sign.ui.listener.FragmentNavigator;
import com.eldavex.scib.sign.ui.listener.SignHost;
import com.eldavex.scib.sign.ui.presenter.step.SocialSignInPresenter;
import com.eldavex.scib.helpers.ImageLoader;

import java.util.Arrays;

public class SignUpFirstFragment extends BaseFragment implements SignInView {
    @BindView(R.id.skip_btn)
    TextView skipBtn;
    @BindView(R.id.login_facebook_btn)
    LoginButton loginButton;
    @BindView(R.id.login_painterest_btn)
    ImageView loginPainterestBtn;
    @BindView(R.id.sign_up_fragment_user_name_ed)
    EditText userNameEd;
    @BindView(R.id.sign_up_fragment_email_ed)
    EditText emailEd;
    @BindView(R.id.sign_up_fragment_password_ed)
    EditText passwordEd;
    @BindView(R.id.sign_up_fragment_next_btn)
    Button nextBtn;
    Unbinder unbinder;
    @BindView(R.id.sign_up_fragment_phone_ed)
    EditText phoneEd;

    private int typeIndex = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; later callbacks rely on their getView checks.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SignHost) getActivity()).setStatusBarColor(Color.parseColor("#02a662"));
        ((SignHost) getActivity()).logScreen("Sign Up First");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_first, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The prefill runs after binding because it writes into the bound EditTexts, and it runs
        // again each time the view is recreated.
        fillFromUser();
        setupFacebookLogin();
    }

    /**
     * Fills the name and the phone from the host's sign data when it holds them. Email is never
     * prefilled.
     */
    private void fillFromUser() {
        // getSignData may return null, and in that case nothing is prefilled.
        UserInfo info = ((SignHost) getActivity()).getSignData();
        if (info != null) {
            if (info.getUsername() != null) {
                userNameEd.setText(info.getUsername());
            }
            if (info.getUsername() != null) {
                userNameEd.setText(info.getUsername());
            }
            if (info.getUsername() != null) {
                userNameEd.setText(info.getUsername());
            }
            if (info.getMobile() != null) {
                phoneEd.setText(info.getMobile());
            }
        }
    }

    private void setupFacebookLogin() {
        loginButton.setReadPermissions(Arrays.asList("public_profile"));
        loginButton.setFragment(this);
        // The CallbackManager and the callback both come from the presenter's result router, so
        // getPresenter must return a SocialSignInPresenter here or the cast throws.
        loginButton.registerCallback(((SocialSignInPresenter) getPresenter()).getResultRouter().getCallbackManager()
                , ((SocialSignInPresenter) getPresenter()).getResultRouter());
    }


    /**
     * The Facebook and painterest ids are bound to this method but have no case, so those clicks
     * fall through the switch.
     */
    @OnClick({R.id.skip_btn, R.id.login_facebook_btn, R.id.login_painterest_btn, R.id.sign_up_fragment_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_up_fragment_next_btn:
                if (validateAndSubmit()) {
                    ((FragmentNavigator) getActivity()).showSignUpSecond(true, false);
                }
                break;
            case R.id.skip_btn:
                ((SignHost) getActivity()).finishWithResult();
                break;
        }
    }

    /**
     * Checks in order: a non-empty username, then a valid email or any non-empty phone, then a
     * non-empty password. The first failure sets its error or errors and returns false. Example:
     * name "ann", email "x" and an empty phone sets errors on both email and phone. Name "ann", an
     * empty email, phone "555" and password "p" passes, and the stored UserInfo keeps the empty
     * email string.
     */
    private boolean validateAndSubmit() {
        if (userNameEd.getText().toString().length() > 0) {
            // Either a valid e-mail or a phone number is required
            if (ImageLoader.isValidEmail(emailEd.getText().toString()) || phoneEd.getText().toString().length() > 0) {
                if (passwordEd.getText().toString().length() > 0) {
                    // A new object is given to setSignData, so only these four values are set on
                    // it.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setEmail(emailEd.getText().toString());
                    userInfo.setMobile(phoneEd.getText().toString());
                    userInfo.setUsername(userNameEd.getText().toString());
                    userInfo.setPassword(passwordEd.getText().toString());
                    ((SignHost) getActivity()).setSignData(userInfo);
                    return true;
                } else {
                    passwordEd.setError(getString(R.string.sign_password_error));
                }
            } else {
                // Both fields get an error because filling either one would satisfy the check.
                emailEd.setError(getString(R.string.sign_email_error));
                phoneEd.setError(getString(R.string.sign_phone_error));
            }
        } else {
            userNameEd.setError(getString(R.string.sign_username_error));
        }
        return false;
    }

    @Override
    public void showLoading(int status) {
        if (getView() == null)
            return;
        showLoadingOverlay();
    }

    @Override
    public void hideLoading(int status) {
        if (getView() == null)
            return;
        hideLoadingOverlay();
    }

    @Override
    public void onSignedIn(UserInfo user) {
        // A result that arrives after the view is gone is dropped.
        if (getView() == null)
            return;
        ((SignHost) getActivity()).saveSignData(user);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSocialSignInPresenter();
    }

    /**
     * Protected, so a subclass can return a different SocialSignInPresenter.
     */
    protected SocialSignInPresenter createSocialSignInPresenter() {
        return new SocialSignInPresenter();
    }
}
