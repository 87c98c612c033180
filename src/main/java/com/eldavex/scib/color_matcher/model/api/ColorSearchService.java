/*
 * Retrofit interface whose searchColors POSTs the request as the body to SearchColors and returns
 * a call that yields a ColorMatchResult.
 */
package com.eldavex.scib.color_matcher.model.api;

import com.eldavex.scib.color_matcher.model.ColorMatchResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ColorSearchService {
  @POST("SearchColors")
  Call<ColorMatchResult> searchColors(@Body ColorSearchRequest request);
}
