package com.meltera.doraemonlibrary.callback;

import com.meltera.doraemonlibrary.dto.AccessTokenInfoResult;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;

/**
 * Supplied by the app (see DoraemonManager.init): gives the access token for the authenticator
 * service, which the app gets from its own backend with the signed request.
 */
public interface FetchAccessTokenCallBack {
    AccessTokenInfoResult fetchAccessToken(FetchAccessTokenRequest request);
}
