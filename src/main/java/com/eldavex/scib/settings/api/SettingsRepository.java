/*
 * Passes each settings call straight to a SettingsApiClient and returns its result unchanged. Any
 * ServiceException from the client propagates to the caller. Three calls return a plain
 * ApiResponse, while changePassword returns a ChangePasswordResponse.
 */
package com.eldavex.scib.settings.api;

import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.settings.request.ChangePasswordRequest;
import com.eldavex.scib.settings.request.ChangePasswordResponse;
import com.eldavex.scib.settings.request.EnableEnglishRequest;
import com.eldavex.scib.settings.request.EnableNotificationRequest;
import com.eldavex.scib.settings.request.ForgotPasswordRequest;
import com.eldavex.scib.settings.request.SettingsApiClient;

public class SettingsRepository
{
    /**
     * Each repository builds its own client when it is constructed, so the client is created per
     * repository instance.
     */
    SettingsApiClient api = new SettingsApiClient();

    public ApiResponse forgotPassword(ForgotPasswordRequest apiRequest) throws ServiceException
    {
        return api.forgotPassword(apiRequest);
    }

    public ApiResponse enableNotification(EnableNotificationRequest notificationRequest) throws ServiceException
    {
        return api.enableNotification(notificationRequest);
    }

    public ApiResponse enableEnglish(EnableEnglishRequest enableEnglishRequest) throws ServiceException
    {
        return api.enableEnglish(enableEnglishRequest);
    }

    public ChangePasswordResponse changePassword(ChangePasswordRequest changePasswordRequest) throws ServiceException
    {
        return api.changePassword(changePasswordRequest);
    }
}
