package com.eldavex.scib.get_inspired.ui.presenters.impl;

import android.content.Intent;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.get_inspired.model.remote.InspiredImagesRequest;
import com.eldavex.scib.get_inspired.model.remote.InspiredImagesResponse;
import com.eldavex.scib.get_inspired.service.GetInspiredService;
import com.eldavex.scib.get_inspired.ui.presenters.SubCategoryPresenter;

/**
 * Both loads follow one flow: show loading, fetch, call hideLoading, then showSubCategory on
 * status "1" or set a retry hook otherwise.
 */
public class SubCategoryPresenterImpl extends SubCategoryPresenter {

    GetInspiredService repository = new GetInspiredService();

    @Override
    public void loadFavouriteImages(final int loaderId) {
        getView().showLoading(loaderId);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // This path fetches the favourite images; loaderId is used only for the view's
                // message and status calls.
                return repository.getFavouriteImages(new LocalizedClientInfo(getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(loaderId);
                InspiredImagesResponse response = (InspiredImagesResponse) result;
                // Any status other than "1" counts as failure and installs a retry with the same
                // loaderId.
                if (response.getStatus().equals("1")) {
                    getView().showSubCategory(response);
                } else {
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            loadFavouriteImages(loaderId);
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading(loaderId);
                // Exceptions are swallowed here; the only trace is the retry hook.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadFavouriteImages(loaderId);
                    }
                });
            }
        });
    }

    @Override
    public void loadImages(final int loaderId, final String categoryId) {
        getView().showLoading(loaderId);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // Fetches images for one category; categoryId goes into the request, and loaderId
                // goes only to the view.
                return repository.getImages(new InspiredImagesRequest(categoryId, getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(loaderId);
                InspiredImagesResponse response = (InspiredImagesResponse) result;
                if (response.getStatus().equals("1")) {
                    getView().showSubCategory(response);
                } else {
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            // A retry re-runs the whole call, including showLoading, with the
                            // same loaderId and categoryId.
                            loadImages(loaderId, categoryId);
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
                        loadImages(loaderId, categoryId);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
