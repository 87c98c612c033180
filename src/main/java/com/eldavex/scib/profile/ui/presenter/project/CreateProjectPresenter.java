/*
 * Runs project creation off the main thread and drives the view's loading state around it. Loading
 * is shown before the background call and hidden on both outcomes before anything else is shown.
 * An error offers a retry dialog that repeats the whole call with the same name and id. A response
 * with status "1" hands the created item to showProject, and any other status shows the server
 * message.
 */
package com.eldavex.scib.profile.ui.presenter.project;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.project.CreateProjectResponse;
import com.eldavex.scib.profile.ui.presenter.NameEditPresenter;

/**
 * Presenter for the create-project dialog. createProject sends the name in a CreateProjectRequest and
 * reports the result through the view's callbacks.
 */
public class CreateProjectPresenter extends NameEditPresenter {
    ProfileRepository projectRepository = new ProfileRepository();

    @Override
    public void createProject(String name, int requestId) {
        getView().showLoading(requestId);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built from the view's activity when the background call runs, not
                // at the moment createProject was called.
                return projectRepository.createProject(new CreateProjectRequest(getView().getActivity(), name));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(requestId);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry calls createProject again, so showLoading runs anew before the
                        // repeated request.
                        createProject(name, requestId);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(requestId);
                CreateProjectResponse baseResponse = (CreateProjectResponse) o;
                if (baseResponse.getStatus().equals("1")) {
                    getView().showProject(baseResponse.getItem());
                } else {
                    getView().showMessage(baseResponse.getMsg());
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
