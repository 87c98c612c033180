/*
 * Passes a contact-us request straight to its one ContactUsApiClient and returns the ApiResponse;
 * a ServiceException from the client propagates unchanged.
 */
package com.eldavex.scib.contact_us.service;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.contact_us.api.ContactUsApiClient;
import com.eldavex.scib.contact_us.api.ContactUsRequest;

public class ContactUsRepository {

    ContactUsApiClient client = new ContactUsApiClient();

    public ApiResponse send(ContactUsRequest contactUsRequest) throws ServiceException {
        return client.send(contactUsRequest);
    }
}
