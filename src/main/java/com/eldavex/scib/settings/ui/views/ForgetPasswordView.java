/*
 * Reports to the forgot-password screen whether a reset request went through.
 */
package com.eldavex.scib.settings.ui.views;

import com.eldavex.scib.base.view.BaseView;

public interface ForgetPasswordView extends BaseView {
    void showResetResult(boolean success);
}
