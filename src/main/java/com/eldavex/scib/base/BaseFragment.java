package com.eldavex.scib.base;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.eldavex.scib.R;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.main.ui.view.MainScreenListener;

/**
 * Base fragment class with {@link BasePresenter} implementation.
 *
 * @param <T> Subtype of {@link BasePresenter} to use for this fragment.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    private T presenter;
    MainScreenListener navigator;
    FragmentManager fragmentManager;
    ProgressDialog progressDialog;

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        progressDialog.show();
    }

    /**
     * Factory method.
     * Implement to create the {@link BasePresenter } for the fragment
     *
     * @return {@link BasePresenter }
     */
    protected abstract T createPresenter();

    @Override
    public void showRetryDialog(final RetryCallback callback) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.base_dialog_alert);
        builder.setMessage(R.string.base_alert_message);
        builder.setPositiveButton(R.string.base_alert_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                callback.onRetry();
            }
        });
        builder.create().show();
    }

    /**
     * Returns the {@link BasePresenter} for the fragment. Use this method as the only way to access
     * the {@link BasePresenter}.
     *
     * @return {@link BasePresenter}
     * @throws IllegalStateException in case of UnitTypePresenter creation returned null in {@link #createPresenter()}
     *                               method
     */
    protected T getPresenter() {
        // Unlike the other base classes, this never attaches. The view and tracker stay null until
        // onViewCreated runs, and runInBackground before that throws.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter == null) {
            throw new IllegalStateException("UnitTypePresenter can not be null!");
        }
        return presenter;
    }

    protected void hideLoadingOverlay() {
        navigator.hideProgress();
    }

    protected void showLoadingOverlay() {
        navigator.showProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes through getPresenter, so the presenter is created here if it does not exist yet.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity that also implements MainScreenListener, or these
        // casts throw ClassCastException.
        fragmentManager = ((Activity) context).getFragmentManager();
        navigator = (MainScreenListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching cancels tracked tasks. The next onViewCreated attaches again with a fresh
        // tracker.
        getPresenter().detach();
        progressDialog.dismiss();
        navigator.hideProgressIfShown();
    }

    public void hideProgress() {
        // hide() keeps the dialog for later showProgress calls instead of dismissing it.
        progressDialog.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // progressDialog is null until here, so showProgress or hideProgress before onCreate throws.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.base_loading));
        progressDialog.setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time this runs, the presenter gets this view and a new empty tracker.
        getPresenter().attach(this);
    }

    public void showToast(int resource) {
        Toast.makeText(getContext(), getString(resource), Toast.LENGTH_SHORT).show();
    }
}
