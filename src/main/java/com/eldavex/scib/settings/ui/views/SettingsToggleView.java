/*
 * Callbacks for a settings screen that set and report its language and notification switches.
 */
package com.eldavex.scib.settings.ui.views;

import com.eldavex.scib.base.view.BaseView;

public interface SettingsToggleView extends BaseView {
    void onNotificationChanged(boolean enabled);

    void setLanguageSwitch(boolean english);

    void setNotificationSwitch(boolean enabled);

    void onLanguageChanged(boolean english);
}
