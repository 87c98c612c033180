/*
 * Fetches the project list in the background and routes the outcome to the view. Loading is shown
 * before the call and hidden on both outcomes, and a response with status "1" goes to
 * showProjects. An error and a non-"1" status both end in a retry dialog that restarts
 * loadProjects with the same arguments, and the non-"1" case shows the server message first.
 */
package com.eldavex.scib.profile.ui.presenter.project;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.project.GetProjectsRequest;
import com.eldavex.scib.profile.project.ProjectsResponse;
import com.eldavex.scib.profile.ui.presenter.CodeEditPresenter;

/**
 * Loads the project list for ProjectsFragment through loadProjects.
 */
public class ProjectListPresenter extends CodeEditPresenter {

    ProfileRepository projectRepository = new ProfileRepository();

    @Override
    public void loadProjects(final String userId, final int requestId) {
        // ProjectsFragment passes id 1, which its showLoading and hideLoading match.
        getView().showLoading(requestId);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request is built from the activity alone. The userId argument is not sent and
                // only travels into the retry hooks.
                return projectRepository.fetchProjects(new GetProjectsRequest(getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(requestId);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadProjects(userId, requestId);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(requestId);
                ProjectsResponse projectResponse = (ProjectsResponse) o;
                if (projectResponse.getStatus().equals("1")) {
                    getView().showProjects(projectResponse);
                } else {
                    // Unlike CreateProjectPresenter, a rejected response here is offered for retry
                    // as well as reported.
                    getView().showMessage(projectResponse.getMsg());
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            loadProjects(userId, requestId);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
