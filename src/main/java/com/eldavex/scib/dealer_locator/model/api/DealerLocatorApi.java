/*
 * Retrofit interface for the two dealer locator endpoints; each method posts its argument as the
 * JSON body and returns a Call that the caller must still execute.
 */
package com.eldavex.scib.dealer_locator.model.api;

import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.dealer_locator.model.DealersResponse;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DealerLocatorApi {


    @POST("GetDealerLocatorAreas")
    Call<GovernorateResponse> fetchAreas(@Body LocalizedClientInfo syncLocalizedClient);

    @POST("GetDealerLocators")
    Call<DealersResponse> fetchDealers(@Body AreaDealersRequest request);
}
