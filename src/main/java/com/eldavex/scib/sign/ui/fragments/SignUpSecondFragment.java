/*
 * Second sign-up step, where the user picks one of two user types and can add an avatar. Both
 * choices are written onto the host's shared sign data before submitting. The upload button asks
 * the presenter to open a picker, onImageLoaded hands the bitmap back to the presenter's
 * showAvatar, and onImageUploaded shows the bitmap on the button and stores the returned link on
 * the sign data. Sign-up goes ahead only after a type is chosen, and then the whole sign data goes
 * to the presenter's signUp. The presenter is built as an AvatarPresenter and used through
 * SignStepPresenter casts.
 */
package com.eldavex.scib.sign.ui.fragments;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.ui.callback.AvatarView;
import com.eldavex.scib.sign.ui.listener.SignHost;
import com.eldavex.scib.sign.ui.presenter.SignStepPresenter;
import com.eldavex.scib.sign.ui.presenter.step.AvatarPresenter;

public class SignUpSecondFragment extends BaseFragment implements AvatarView {
    @BindView(R.id.skip_btn)
    TextView skipBtn;
    @BindView(R.id.sign_up_fragment_upload_btn)
    ImageView uploadBtn;
    @BindView(R.id.sign_up_fragment_type_one_btn)
    FrameLayout typeOneBtn;
    @BindView(R.id.sign_up_fragment_type_two_btn)
    FrameLayout typeTwoBtn;
    @BindView(R.id.sign_up_fragment_sign_up_btn)
    Button signUpBtn;
    /**
     * Host activity, set in onCreate; its sign data is read again through getSignData on each use,
     * never cached here.
     */
    SignHost listener;
    Unbinder unbinder;

    /**
     * Non-cancelable progress dialog, built in onViewCreated and hidden when an upload completes.
     */
    ProgressDialog uploadProgressDialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; callbacks arriving later rely on their getView checks.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is created here, so onImageUploaded before this point would hit a null
        // uploadProgressDialog.
        initProgressDialog();
    }

    private void initProgressDialog() {
        uploadProgressDialog = new ProgressDialog(getContext());
        uploadProgressDialog.setTitle("Alert");
        uploadProgressDialog.setMessage("loading");
        // The back button cannot dismiss it, so it stays up until code hides it.
        uploadProgressDialog.setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // listener is set in onCreate. Before that it is null.
        listener.setStatusBarColor(Color.parseColor("#02a662"));
        ((SignHost) getActivity()).logScreen("Sign Up Second");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = (SignHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.skip_btn, R.id.sign_up_fragment_upload_btn, R.id.sign_up_fragment_type_one_btn, R.id.sign_up_fragment_type_two_btn, R.id.sign_up_fragment_sign_up_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skip_btn:
                // Ends the flow through the host without signing up.
                listener.finishWithResult();
                break;
            case R.id.sign_up_fragment_upload_btn:
                ((SignStepPresenter) getPresenter()).openPicker();
                break;
            case R.id.sign_up_fragment_type_one_btn:
                selectUserType(typeOneBtn);
                break;
            case R.id.sign_up_fragment_type_two_btn:
                selectUserType(typeTwoBtn);
                break;
            case R.id.sign_up_fragment_sign_up_btn:
                submitIfTypeChosen();
                break;
        }
    }

    /**
     * Requires a non-null, non-empty type on the host's sign data, which here only selectUserType
     * sets. Example: with no type button tapped, the error message shows and signUp is not called.
     * The host must already hold sign data, as the first step stores it, or getSignData is
     * dereferenced as null.
     */
    private void submitIfTypeChosen() {
        if (listener.getSignData().getType() != null && listener.getSignData().getType().length() > 0)
            ((SignStepPresenter) getPresenter()).signUp(listener.getSignData(), 0);
        else
            showMessage(getString(R.string.sign_user_type_error));
    }

    /**
     * Stores "1" or "2" as the type and swaps the backgrounds so exactly one button looks active.
     * Tapping the same button again leaves the state unchanged.
     */
    private void selectUserType(View view) {
        switch (view.getId()) {
            case R.id.sign_up_fragment_type_one_btn:
                // The view here is typeOneBtn itself, so it gets the active background and the
                // other button is reset.
                listener.getSignData().setType("1");
                view.setBackgroundResource(R.drawable.sign_up_type_active);
                typeTwoBtn.setBackgroundResource(R.drawable.sign_up_type_not_active);
                break;
            case R.id.sign_up_fragment_type_two_btn:
                listener.getSignData().setType("2");
                view.setBackgroundResource(R.drawable.sign_up_type_active);
                typeOneBtn.setBackgroundResource(R.drawable.sign_up_type_not_active);
                break;
        }
    }

    @Override
    public void onSignedIn(UserInfo user) {
        // A result that arrives after the view is gone is dropped.
        if (getView() == null)
            return;
        listener.saveSignData(user);

    }

    @Override
    public void hideLoading(int status) {
        if (getView() == null)
            return;
        hideLoadingOverlay();
    }

    @Override
    public void showLoading(int status) {
        if (getView() == null)
            return;
        showLoadingOverlay();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createAvatarPresenter();
    }

    /**
     * The return type is SignStepPresenter, and the casts elsewhere rely only on that type.
     */
    protected SignStepPresenter createAvatarPresenter() {
        return new AvatarPresenter();
    }

    @Override
    public void onImageLoaded(Bitmap image) {
        ((SignStepPresenter) getPresenter()).showAvatar(image);
    }

    @Override
    public void onImageUploaded(String imageLink, Bitmap imageBitmap) {
        // hide keeps the dialog instance so it can be shown again.
        uploadProgressDialog.hide();
        // CENTER_CROP fills the button with the avatar and crops whatever does not fit.
        uploadBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        uploadBtn.setImageBitmap(imageBitmap);
        // The link, not the bitmap, is what travels with the sign data into signUp.
        listener.getSignData().setImage(imageLink);
    }
}
