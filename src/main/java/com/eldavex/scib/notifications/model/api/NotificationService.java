/*
 * Retrofit interface for the two notification endpoints; each is a POST whose body is the given
 * object, serialized, and whose reply is parsed into the declared type.
 */
package com.eldavex.scib.notifications.model.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.model.LocalizedClientInfo;

public interface NotificationService {

  @POST("GetNotifications")
  Call<NotificationListResponse> getNotifications(@Body LocalizedClientInfo clientInfo);

  @POST("DeleteNotification")
  Call<ApiResponse> deleteNotification(@Body NotificationDeleteRequest request);

}
