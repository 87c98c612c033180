/*
 * Removes an item from the favourites for any presenter whose view is a FavoriteView, and shows a
 * loading state for that row, keyed by position, while the request runs. The repository call goes
 * through runInBackground. Its result callback then either clears the favourite flag on both the
 * view and the item, shows the server's message, or offers a retry.
 */
package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.base.Item;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.profile.project.RemoveFavouriteRequest;
import com.eldavex.scib.profile.repository.ProfileRepository;
import com.eldavex.scib.profile.ui.view.FavoriteView;

public abstract class ItemPresenter<V extends FavoriteView> extends BasePresenter<V> {
    ProfileRepository repository = new ProfileRepository();

    public void removeFavourite(final Item item, final int position) {
        // Every outcome passes the same position to hideLoading, pairing it with this call.
        getView().showLoading(position);
        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                return repository.removeFavourite(new RemoveFavouriteRequest(getView().getActivity(), item.getItemId(), item.getKey()));
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception exception) {
                getView().hideLoading(position);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry repeats the whole call with the same item and position, so the
                        // loading state is shown again.
                        removeFavourite(item, position);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(position);
                // The cast expects repository.removeFavourite to return an ApiResponse.
                ApiResponse response = (ApiResponse) result;
                // Only a status of "1" counts as success; any other status leaves the item's flag
                // unchanged and shows the server's message.
                if (response.getStatus()
                        .equals("1")) {
                    getView().setFavorite(false);
                    item.setFavourite(false);
                } else {
                    getView().showMessage(response.getMessage());
                }
            }
        });
    }
}
