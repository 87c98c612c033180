/*
 * Declares one Retrofit POST to GetColorDetails that sends the request object as the body.
 */
package com.eldavex.scib.color_details.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface ColorDetailsApi {

    @POST("GetColorDetails")
    Call<ColorDetailsResponse> getColorDetails(@Body ColorDetailsRequest req);

}
