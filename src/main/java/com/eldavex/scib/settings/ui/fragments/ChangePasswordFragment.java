/*
 * A screen that takes the old password, a new password and the new password typed again, checks
 * them on the device, and sends the old and new values to a presenter. Views are bound when the
 * layout is inflated and unbound when the view is destroyed. The presenter comes from an
 * overridable factory, and it reports back through the view callbacks. The loading callbacks
 * toggle the base class overlay, and a finished change shows a success toast.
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
import com.eldavex.scib.settings.request.ChangePasswordResponse;
import com.eldavex.scib.settings.ui.presenter.ChangePasswordPresenter;
import com.eldavex.scib.settings.ui.presenter.impl.ChangePasswordPresenterImpl;
import com.eldavex.scib.settings.ui.views.ChangePasswordView;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {
    /**
     * Set in onCreateView and used in onDestroyView, so the view must have been created before it
     * is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.change_password_fragment_old_password_ed)
    EditText oldPasswordEd;
    @BindView(R.id.change_password_fragment_new_password_ed)
    EditText newPasswordEd;
    @BindView(R.id.change_password_fragment_re_new_password_ed)
    EditText reNewPasswordEd;
    @BindView(R.id.change_password_fragment_confirm_btn)
    Button confirmBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // This must run before any bound field is read, because it fills each annotated field from
        // the inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void hideLoading(int status) {
        // The status argument is ignored, and the overlay is hidden whatever its value.
        hideLoadingOverlay();
    }

    @Override
    public void onPasswordChanged(ChangePasswordResponse response) {
        showToast(R.string.password_change_success_msg);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createChangePasswordPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields once the view is gone, and unbinding twice throws.
        unbinder.unbind();
    }

    @Override
    public void showLoading(int messageResId) {
        // The message resource is ignored, and only the overlay appears.
        showLoadingOverlay();
    }

    /**
     * onViewClicked casts the presenter to ChangePasswordPresenter, so an override in a subclass
     * must still return that type.
     */
    protected ChangePasswordPresenter createChangePasswordPresenter() {
        return new ChangePasswordPresenterImpl();
    }

    @OnClick(R.id.change_password_fragment_confirm_btn)
    public void onViewClicked() {
        // When validation fails nothing is sent, and isInputValid has already put an error on a
        // field.
        if (isInputValid()) {
            ((ChangePasswordPresenter) getPresenter())
                    .changePassword(oldPasswordEd.getText().toString(), newPasswordEd.getText().toString(), 0);
        }
    }

    // The repeated password must match the new one and differ from the old one;
    // the first failing field gets the error.
    private boolean isInputValid() {
        // focusEditText follows the last field reached, so the error lands on the first field that
        // fails. For example, with old "a" and new empty, the check stops at newPasswordEd. All
        // three failures use the same error string.
        EditText focusEditText = oldPasswordEd;
        if (oldPasswordEd.getText().toString().length() > 0) {
            focusEditText = newPasswordEd;
            if (newPasswordEd.getText().toString().length() > 0) {
                focusEditText = reNewPasswordEd;
                // The new password is compared with the old one only through the repeat field. For
                // example, old "p1", new "p2", repeat "p2" passes. Old "p1", new "p1", repeat "p1"
                // fails because the repeat equals the old one, and the error goes on the repeat
                // field.
                if (reNewPasswordEd.getText().toString().length() > 0 &&
                        reNewPasswordEd.getText().toString().equals(newPasswordEd.getText().toString())
                        && !reNewPasswordEd.getText().toString().equals(oldPasswordEd.getText().toString())) {
                    return true;
                } else {
                    focusEditText.setError(getString(R.string.sign_password_error));
                    return false;
                }
            } else {
                focusEditText.setError(getString(R.string.sign_password_error));
                return false;
            }
        } else {
            focusEditText.setError(getString(R.string.sign_password_error));
            return false;
        }
    }
}
