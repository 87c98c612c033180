/*
 * Retrofit interface for the settings calls. Each method POSTs its request object as the body to a
 * path relative to the Retrofit base URL. It returns a Call that has not been run yet, and
 * SettingsApiClient executes it.
 */
package com.eldavex.scib.settings.request;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.eldavex.scib.model.ApiResponse;

public interface SettingsApi
{
    @POST("ChangePassword")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    @POST("ForgotPassword")
    Call<ApiResponse> forgotPassword(@Body ForgotPasswordRequest apiRequest);

    @POST("EnableNotification")
    Call<ApiResponse> enableNotification(@Body EnableNotificationRequest notificationRequest);

    @POST("EnableEnglish")
    Call<ApiResponse> enableEnglish(@Body EnableEnglishRequest enableEnglishRequest);
}
