/*
 * Fetches color details by passing the request straight to a ColorDetailsRepository created in the
 * constructor, returning its response and letting any ServiceException propagate to the caller.
 */
package com.eldavex.scib.color_details.repository;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.color_details.api.ColorDetailsRepository;
import com.eldavex.scib.color_details.api.ColorDetailsRequest;
import com.eldavex.scib.color_details.api.ColorDetailsResponse;

public class ColorDetailRepository {
     ColorDetailsRepository remoteSource;
    public ColorDetailRepository() {
        remoteSource = new ColorDetailsRepository();
    }
    public ColorDetailsResponse fetchColorDetail(ColorDetailsRequest request) throws ServiceException{
        return remoteSource.fetchColorDetails(request);

    }
}
