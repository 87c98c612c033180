/*
 * Retrofit interface with one POST to GetColorCombinationDetails, relative to the base URL,
 * sending the request object as a Gson JSON body.
 */
package com.eldavex.scib.color_combination.model.cloud;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ColorCombinationApi {

    //This service is used to get color combination details
    @POST("GetColorCombinationDetails")
    Call<ColorCombinationDetailsResponse> getColorCombinationDetails(@Body ColorCombinationRequest combinationRequest);

}
