/*
 * Declares one Retrofit endpoint: a POST to CreateContactUs whose body is the given request,
 * answered with an ApiResponse.
 */
package com.eldavex.scib.contact_us.api;

import com.eldavex.scib.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactUsApi {
    @POST("CreateContactUs")
    Call<ApiResponse> createContactUs(@Body ContactUsRequest contactUsRequest);
}
