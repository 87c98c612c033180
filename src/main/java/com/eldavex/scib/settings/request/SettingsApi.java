package com.eldavex.scib.settings.request;

import g.b.a_2;
import g.b.o;
import retrofit2.Call;

import com.eldavex.scib.model.ApiResponse;

/**
 * Only changePassword returns ChangePasswordResponse. The other three calls share ApiResponse, so
 * their response bodies must fit that type.
 */
public interface SettingsApi
{
    @o(a = "ChangePassword")
    Call<ChangePasswordResponse> changePassword(@a_2 ChangePasswordRequest changePasswordRequest);

    @o(a = "ForgotPassword")
    Call<ApiResponse> forgotPassword(@a_2 ForgotPasswordRequest apiRequest);

    @o(a = "EnableNotification")
    Call<ApiResponse> enableNotification(@a_2 EnableNotificationRequest notificationRequest);

    @o(a = "EnableEnglish")
    Call<ApiResponse> enableEnglish(@a_2 EnableEnglishRequest enableEnglishRequest);
}
