/*
 * Fetches the top boards for its view. loadTopBoards shows loading and runs the repository call
 * through runInBackground. It then hides loading and either hands the reply to showBoards, shows
 * the server message, or offers a retry dialog.
 */
package com.eldavex.scib.top_boards.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.top_boards.repository.TopBoardsRepository;
import com.eldavex.scib.top_boards.model.TopBoardsResponse;
import com.eldavex.scib.top_boards.ui.presenter.TopBoardsPresenter;

public class TopBoardsPresenterImpl extends TopBoardsPresenter {

    TopBoardsRepository repository = new TopBoardsRepository();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void loadTopBoards(final int type) {
        // Called before the request starts. The same type reaches hideLoading when the request
        // ends, on both success and error.
        getView().showLoading(type);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                // The request body is built from the view's activity when the call runs, so the
                // view must still have one at that point.
                return repository.fetchTopBoards(new LocalizedClientInfo(getView().getActivity()));
            }
        }, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(type);
                TopBoardsResponse response = (TopBoardsResponse) result;
                // Only status "1" counts as success; any other value, such as "0", shows Msg
                // instead.
                if (response.getStatus().equals("1")){
                    getView().showBoards(response);
                } else getView().showMessage(response.getMsg());
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading(type);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // Retry restarts the whole load with the same type, so loading shows again
                        // and a further error offers another retry.
                        loadTopBoards(type);
                    }
                });
            }
        });
    }


}
