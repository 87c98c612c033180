/*
 * Wraps the two notification endpoints: each method builds a NotificationService proxy with the
 * inherited createService and returns what the inherited execute yields for that call, passing
 * ServiceException up to the caller.
 */
package com.eldavex.scib.notifications.model.api;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.model.LocalizedClientInfo;

public class NotificationApi extends BaseCloudDataManager {

  public NotificationListResponse getNotifications(LocalizedClientInfo clientInfo)
      throws ServiceException {
    return execute(createService(NotificationService.class).getNotifications(clientInfo));
  }

  public ApiResponse deleteNotification(NotificationDeleteRequest request) throws
      ServiceException {
    return execute(createService(NotificationService.class).deleteNotification(request));
  }
}
