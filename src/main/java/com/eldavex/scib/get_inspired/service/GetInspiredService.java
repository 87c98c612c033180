/*
 * Exposes the three Get Inspired calls to higher layers. Each one hands its request to a single
 * GetInspiredRemote and returns that response unchanged. A ServiceException from the remote layer
 * passes straight through to the caller.
 */
package com.eldavex.scib.get_inspired.service;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.get_inspired.model.remote.GetInspiredRemote;
import com.eldavex.scib.get_inspired.model.remote.InspiredCategoryResponse;
import com.eldavex.scib.get_inspired.model.remote.InspiredImagesRequest;
import com.eldavex.scib.get_inspired.model.remote.InspiredImagesResponse;

public class GetInspiredService {

    /**
     * Created once for each service and shared by all three methods. It is package-private, so
     * code in this package can assign a different remote.
     */
    GetInspiredRemote remote = new GetInspiredRemote();

    public InspiredCategoryResponse getCategories(LocalizedClientInfo info) throws ServiceException {
        return remote.getCategories(info);
    }

    public InspiredImagesResponse getImages(InspiredImagesRequest requestParams) throws ServiceException {
        return remote.getImages(requestParams);
    }

    public InspiredImagesResponse getFavouriteImages(LocalizedClientInfo clientInfo) throws ServiceException {
        return remote.getFavouriteImages(clientInfo);
    }
}
