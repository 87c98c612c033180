package com.eldavex.scib.settings.ui.views;

import com.eldavex.scib.base.view.BaseView;

public interface SettingsToggleView extends BaseView {
    void setEnglishLanguage(boolean isEnglishSelected);

    void setVibrationEnabled(boolean isVibrationEnabled);

    void setSoundEnabled(boolean isSoundEnabled);

    void setNotificationEnabled(boolean isNotificationEnabled);
}
