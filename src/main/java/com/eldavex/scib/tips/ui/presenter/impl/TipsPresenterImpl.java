/*
 * Loads tips for a TipsView: shows loading, runs the fetch through runInBackground, then hides
 * loading and shows the tips, a message or a retry dialog.
 */
package com.eldavex.scib.tips.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.tips.model.TipsResponse;
import com.eldavex.scib.tips.service.TipsService;
import com.eldavex.scib.tips.ui.presenter.TipsPresenter;

public class TipsPresenterImpl extends TipsPresenter {

    TipsService tipsService = new TipsService();

    @Override
    public void loadTips(final int requestCode) {
        getView().showLoading(requestCode);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The client info is built from the view's activity inside execute, so each retry
                // builds it anew.
                return tipsService.fetchTips(new LocalizedClientInfo(getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(requestCode);
                // Retry calls loadTips with the same code, so loading shows again and the whole
                // request repeats.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadTips(requestCode);
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                getView().hideLoading(requestCode);
                TipsResponse response = (TipsResponse) data;
                // Only a status equal to the string "1" shows the tips; any other status shows the
                // response message instead.
                if (response.getStatus().equals("1")) {
                    getView().showTips(response);
                } else {
                    getView().showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
