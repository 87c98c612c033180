/*
 * Thin service over DealerLocatorApi: each method creates the Retrofit API, runs one call through
 * execute and returns the parsed response, or throws ServiceException as its signature declares.
 */
package com.eldavex.scib.dealer_locator.model.api;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.dealer_locator.model.DealersResponse;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;

public class DealerLocatorService extends BaseCloudDataManager {


    public GovernorateResponse fetchAreas(LocalizedClientInfo syncLocalizedClient) throws ServiceException {
        // The API is requested anew on every call because this class keeps no fields to hold it
        // between requests.
        DealerLocatorApi apiService = createService(DealerLocatorApi.class);
        return execute(apiService.fetchAreas(syncLocalizedClient));
    }

    public DealersResponse fetchDealers(AreaDealersRequest request) throws ServiceException {
        DealerLocatorApi apiService = createService(DealerLocatorApi.class);
        return execute(apiService.fetchDealers(request));
    }
}
