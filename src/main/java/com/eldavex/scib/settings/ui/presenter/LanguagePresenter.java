package com.eldavex.scib.settings.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.settings.ui.views.ForgetPasswordView;

/**
 * The view type is ForgetPasswordView; successMsg tags the request for the view.
 */
public abstract class LanguagePresenter extends BasePresenter<ForgetPasswordView> {

    public abstract void forgotPassword(String email, int successMsg);

}
