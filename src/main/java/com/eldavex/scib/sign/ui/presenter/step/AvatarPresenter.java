/*
 * Drives the avatar sign-up step. openPicker opens the system content chooser from the view's
 * activity under PICK_IMAGE_KEY. When that result reaches onActivityResult, Glide loads the picked
 * image as a Bitmap and hands it to the view. showAvatar encodes a bitmap off the main thread with
 * ImageEncodeTask. signUp stamps the device ANDROID_ID on the user, runs repository.signUp in the
 * background and ends with sign-in, a server message or a retry dialog.
 */
package com.eldavex.scib.sign.ui.presenter.step;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.sign.data.SignService;
import com.eldavex.scib.sign.model.SignResponse;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.ui.presenter.SignStepPresenter;
import com.eldavex.scib.sign.ui.task.ImageEncodeTask;
import com.eldavex.scib.sign.ui.callback.AvatarView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an image, encodes it to Base64 for the view, and submits sign-up data through
 * repository.signUp.
 */
public class AvatarPresenter extends SignStepPresenter {

    /**
     * Request code shared with SignActivity, which sends any result carrying it to the second
     * sign-up fragment.
     */
    public static final int PICK_IMAGE_KEY = 46;
    private SignService repository = new SignService();

    private void launchPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);


        // The chooser is started from the activity rather than a fragment, so its result goes to
        // the activity's onActivityResult.
        getView().getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_KEY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes fall through with no effect.
        if (requestCode == PICK_IMAGE_KEY && resultCode == Activity.RESULT_OK) {

            Uri filePath = data.getData();

            try {
                // A URI that cannot be opened throws an IOException here, and the catch turns it
                // into a message for the user.
                InputStream in = getView().getActivity().getContentResolver().openInputStream(filePath);
                BitmapFactory.decodeStream(in);
                in.close();


                // Glide loads asynchronously and calls onResourceReady on the main thread after
                // onActivityResult has returned, so load failures never reach the catch below.
                Glide.with(getView().getActivity())
                        .asBitmap()
                        .load(filePath)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                         Transition<? super Bitmap>
                                         transition) {

                                ((AvatarView)getView()).onImageLoaded(resource);
                            }
                        });

            } catch (IOException e) {
                e.printStackTrace();
                getView().showMessage("sorry something went wrong, please try again.");
            }


        }
    }


    @Override
    public void showAvatar(Bitmap bitmap) {
        // The status set here stays until the encode task calls hideLoading on the view.
        getView().showLoading(PICK_IMAGE_KEY);
        // The same bitmap is passed twice: as the execute argument, which gets encoded, and to the
        // constructor, which hands it back to the view with the encoded string.
        ImageEncodeTask imageEncodeTask = new ImageEncodeTask(getView(), bitmap);
        imageEncodeTask.execute(bitmap);
    }


    @Override
    public void signUp(final UserInfo userInfo, final int status) {
        // The same status goes to showLoading now and to hideLoading when the request ends, on
        // either outcome.
        getView().showLoading(status);


        // ANDROID_ID is written into the caller's UserInfo itself, so a retry resends this same
        // object with the udid already set.
        String udid = Settings.Secure.getString(getView().getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        userInfo.setUdid(udid);

        runInBackground(new SyncCall() {
            @Override
            public Object execute() throws ServiceException {
                return repository.signUp(userInfo);
            }
        }, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(status);
                // A retry runs signUp again with the same user and status, so loading shows again
                // and the id is read again.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        signUp(userInfo, status);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                getView().hideLoading(status);
                SignResponse response = (SignResponse) result;
                // Only the status string "1" counts as success; any other value shows the server's
                // message and offers no retry.
                if (response.getStatus().equals("1")) {
                    getView().onSignedIn(response.getUser());
                } else {
                    getView().showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public void openPicker() {

        launchPicker();
    }

}
