/*
 * Retrofit interface for the three sign requests. Each one POSTs the given UserInfo as the request
 * body and yields a Call that produces a SignResponse.
 */
package com.eldavex.scib.sign.b.api;

import com.eldavex.scib.sign.model.SignResponse;
import com.eldavex.scib.sign.model.UserInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignService {
    @POST("SignUp")
    Call<SignResponse> signUp(
            @Body UserInfo userInfo
    );

    @POST("SocialSignIn")
    Call<SignResponse> socialSignIn(@Body UserInfo userInfo);

    @POST("SignIn")
    Call<SignResponse> signIn(@Body UserInfo userInfo);
}
