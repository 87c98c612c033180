/*
 * Presenter for the sign-in screen with two entry points: signIn for a UserInfo built by the view,
 * and socialSignIn. socialSignIn runs when FacebookProfileCallback reports a loaded profile
 * through its RetryListener. onActivityResult passes results to that callback's manager, so the
 * host must forward them for the profile step to happen. Both paths stamp the device ANDROID_ID,
 * run the request in the background and pair showLoading with hideLoading on the view. A failed
 * request offers a retry that repeats the same call.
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

public class SignInPresenter extends BasePresenter<SignInView> {

    /**
     * Created along with the presenter; its listener calls back into socialSignIn, so loaded
     * profiles reach this presenter's view.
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
        // Every result is passed on whatever its request code, and the callback manager decides
        // which ones belong to it.
        resultRouter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    private SignService repository = new SignService();


    /**
     * Sends the request through repository.signIn. Status 0 marks this request for the
     * view.
     */
    public void signIn(final UserInfo userInfo) {

        getView().showLoading(0);

        String udid = Settings.Secure.getString(getView().getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The udid is set on the caller's object, so the UserInfo stays changed even when the
        // request fails.
        userInfo.setUdid(udid);

        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                return repository.signIn(userInfo);
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(0);
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry repeats the whole method: loading shows again and the same user
                        // object is resent.
                        signIn(userInfo);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(0);
                SignResponse response = (SignResponse) result;
                // Only "1" counts as success. Any other status shows the server message and offers
                // no retry, unlike the social path below.
                if (response.getStatus().equals("1")) {
                    getView().onSignedIn(response.getUser());
                } else {
                    getView().showMessage(response.getMessage());
                }
            }
        });
    }


    /**
     * Called by the Facebook profile callback. It posts to repository.socialSignIn and shows the
     * status it was given.
     */
    public void socialSignIn(final UserInfo userInfo, final int status) {

        getView().showLoading(status);

        String udid = Settings.Secure.getString(getView().getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        userInfo.setUdid(udid);

        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                return repository.socialSignIn(userInfo);
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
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
                if (response.getStatus().equals("1")) {
                    getView().onSignedIn(response.getUser());
                } else {
                    // Here a status other than "1" offers a retry instead of showing the message,
                    // and the retry resends the same profile data with the same status.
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


    /**
     * Returns the instance created with this presenter, the one whose manager onActivityResult
     * feeds.
     */
    public FacebookProfileCallback getResultRouter() {
        return resultRouter;
    }
}
