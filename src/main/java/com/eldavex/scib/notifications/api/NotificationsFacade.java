/*
 * Passes notification requests straight to a NotificationApi it creates itself, returning its
 * results and letting any ServiceException through unchanged.
 */
package com.eldavex.scib.notifications.api;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.notifications.model.api.NotificationApi;
import com.eldavex.scib.notifications.model.api.NotificationDeleteRequest;
import com.eldavex.scib.notifications.model.api.NotificationListResponse;

public class NotificationsFacade {

    /**
     * Package-private, so code in the same package can replace it after construction.
     */
    NotificationApi dataSource;

    public NotificationsFacade() {
        dataSource = new NotificationApi();
    }

    /**
     * Sends a delete request for a notification.
     */
    public ApiResponse deleteNotification(NotificationDeleteRequest request) throws ServiceException {
        return dataSource.deleteNotification(request);
    }

    /**
     * Hands the client-info request to the data source as is.
     */
    public NotificationListResponse getNotifications(LocalizedClientInfo request) throws ServiceException {
        return dataSource.getNotifications(request);
    }

}
