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
 * Presenter base like BasePresenterFragment, plus helpers that show and hide its own progress
 * dialog.
 */
public abstract class BaseSheetFragment<T extends BasePresenter> extends android.support.design.widget.BottomSheetDialogFragment implements BaseView {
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
        // Created once and reused afterwards. A null from createPresenter throws on every call.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter == null) {
            throw new IllegalStateException("UnitTypePresenter can not be null!");
        } else if (presenter.getTasks() == null) {
            presenter.attach(this);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.base_loading));
        progressDialog.setCancelable(false);
        // Always attaches, even if getPresenter just did, and replaces the tracker with a new
        // empty one.
        getPresenter().attach(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching cancels tracked tasks, so their callbacks do not run after this.
        getPresenter().detach();
        progressDialog.dismiss();
    }


    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        // progressDialog is created in onCreate, so calling this earlier throws.
        progressDialog.show();
    }

    public void hideProgress() {
        // hide() keeps the dialog for reuse by showProgress instead of dismissing it.
        progressDialog.hide();
    }
}
