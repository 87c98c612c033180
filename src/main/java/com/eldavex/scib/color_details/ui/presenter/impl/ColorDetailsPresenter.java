/*
 * Fetches one colour's details from ColorDetailRepository and reports progress and results to the
 * view. loadDetails either cancels pending tasks or shows loading, then hands fetchColorDetail to
 * runInBackground. Both result callbacks hide loading with the same request code, then either pass
 * the response to onDetailSelected or open a retry dialog whose retry calls loadDetails again with
 * the same arguments.
 */
package com.eldavex.scib.color_details.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.color_details.api.ColorDetailsRequest;
import com.eldavex.scib.color_details.api.ColorDetailsResponse;
import com.eldavex.scib.color_details.repository.ColorDetailRepository;
import com.eldavex.scib.color_details.ui.presenter.BaseColorDetailsPresenter;

public class ColorDetailsPresenter extends BaseColorDetailsPresenter {
    /**
     * Created once per presenter and used by every loadDetails call, retries included.
     */
    ColorDetailRepository loader;
    public ColorDetailsPresenter(){
        loader = new ColorDetailRepository();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void loadDetails(ColorDetailsRequest request, int requestCode) {
        // Only show loading when no other task is pending
        if (getTasks().taskCount()>0){
           getTasks().cancelAll();
        }else{
            // With a task already pending, that task is cancelled here and showLoading is not
            // called a second time for this request.
            getView().showLoading(requestCode);
        }

        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // Runs whatever runInBackground does with a SyncCall; a ServiceException thrown
                // here is meant to reach onError.
                return loader.fetchColorDetail(request);
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception error) {
                // Both outcomes call hideLoading with the same code before acting on the
                // result.
                getView().hideLoading(requestCode);
                // Retry re-runs loadDetails with the same request and request code.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadDetails(request,requestCode);
                    }
                });
                // Emptying the task list after each outcome lets the next loadDetails call show
                // loading again.
                getTasks().cancelAll();
            }

            @Override
            public void onSuccess(Object data) {
                getView().hideLoading(requestCode);
                // The cast relies on fetchColorDetail returning a ColorDetailsResponse, because
                // SyncCall carries the result as an Object.
                ColorDetailsResponse response = (ColorDetailsResponse) data;
                // Only a status equal to the string "1" leads to onDetailSelected. Any other
                // status gets the same retry dialog as an error, and a null status throws here.
                if (response.getStatus().equals("1")){
                    getView().onDetailSelected(response);
                }else{
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            loadDetails(request,requestCode);
                        }
                    });
                }
                getTasks().cancelAll();
            }
        });

    }
}
