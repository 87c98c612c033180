/*
 * Loads one project's details in the background and reports the result to the view. Loading is
 * shown before the call and hidden on each outcome. Status "1" passes the whole response to
 * showProjectDetails, and any other status shows the server message.
 */
package com.eldavex.scib.profile.ui.presenter.project;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.project.GetProjectDetailsRequest;
import com.eldavex.scib.profile.project.ProjectDetailsResponse;
import com.eldavex.scib.profile.ui.presenter.ColorEditPresenter;

/**
 * Loads project details. The projectId argument of loadProjectDetails goes straight into
 * GetProjectDetailsRequest.
 */
public class ProjectDetailsPresenter extends ColorEditPresenter {
    ProfileRepository projectRepository = new ProfileRepository();

    @Override
    public void loadProjectDetails(final String projectId, final int requestId) {
        getView().showLoading(requestId);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // getView().getActivity() is read on the background path, when the request is
                // built.
                return projectRepository.fetchProjectDetails(new GetProjectDetailsRequest(getView().getActivity(), projectId));
            }
        }, new ResultCallback() {

            @Override
            public void onError(Exception e) {
                // On error no dialog is shown. The loading state is hidden and a new load starts
                // at once with the same project id and request id, which shows loading again.
                getView().hideLoading(requestId);
                loadProjectDetails(projectId, requestId);
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(requestId);
                ProjectDetailsResponse projectResponse = (ProjectDetailsResponse) o;
                if (projectResponse.getStatus().equals("1")) {
                    getView().showProjectDetails(projectResponse);
                } else {
                    getView().showMessage(projectResponse.getMsg());
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
