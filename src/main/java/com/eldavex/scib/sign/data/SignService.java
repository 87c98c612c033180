/*
 * Hands sign-up, social sign-in and sign-in requests for a UserInfo to a single SignApi built in
 * the constructor. It returns that API's SignResponse and lets ServiceException pass up to the
 * caller.
 */
package com.eldavex.scib.sign.data;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.sign.model.SignResponse;
import com.eldavex.scib.sign.model.UserInfo;
import com.eldavex.scib.sign.b.api.SignApi;

public class SignService {
    SignApi api;

    public SignService() {
        api = new SignApi();
    }

    public SignResponse signUp(UserInfo userInfo) throws ServiceException {
        return api.signUp(userInfo);
    }

    public SignResponse socialSignIn(UserInfo userInfo) throws ServiceException {
        return api.socialSignIn(userInfo);
    }

    public SignResponse signIn(UserInfo userInfo) throws ServiceException {
        return api.signIn(userInfo);
    }
}
