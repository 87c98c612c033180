/*
 * Retrofit interface that posts the client info as the body to GetTips and yields a TipsResponse
 * call.
 */
package com.eldavex.scib.tips.model.api;

import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.tips.model.TipsResponse;

import retrofit2.http.POST;

public interface TipsApi {

    @POST("GetTips")
    retrofit2.Call<TipsResponse> getTips(@retrofit2.http.Body LocalizedClientInfo clientInfo);
}
