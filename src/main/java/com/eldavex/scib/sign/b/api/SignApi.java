/*
 * Blocking client for the three sign endpoints. Each method asks the inherited createService for a
 * SignService and hands the resulting Retrofit Call to the inherited execute, which returns the
 * SignResponse or throws ServiceException.
 */
package com.eldavex.scib.sign.b.api;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.sign.model.SignResponse;
import com.eldavex.scib.sign.model.UserInfo;

import retrofit2.Call;

public class SignApi extends BaseCloudDataManager {

    public SignResponse signUp(UserInfo userInfo) throws ServiceException {
        // A service is requested again on each call, and this class keeps no instance of it.
        Call<SignResponse> call = createService(SignService.class).signUp(userInfo);

        return execute(call);
    }

    public SignResponse socialSignIn(UserInfo userInfo) throws ServiceException {
        Call<SignResponse> call = createService(SignService.class).socialSignIn(userInfo);

        return execute(call);
    }

    public SignResponse signIn(UserInfo userInfo) throws ServiceException {
        Call<SignResponse> call = createService(SignService.class).signIn(userInfo);

        return execute(call);
    }
}
