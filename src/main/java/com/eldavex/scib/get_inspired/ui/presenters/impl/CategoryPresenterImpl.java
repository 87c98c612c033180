/*
 * Loads the inspiration categories off the main thread and reports them to the CategoryListView.
 * loadCategories shows loading and fetches through GetInspiredService. It then either shows the
 * categories or offers a retry that calls loadCategories again with the same loaderId.
 */
package com.eldavex.scib.get_inspired.ui.presenters.impl;

import android.content.Intent;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.get_inspired.model.remote.InspiredCategoryResponse;
import com.eldavex.scib.get_inspired.service.GetInspiredService;
import com.eldavex.scib.get_inspired.ui.presenters.CategoryPresenter;

public class CategoryPresenterImpl extends CategoryPresenter {

    /**
     * One service instance per presenter, used by every load and every retry.
     */
    GetInspiredService repository = new GetInspiredService();

    @Override
    public void loadCategories(final int loaderId) {
        // Loading is shown before the request starts, and hideLoading with the same value
        // follows on both success and error.
        getView().showLoading(loaderId);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The client info is built from the view's activity when execute runs, not when
                // loadCategories was called.
                return repository.getCategories(new LocalizedClientInfo(getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(loaderId);
                InspiredCategoryResponse response = (InspiredCategoryResponse) result;
                // Only status "1" counts as success; any other value, like an exception reaching
                // onError, ends in the retry dialog.
                if (response.getStatus().equals("1")) {
                    getView().showCategories(response.getCategories());
                } else {
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            // Retrying re-enters loadCategories, so showLoading is called again
                            // before the new request.
                            loadCategories(loaderId);
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading(loaderId);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadCategories(loaderId);
                    }
                });
            }
        });
    }

    /**
     * This presenter handles no activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
