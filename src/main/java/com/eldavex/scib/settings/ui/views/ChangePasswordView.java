/*
 * The callback a presenter uses to tell the change-password screen that the change succeeded.
 */
package com.eldavex.scib.settings.ui.views;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.settings.request.ChangePasswordResponse;

public interface ChangePasswordView extends BaseView {
    void onPasswordChanged(ChangePasswordResponse response);
}
