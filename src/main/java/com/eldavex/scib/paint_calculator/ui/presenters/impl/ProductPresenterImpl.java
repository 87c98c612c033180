/*
 * Runs the pack calculation for a CalculationRequest through runInBackground, with loading shown
 * for messageRes until the call returns. Status "1" hands the CalculationResponse to
 * onPacksCalculated on the view. An exception or any other status opens a retry dialog.
 */
package com.eldavex.scib.paint_calculator.ui.presenters.impl;

import android.content.Intent;

import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.paint_calculator.network.CalculationRequest;
import com.eldavex.scib.paint_calculator.network.CalculationResponse;
import com.eldavex.scib.paint_calculator.service.PaintCalculatorService;
import com.eldavex.scib.paint_calculator.ui.presenters.ProductPresenter;

public class ProductPresenterImpl extends ProductPresenter {
    /**
     * Each presenter instance creates its own PaintCalculatorService.
     */
    PaintCalculatorService repository = new PaintCalculatorService();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void calculatePacks(final CalculationRequest request, final int messageRes) {
        // Loading is shown first, and both callbacks below call hideLoading.
        getView().showLoading(messageRes);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The same request object is sent on every attempt, so changes made to it before a
                // retry are included in that retry.
                return repository.calculatePacks(request);
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception ex) {
                getView().hideLoading(messageRes);
                // Retrying calls calculatePacks again, which shows loading before the new
                // background call. Each attempt therefore pairs one show with one hide.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        calculatePacks(request, messageRes);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(messageRes);
                CalculationResponse response = (CalculationResponse) result;
                // Only the exact string "1" counts as success. The status must not be null, since
                // equals is called on it.
                if (response.getStatus().equals("1")) {
                    getView().onPacksCalculated(response);
                } else {
                    // Retrying calls calculatePacks again from the start with the same request and
                    // message.
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            calculatePacks(request, messageRes);
                        }
                    });
                }
            }
        });
    }
}
