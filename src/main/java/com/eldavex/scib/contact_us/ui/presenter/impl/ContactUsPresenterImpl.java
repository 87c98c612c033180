package com.eldavex.scib.contact_us.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.contact_us.api.ContactUsRequest;
import com.eldavex.scib.contact_us.service.ContactUsRepository;
import com.eldavex.scib.contact_us.ui.presenter.ContactUsPresenter;

public class ContactUsPresenterImpl extends ContactUsPresenter {

    ContactUsRepository repository = new ContactUsRepository();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void sendContactForm(final String name, final String mobile, final String email, final String message, final int statusRes) {
        // Loading is shown before the background call starts, so the view is updated while the
        // request is in flight.
        getView().showLoading(statusRes);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The view's activity is passed into the request. The field order here is name,
                // email, mobile, message, which differs from this method's parameter order.
                return repository.send(new ContactUsRequest(getView().getActivity(), name, email, mobile, message));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                // Both callbacks pass statusRes to the view first, before showing the result or
                // the retry option.
                getView().hideLoading(statusRes);
                // On failure the view keeps a retry hook that resends the same four fields with
                // the same statusRes.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        sendContactForm(name, mobile, email, message, statusRes);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(statusRes);
                ApiResponse response = (ApiResponse) result;
                // Status "1" is treated as success. Any other value shows the server's message.
                // The response status must be non-null here.
                if (response.getStatus().equals("1"))
                    getView().showSuccess();
                else
                    getView().showMessage(response.getMessage());
            }
        });
    }
}
