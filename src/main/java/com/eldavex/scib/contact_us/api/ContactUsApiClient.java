/*
 * Sends a contact-us request by building the Retrofit service with the inherited createService and
 * running its call through the inherited execute, which returns the ApiResponse or throws
 * ServiceException.
 */
package com.eldavex.scib.contact_us.api;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;

public class ContactUsApiClient extends BaseCloudDataManager {

    public ApiResponse send(ContactUsRequest contactUsRequest) throws ServiceException {
        return execute(createService(ContactUsApi.class).createContactUs(contactUsRequest));
    }
}
