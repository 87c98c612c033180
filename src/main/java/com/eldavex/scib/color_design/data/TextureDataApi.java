/*
 * Retrofit interface that POSTs the client info as the request body to GetTextureData and returns
 * a call for a TextureDataResponse.
 */
package com.eldavex.scib.color_design.data;

import com.eldavex.scib.model.LocalizedClientInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TextureDataApi {

    @POST("GetTextureData")
    Call<TextureDataResponse>getTextureData(@Body LocalizedClientInfo clientInfo);

}
