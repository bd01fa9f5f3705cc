package com.meltera.doraemonlibrary.service.impl;

import android.content.Context;

import com.meltera.doraemonlibrary.DoraemonManager;
import com.meltera.doraemonlibrary.callback.FetchAccessTokenCallBack;
import com.meltera.doraemonlibrary.dto.AccessTokenInfo;
import com.meltera.doraemonlibrary.dto.AccessTokenInfoResult;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;

import unnamed.AuthService;
import unnamed.DoraemonService;

/**
 * Holds the library's services and runs the two logins that need the service's access token:
 * one-key login (carrier token to id token) and phone number check. getInstance(null) returns
 * the instance made earlier with a context.
 */
public class DoraemonManagerServiceImpl {
    private static DoraemonManagerServiceImpl instance;

    private final Context context;
    private final DoraemonService doraemonService = new DoraemonServiceImpl();
    private AuthService authService;

    private DoraemonManagerServiceImpl(Context context) {
        this.context = context;
    }

    public static synchronized DoraemonManagerServiceImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                throw new IllegalStateException("DoraemonManagerServiceImpl needs a context first");
            }
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new DoraemonManagerServiceImpl(app);
            if (DoraemonManager.context == null) {
                DoraemonManager.context = app;
            }
        }
        return instance;
    }

    public DoraemonService getDoraemonService() {
        return doraemonService;
    }

    public synchronized AuthService getAuthService() {
        if (authService == null) {
            authService = new PhoneNumberAuthServiceImpl(context);
        }
        return authService;
    }

    /** Exchanges the carrier's one-key token for the service's id token. */
    public String login(String appId, String token) throws Exception {
        String accessToken = fetchAccessToken(appId);
        return doraemonService.invoke(appId, appId, DoraemonManager.userId, DoraemonManager.appKey, token, accessToken);
    }

    /** Checks phoneNumber against the carrier's verify token; returns the service's id token. */
    public String loginPhoneNum(String appId, String phoneNumber, String token) throws Exception {
        String accessToken = fetchAccessToken(appId);
        // the carrier token travels in the signed payload, the access token authorises the call
        return doraemonService.invokeVerifyPhoneNumToken(appId, DoraemonManager.userId, DoraemonManager.appKey,
                token, phoneNumber, accessToken);
    }

    private String fetchAccessToken(String appId) throws Exception {
        FetchAccessTokenRequest request = doraemonService.getFetchAccessTokenRequest(
                appId, appId, DoraemonManager.userId, DoraemonManager.appKey);
        FetchAccessTokenCallBack callBack = DoraemonManager.fetchAccessTokenCallBack;
        AccessTokenInfo info;
        if (callBack != null) {
            AccessTokenInfoResult result = callBack.fetchAccessToken(request);
            if (result == null || !result.getSuccess() || result.getAccessTokenInfo() == null) {
                throw new Exception(result == null ? "no access token" : result.getMessage());
            }
            info = result.getAccessTokenInfo();
        } else if (DoraemonManager.accessTokenUrl != null) {
            info = doraemonService.getAccessToken(null, request);
        } else {
            throw new Exception("no access token source: DoraemonManager.init was not given a callback");
        }
        if (info.getAccess_token() == null) {
            throw new Exception("no access token");
        }
        return info.getAccess_token();
    }
}
