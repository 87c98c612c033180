/*
 * Runs an add-favourite request in the background and turns the reply into a true or false
 * setFavouriteAdded call on the view. The caller builds the request object, as ProjectsFragment
 * does, and a retry reuses that object unchanged. A failed call hides loading and offers a retry
 * dialog that sends the same request again.
 */
package com.eldavex.scib.profile.ui.presenter.project;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.ui.presenter.ProjectPresenter;

/**
 * Sends an AddFavouriteRequest and reports to the view whether the item was added.
 */
public class ProjectUpdatePresenter extends ProjectPresenter {

    ProfileRepository projectRepository = new ProfileRepository();

    @Override
    public void addFavourite(final AddFavouriteRequest request) {
        // Loading uses the fixed id 0 here, unlike ids 1, 2 and 6 used by the fragments shown, so
        // a view that matches only its own id ignores it.
        getView().showLoading(0);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The repository receives the request as given, and nothing on this path reads the
                // view.
                return projectRepository.addFavourite(request);
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(0);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        addFavourite(request);
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                getView().hideLoading(0);
                ApiResponse baseResponse = (ApiResponse) o;
                // Only status "1" reports the item as added. Any other status first shows the
                // server message, then reports it as not added.
                if (baseResponse.getStatus().equals("1")) {
                    getView().setFavouriteAdded(true);
                } else {
                    getView().showMessage(baseResponse.getMessage());
                    getView().setFavouriteAdded(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
