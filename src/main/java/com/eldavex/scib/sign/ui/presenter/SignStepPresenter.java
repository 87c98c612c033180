/*
 * Abstract presenter for the avatar step over an AvatarView: it shows a picked bitmap, submits
 * sign-up data with a loading status and opens the picker.
 */
package com.eldavex.scib.sign.ui.presenter;

import android.graphics.Bitmap;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.ui.callback.AvatarView;

public abstract class SignStepPresenter extends BasePresenter<AvatarView> {
    public abstract void showAvatar(Bitmap bitmap);

    public abstract void signUp(UserInfo userInfo, int status);

    public abstract void openPicker();
}
