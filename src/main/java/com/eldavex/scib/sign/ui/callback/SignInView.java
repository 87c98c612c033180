/*
 * Base view contract plus one callback that delivers a UserInfo after sign-in.
 */
package com.eldavex.scib.sign.ui.callback;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.sign.model.UserInfo;

public interface SignInView extends BaseView {
    void onSignedIn(UserInfo user);
}
