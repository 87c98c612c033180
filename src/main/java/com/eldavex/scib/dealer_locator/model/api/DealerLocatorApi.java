package com.eldavex.scib.dealer_locator.model.api;

import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.dealer_locator.model.DealersResponse;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;

import g.b_2;
import g.b.a_2;
import g.b.o;

/**
 * fetchAreas sends only the localized client info. fetchDealers sends an AreaDealersRequest, which
 * adds an area to that info.
 */
public interface DealerLocatorApi {


    @o(a = "GetDealerLocatorAreas")
    b_2<GovernorateResponse> fetchAreas(@a_2 LocalizedClientInfo syncLocalizedClient);

    @o(a = "GetDealerLocators")
    b_2<DealersResponse> fetchDealers(@a_2 AreaDealersRequest request);
}
