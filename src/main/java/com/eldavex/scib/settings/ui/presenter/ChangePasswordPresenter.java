package com.eldavex.scib.settings.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.settings.ui.views.ChangePasswordView;

/**
 * successMsg tags the request in the view's showLoading and hideLoading calls.
 */
public abstract class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    public abstract void changePassword(String oldPassword, String newPassword, final int successMsg);
}
