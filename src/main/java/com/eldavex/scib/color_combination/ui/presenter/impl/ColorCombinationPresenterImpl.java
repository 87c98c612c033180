/*
 * Loads one color combination's details in the background and routes the outcome to the view.
 * fetchCombination shows loading and hands runInBackground a SyncCall that queries
 * ColorCombinationManager. Its ResultCallback hides loading, then either shows the details or
 * offers a retry. An error and a non-success status both lead to the same retry dialog, whose
 * retry restarts the whole fetch.
 */
package com.eldavex.scib.color_combination.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.color_combination.model.cloud.ColorCombinationDetailsResponse;
import com.eldavex.scib.color_combination.model.cloud.ColorCombinationRequest;
import com.eldavex.scib.color_combination.manager.ColorCombinationManager;
import com.eldavex.scib.color_combination.ui.presenter.ColorCombinationPresenter;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;

public class ColorCombinationPresenterImpl extends ColorCombinationPresenter {

    /**
     * One manager per presenter, reused by every fetch and retry.
     */
    ColorCombinationManager repository = new ColorCombinationManager();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void fetchCombination(final String id, final int requestCode) {
        // requestCode is handed to showLoading now and to hideLoading on either outcome. Its
        // meaning is left to the view.
        getView().showLoading(requestCode);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built inside execute, so getView().getActivity() is read when the
                // call runs rather than when fetchCombination was invoked.
                return repository.getColorCombinationDetails(
                        new ColorCombinationRequest(id, getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(requestCode);
                // Retry re-enters fetchCombination with the same id and requestCode, so
                // showLoading is called again for each attempt.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        fetchCombination(id, requestCode);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(requestCode);
                // The cast assumes execute returned a ColorCombinationDetailsResponse; any other
                // type raises ClassCastException here.
                ColorCombinationDetailsResponse response =
                        (ColorCombinationDetailsResponse) result;
                // Only the status string "1" counts as success; any other value, such as "0", goes
                // to the retry dialog just as a failed call does.
                if (response.getStatus().equals("1")){
                    getView().showCombinationDetails(response);
                } else {
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            fetchCombination(id, requestCode);
                        }
                    });
                }
            }
        });
    }
}
