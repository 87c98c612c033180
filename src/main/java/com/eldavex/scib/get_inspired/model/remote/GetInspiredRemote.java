/*
 * Wraps GetInspiredApi calls in methods that throw ServiceException. Each method builds the API
 * with the inherited createService, makes one call, and passes it to the inherited execute. That
 * call returns the typed response or throws.
 */
package com.eldavex.scib.get_inspired.model.remote;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;

public class GetInspiredRemote extends BaseCloudDataManager {

    public InspiredCategoryResponse getCategories(LocalizedClientInfo clientInfo) throws
            ServiceException {

        // A new service is created for every request and none is kept in a field. So the three
        // methods share no state.
        GetInspiredApi serverApi = createService(GetInspiredApi.class);

        return execute(serverApi.fetchCategories(clientInfo));
    }

    public InspiredImagesResponse getImages(InspiredImagesRequest requestParams) throws
            ServiceException {

        GetInspiredApi serverApi = createService(GetInspiredApi.class);

        return execute(serverApi.fetchImages(requestParams));
    }

    public InspiredImagesResponse getFavouriteImages(LocalizedClientInfo clientInfo) throws
            ServiceException {
        GetInspiredApi serverApi = createService(GetInspiredApi.class);

        return execute(serverApi.fetchFavouriteImages(clientInfo));
    }
}
