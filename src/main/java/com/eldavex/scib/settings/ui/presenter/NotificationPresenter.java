package com.eldavex.scib.settings.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.settings.ui.views.SettingsToggleView;

/**
 * Both toggles take the requested state and a tag for the request, passed on to the view.
 */
public abstract class NotificationPresenter extends BasePresenter<SettingsToggleView> {

    public abstract void setNotificationEnabled(boolean enabled, final int successMsg);

    public abstract void setEnglishLanguage(boolean english, final int successMsg);

}
