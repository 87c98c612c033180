/*
 * Implements the four settings calls. Each one creates a SettingsApi through
 * BaseCloudDataManager's createService and passes the resulting Call to execute, returning
 * execute's result as is. A ServiceException thrown by execute propagates to the caller, and
 * SettingsRepository exposes these methods one for one.
 */
package com.eldavex.scib.settings.request;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;

public class SettingsApiClient extends BaseCloudDataManager
{
    public ApiResponse forgotPassword(ForgotPasswordRequest apiRequest) throws ServiceException
    {
        // A service is created on every call; nothing is cached in this class.
        SettingsApi service = createService(SettingsApi.class);
        return execute(service.forgotPassword(apiRequest));
    }

    public ApiResponse enableNotification(EnableNotificationRequest notificationRequest) throws ServiceException
    {
        SettingsApi service = createService(SettingsApi.class);
        return execute(service.enableNotification(notificationRequest));
    }

    public ApiResponse enableEnglish(EnableEnglishRequest enableEnglishRequest) throws ServiceException
    {
        SettingsApi service = createService(SettingsApi.class);
        return execute(service.enableEnglish(enableEnglishRequest));
    }

    public ChangePasswordResponse changePassword(ChangePasswordRequest changePasswordRequest) throws ServiceException
    {
        SettingsApi service = createService(SettingsApi.class);
        return execute(service.changePassword(changePasswordRequest));
    }
}
