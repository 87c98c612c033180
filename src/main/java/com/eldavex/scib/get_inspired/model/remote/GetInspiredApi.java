/*
 * Declares three Retrofit POST endpoints: categories, the images of one category, and favourite
 * images. Each sends its argument as the JSON request body.
 */
package com.eldavex.scib.get_inspired.model.remote;

import com.eldavex.scib.model.LocalizedClientInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetInspiredApi {

    @POST("GetInspiredCategories")
    Call<InspiredCategoryResponse> fetchCategories(@Body LocalizedClientInfo clientInfo);

    /**
     * The request body carries the client info plus the category id under the key "id".
     */
    @POST("GetInspiredImages")
    Call<InspiredImagesResponse> fetchImages(@Body InspiredImagesRequest params);

    @POST("GetFavouriteInspiredImages")
    Call<InspiredImagesResponse> fetchFavouriteImages(@Body LocalizedClientInfo clientInfo);
}
