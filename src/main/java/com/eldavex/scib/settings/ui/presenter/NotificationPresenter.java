package com.eldavex.scib.settings.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.settings.ui.views.SettingsToggleView;

/**
 * Both toggles take the requested state and a message resource id for the view.
 */
public abstract class NotificationPresenter extends BasePresenter<SettingsToggleView> {

    public abstract void setNotificationEnabled(boolean enabled, final int successMsg);

    public abstract void setEnglishLanguage(boolean english, final int successMsg);

}
