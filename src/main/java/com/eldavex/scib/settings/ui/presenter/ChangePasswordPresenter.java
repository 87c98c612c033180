package com.eldavex.scib.settings.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.settings.ui.views.ChangePasswordView;

/**
 * successMsg is a resource id the view shows while the request runs.
 */
public abstract class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    public abstract void changePassword(String oldPassword, String newPassword, final int successMsg);
}
