/*
 * Loads color design data in the background and reports it to a ColorDesignView. loadColor shows
 * the view's loading state, calls the service through runInBackground, and hides loading on both
 * outcomes. Failure offers a retry that repeats the same request, and success either shows the
 * data or shows the server's message.
 */
package com.eldavex.scib.color_design.ui.presenters.impl;

import android.content.Intent;

import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.color_design.data.TextureDataResponse;
import com.eldavex.scib.color_design.repository.ColorDesignService;
import com.eldavex.scib.color_design.ui.presenters.ColorDesignPresenter;

public class ColorDesignPresenterImpl extends ColorDesignPresenter {

    ColorDesignService service;

    public ColorDesignPresenterImpl() {
        service = new ColorDesignService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void loadColor(final int index) {

        // The index is passed as the loading status, and the same index goes to hideLoading in
        // both callbacks.
        getView().showLoading(index); // set progress

        runInBackground(new SyncCall() {

            @Override
            public Object execute() throws ServiceException {
                // The client info is built from the view's activity.
                return service.loadColorDesign(new LocalizedClientInfo(getView().getActivity()));
            }

        }, new ResultCallback() {

            @Override
            public void onError(Exception exception) {

                getView().hideLoading(index); // hide progress

                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // Retrying calls loadColor again with the same index, which shows the
                        // loading state again.
                        loadColor(index);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {

                getView().hideLoading(index); // hide progress

                TextureDataResponse response = (TextureDataResponse) result;

                // Only status "1" counts as success; any other value shows the response's message
                // instead.
                if (response.getStatus().equals("1")) {

                    getView().showColorDetails(response);

                } else {
                    getView().showMessage(response.getMsg());
                }
            }

        });
    }

}
