/*
 * Passes dealer-locator calls straight to a DealerLocatorService that it owns: one call fetches
 * governorates and areas for localized client info, the other fetches dealers for an area request.
 * Any ServiceException from the service reaches the caller unchanged.
 */
package com.eldavex.scib.dealer_locator.service;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.dealer_locator.model.DealersResponse;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;
import com.eldavex.scib.dealer_locator.model.api.AreaDealersRequest;
import com.eldavex.scib.dealer_locator.model.api.DealerLocatorService;

public class DealerLocatorRepository {
    DealerLocatorService api = new DealerLocatorService();

    public GovernorateResponse fetchAreas(LocalizedClientInfo info) throws ServiceException {
        return api.fetchAreas(info);
    }

    public DealersResponse fetchDealers(AreaDealersRequest request) throws ServiceException {
        return api.fetchDealers(request);
    }
}
