/*
 * A screen with one email field whose confirm button asks a presenter to start a password reset,
 * but only if ImageLoader.isValidEmail accepts the address. The presenter reports the outcome
 * through showResetResult and toggles the loading overlay through the view callbacks. The
 * presenter is a LanguagePresenterImpl built by an overridable factory. Views are bound on inflate
 * and unbound when the view is destroyed.
 */
package com.eldavex.scib.settings.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.settings.ui.presenter.LanguagePresenter;
import com.eldavex.scib.settings.ui.presenter.impl.LanguagePresenterImpl;
import com.eldavex.scib.settings.ui.views.ForgetPasswordView;

public class ForgetPasswordFragment extends BaseFragment implements ForgetPasswordView {
    Unbinder unbinder;
    @BindView(R.id.Forget_password_fragment_email_ed)
    EditText emailEd;
    @BindView(R.id.forget_password_fragment_confirm_btn)
    Button confirmBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public ForgetPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        // Binding must happen before emailEd is read in onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showResetResult(boolean isDone) {
        // A false result shows nothing at all.
        if (isDone) {
            showMessage("An email sent to your email to reset your password");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createForgetPasswordPresenter();
    }

    /**
     * onViewClicked casts the presenter to LanguagePresenter, so an override must return that
     * type.
     */
    protected LanguagePresenter createForgetPasswordPresenter() {
        return new LanguagePresenterImpl();
    }

    @Override
    public void hideLoading(int status) {
        // The status argument is ignored.
        hideLoadingOverlay();
    }

    @Override
    public void showLoading(int messageResId) {
        showLoadingOverlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.forget_password_fragment_confirm_btn)
    public void onViewClicked() {
        // An address that fails the check is dropped silently, with no error set on the field.
        if (ImageLoader.isValidEmail(emailEd.getText().toString())) {
            ((LanguagePresenter) getPresenter()).forgotPassword(emailEd.getText().toString(), 0);
        }
    }
}
