package com.eldavex.scib.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.eldavex.scib.R;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.view.BaseView;

/**
 * Owns one presenter, created lazily, attached in onCreate and detached in onDestroyView.
 */
public abstract class BasePresenterFragment<T extends BasePresenter> extends android.support.v4.app.DialogFragment implements BaseView {
    private T presenter;
    ProgressDialog progressDialog;

    /**
     * Factory method.
     * Implement to create the {@link BasePresenter } for the fragment
     *
     * @return {@link BasePresenter }
     */
    protected abstract T createPresenter();


    @Override
    public void showRetryDialog(final RetryCallback callback) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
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
     * method
     */
    protected T getPresenter() {
        // Created once and reused afterwards. A null from createPresenter throws on every call.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter == null) {
            throw new IllegalStateException("UnitTypePresenter can not be null!");
        }else if(presenter.getTasks() == null){
            presenter.attach(this);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes through getPresenter, so the presenter exists even if this runs before onCreate.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.base_loading));
        // Non-cancelable, so the back key cannot dismiss it.
        progressDialog.setCancelable(false);
        // Always attaches, even if getPresenter just did. Each attach starts a new empty
        // TaskTracker.
        getPresenter().attach(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching cancels tracked tasks, so their callbacks do not run after this.
        getPresenter().detach();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
