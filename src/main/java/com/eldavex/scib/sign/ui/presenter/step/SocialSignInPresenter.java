/*
 * Presenter for the Facebook sign-in path alone. FacebookProfileCallback passes a loaded profile
 * and status to socialSignIn, which stamps ANDROID_ID and runs repository.socialSignIn in the
 * background. Status "1" signs the user in on the view. Any failure or other status ends in a
 * retry dialog that resends the same UserInfo with the same status.
 */
package com.eldavex.scib.sign.ui.presenter.step;

import android.content.Intent;
import android.provider.Settings;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.sign.data.FacebookProfileCallback;
import com.eldavex.scib.sign.data.SignService;
import com.eldavex.scib.sign.model.SignResponse;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.ui.listener.RetryListener;
import com.eldavex.scib.sign.ui.callback.SignInView;

public class SocialSignInPresenter extends BasePresenter<SignInView> {

    /**
     * Each presenter owns its callback, so a profile loaded through it signs in through this
     * presenter.
     */
    private FacebookProfileCallback resultRouter = new FacebookProfileCallback(
            new RetryListener() {
                @Override
                public void onProfileLoaded(UserInfo userInfo, int status) {
                    socialSignIn(userInfo, status);
                }
            }
    );

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All results are forwarded unfiltered, and the callback manager picks out the ones it
        // owns.
        resultRouter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Protected and not final, so a subclass can read or replace the repository this presenter
     * calls.
     */
    protected SignService repository = new SignService();

    public void socialSignIn(final UserInfo userInfo, final int status) {

        getView().showLoading(status);


        String udid = Settings.Secure.getString(getView().getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // This changes the caller's UserInfo, and each retry writes the same value again.
        userInfo.setUdid(udid);

        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                return repository.socialSignIn(userInfo);
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                // hideLoading runs on both outcomes, closing the showLoading call made at the
                // start.
                getView().hideLoading(status);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        socialSignIn(userInfo, status);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(status);
                SignResponse response = (SignResponse) result;
                // A status other than "1" offers a retry rather than showing the server message.
                if (response.getStatus().equals("1")) {
                    getView().onSignedIn(response.getUser());
                } else {
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            socialSignIn(userInfo, status);
                        }
                    });
                }
            }
        });
    }


    public FacebookProfileCallback getResultRouter() {
        return resultRouter;
    }
}
