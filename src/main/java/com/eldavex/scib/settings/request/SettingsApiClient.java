package com.eldavex.scib.settings.request;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;

/**
 * Every method builds a fresh SettingsApi service and passes the Call to the inherited execute.
 * Nothing is cached between calls, and execute's ServiceException reaches the caller.
 */
public class SettingsApiClient extends BaseCloudDataManager
{
    public ApiResponse forgotPassword(ForgotPasswordRequest apiRequest) throws ServiceException
    {
        SettingsApi tokenHistoryService = createService(SettingsApi.class);
        return execute(tokenHistoryService.forgotPassword(apiRequest));
    }

    public ApiResponse enableNotification(EnableNotificationRequest notificationRequest) throws ServiceException
    {
        SettingsApi tokenHistoryService = createService(SettingsApi.class);
        return execute(tokenHistoryService.enableNotification(notificationRequest));
    }

    public ApiResponse enableEnglish(EnableEnglishRequest enableEnglishRequest) throws ServiceException
    {
        SettingsApi tokenHistoryService = createService(SettingsApi.class);
        return execute(tokenHistoryService.enableEnglish(enableEnglishRequest));
    }

    public ChangePasswordResponse changePassword(ChangePasswordRequest changePasswordRequest) throws ServiceException
    {
        SettingsApi tokenHistoryService = createService(SettingsApi.class);
        return execute(tokenHistoryService.changePassword(changePasswordRequest));
    }
}
