/*
 * Login screen that checks the username and password fields for non-empty text, stores them on the
 * host activity's shared sign data, and then asks its SignInPresenter to sign in with that data.
 * The Facebook LoginButton is registered with the presenter's result router, so social login
 * results go to the presenter instead of this class. Sign-up, forgot-password and skip clicks are
 * passed to the host activity, which must implement both SignHost and FragmentNavigator. A
 * signed-in user arrives through onSignedIn and is handed to the host's saveSignData. Loading and
 * sign-in callbacks do nothing once the view is gone.
 */
package com.eldavex.scib.sign.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.eldavex.scib.sign.ui.presenter.step.SignInPresenter;

import java.util.Arrays;

public class LoginFragment extends BaseFragment implements View.OnClickListener, SignInView {
    @BindView(R.id.login_painterest_btn)
    View paintrestBtn;
    @BindView(R.id.login_facebook_btn)
    LoginButton loginButton;
    @BindView(R.id.login_fragment_skip_btn)
    TextView skipBtn;
    @BindView(R.id.login_fragment_sigin_btn)
    Button loginFragmentSiginBtn;
    @BindView(R.id.login_fragment_name_ed)
    EditText nameEd;
    @BindView(R.id.login_fragment_password_ed)
    EditText passwordEd;
    @BindView(R.id.login_fragment_sigUp_btn)
    TextView sigUpBtn;
    Unbinder unbinder;
    @BindView(R.id.login_fragment_forget_password_btn)
    View forgetPasswordBtn;
    /**
     * Host activity, cast in onCreate; it holds the shared sign data and handles the status bar,
     * screen logging and saving the user.
     */
    SignHost listener;
    /**
     * The same host activity, seen as a navigator for switching to the sign-up and forgot-password
     * screens.
     */
    FragmentNavigator fragmentNavigator;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so callbacks arriving later rely on the getView checks
        // below.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // listener is assigned in onCreate, so it is null until onCreate has run.
        listener.setStatusBarColor(Color.parseColor("#02a662"));
        ((SignHost) getActivity()).logScreen("Login");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement SignHost; the next
        // cast likewise needs FragmentNavigator.
        listener = (SignHost) getActivity();
        fragmentNavigator = (FragmentNavigator) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // This Unbinder is the one released in onDestroyView. Every field used below is bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.login_fragment_sigUp_btn)
    public void onViewClicked() {
        fragmentNavigator.showSignUpFirst(true, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupClickListeners();
        setupFacebookLogin();

    }

    private void setupFacebookLogin() {
        // Only the public_profile read permission is requested.
        loginButton.setReadPermissions(Arrays.asList("public_profile"));
        loginButton.setFragment(this);
        // The CallbackManager and the callback both come from the presenter's result router, so
        // getPresenter must return a SignInPresenter by the time the view is created or the cast
        // throws.
        loginButton.registerCallback(((SignInPresenter) getPresenter()).getResultRouter().getCallbackManager()
                , ((SignInPresenter) getPresenter()).getResultRouter());
    }

    private void setupClickListeners() {
        // These two buttons use this class's onClick instead of the generated binding.
        paintrestBtn.setOnClickListener(this);
        forgetPasswordBtn.setOnClickListener(this);
    }

    @OnClick({R.id.login_fragment_sigin_btn, R.id.login_fragment_skip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_fragment_sigin_btn:
                // Sign-in sends the object validateAndSubmit just stored on the host, not values
                // read again from the fields.
                if (validateAndSubmit()) {
                    ((SignInPresenter) getPresenter()).signIn(listener.getSignData());
                }
                break;
            case R.id.login_fragment_skip_btn:
                ((SignHost) getActivity()).finishWithResult();
        }
    }

    /**
     * Checks the username first and then the password, and stops at the first empty field after
     * setting that field's error. Only when both hold text does it put a new UserInfo on the host
     * and return true. Example: name "ann" with an empty password sets the password error, returns
     * false and leaves the host data untouched. A single space counts as text because only the
     * length is checked.
     */
    private boolean validateAndSubmit() {
        UserInfo userInfo = new UserInfo();
        if (nameEd.getText().toString().length() > 0) {
            userInfo.setUsername(nameEd.getText().toString());
            if (passwordEd.getText().toString().length() > 0) {
                userInfo.setPassword(passwordEd.getText().toString());
                listener.setSignData(userInfo);
                return true;
            } else {
                passwordEd.setError(getString(R.string.sign_password_error));
            }
        } else {
            nameEd.setError(getString(R.string.sign_username_error));
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        // Compares against the bound view, so only the forget-password button acts here. The
        // painterest button, which also has this listener, falls through and nothing happens.
        if (v.equals(forgetPasswordBtn)) {
            ((FragmentNavigator) getActivity()).showForgetPassword(true, false);
        }
    }

    @Override
    public void onSignedIn(UserInfo user) {
        // A result that arrives after the view is destroyed is dropped and the user is not saved.
        if (getView() == null)
            return;
        listener.saveSignData(user);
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
    protected BasePresenter createPresenter() {
        return createSignInPresenter();
    }

    /**
     * Protected, so a subclass can return a different SignInPresenter.
     */
    protected SignInPresenter createSignInPresenter() {
        return new SignInPresenter();
    }
}
