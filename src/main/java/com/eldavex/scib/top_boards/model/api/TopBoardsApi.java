/*
 * Retrofit interface with one POST to the relative path GetTopBoards, sending LocalizedClientInfo
 * as the request body.
 */
package com.eldavex.scib.top_boards.model.api;

import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.top_boards.model.TopBoardsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TopBoardsApi {

    @POST("GetTopBoards")
    Call<TopBoardsResponse> getTopBoards(@Body LocalizedClientInfo info);
}
