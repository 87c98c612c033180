/*
 * Presenter that loads the governorate areas, and the dealers of one area, for the dealer locator
 * view. Each load shows loading with the caller's status and runs the repository fetch through
 * runInBackground. On either outcome it first hides loading with that same status and then acts on
 * the result. A response status of "1" hands the data to the view; any other status makes areas
 * offer a retry and makes dealers show the server's message. Request errors offer a retry that
 * repeats the same load with the same arguments.
 */
package com.eldavex.scib.dealer_locator.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.dealer_locator.model.DealersResponse;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;
import com.eldavex.scib.dealer_locator.model.api.AreaDealersRequest;
import com.eldavex.scib.dealer_locator.service.DealerLocatorRepository;
import com.eldavex.scib.dealer_locator.ui.presenter.DealersLocatorPresenter;

public class DealersLocatorPresenterImpl extends DealersLocatorPresenter {

    /**
     * One repository per presenter, shared by both loads.
     */
    DealerLocatorRepository repository = new DealerLocatorRepository();



    /**
     * Shows loading and fetches areas off this thread. Both outcomes call hideLoading
     * with the same status.
     */
    @Override
    public void loadAreas(final int status) {
        getView().showLoading(status);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built inside the background task, using the view's activity as
                // its context.
                return repository.fetchAreas(new LocalizedClientInfo(getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception syncException) {
                getView().hideLoading(status);

                // Retry reruns the whole load with the same status, so loading is shown again.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadAreas(status);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(status);
                // The cast assumes the repository's area fetch returns a GovernorateResponse.
                GovernorateResponse result = (GovernorateResponse) o;

                // "1" marks a successful response
                if (result.getStatus().equals("1")) getView().showGovernorates(result);
                else
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            loadAreas(status);
                        }
                    });


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void loadDealers(final String area, final int status) {
        getView().showLoading(status);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The caller's area string becomes the request's "Area" field.
                return repository.fetchDealers(new AreaDealersRequest(area, getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception syncException) {
                getView().hideLoading(status);

                // The retry captures both area and status, so the rerun asks for the same area
                // with the same loading indicator.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadDealers(area, status);

                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(status);
                DealersResponse result = (DealersResponse) o;

                // Unlike loadAreas, a dealers status other than "1" is not retried; the server's
                // message is shown instead.
                if (result.getStatus().equals("1")) getView().showDealers(result);
                else getView().showMessage(result.getMessage());
            }
        });

    }


}
