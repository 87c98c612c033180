/*
 * Fetches the product list for a chosen paint option and budget through runInBackground. A loading
 * message is shown meanwhile and hidden when the call returns. A response whose status is "1" goes
 * to the view through onProductsLoaded. Any other status, or an exception, shows a retry dialog
 * whose action runs loadProducts again with the same arguments.
 */
package com.eldavex.scib.paint_calculator.ui.presenters.impl;

import android.content.Intent;

import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.paint_calculator.network.OptionsRequest;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;
import com.eldavex.scib.paint_calculator.service.PaintCalculatorService;
import com.eldavex.scib.paint_calculator.ui.presenters.CalculatorPresenter;

public class CalculatorPresenterImpl extends CalculatorPresenter {

    /**
     * Each presenter instance creates its own PaintCalculatorService.
     */
    PaintCalculatorService repository = new PaintCalculatorService();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void loadProducts(final String paintOption, final String budget, final int messageRes) {
        // Loading is shown before the background call starts, and every callback path
        // ends with hideLoading.
        getView().showLoading(messageRes);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The activity is read from the view when execute runs, not when loadProducts is
                // called. It is packed into the OptionsRequest together with both strings.
                return repository.fetchProducts(new OptionsRequest(paintOption, budget, getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception ex) {
                getView().hideLoading(messageRes);
                // A failed call leaves a retry hook that repeats the whole flow, including the
                // loading indicator.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadProducts(paintOption, budget, messageRes);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(messageRes);
                ProductsResponse response = (ProductsResponse) result;
                // Status is compared as the string "1". A call that returns with any other status
                // is treated like an error and offers a retry, without calling onProductsLoaded.
                if (response.getStatus().equals("1")) {
                    getView().onProductsLoaded(response);
                } else {
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            loadProducts(paintOption, budget, messageRes);
                        }
                    });
                }
            }
        });
    }
}
