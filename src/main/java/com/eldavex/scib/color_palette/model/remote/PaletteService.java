/*
 * Declares the Retrofit endpoint for palette data: a POST to the relative path
 * GetColorPaletteData, with the client info serialised as the request body.
 */
package com.eldavex.scib.color_palette.model.remote;

import com.eldavex.scib.model.ClientInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaletteService {

    @POST("GetColorPaletteData")
    Call<PaletteResponse> getPalette(@Body ClientInfo clientInfo);

}
