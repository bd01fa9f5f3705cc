package com.meltera.doraemonlibrary;

import android.app.Activity;
import android.content.Context;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.callback.FetchAccessTokenCallBack;
import com.meltera.doraemonlibrary.config.BaseUIConfig;
import com.meltera.doraemonlibrary.service.impl.DoraemonManagerServiceImpl;

import java.util.UUID;

/**
 * Entry of the one-key login library. init keeps the app's id, key and access-token callback;
 * the other calls go to the number-auth service. accessTokenUrl is used only when no callback is
 * given (DoraemonServiceImpl.getAccessToken posts the signed request there).
 */
public final class DoraemonManager {
    public static Context context;
    public static String accessTokenUrl;
    public static String appId;
    public static String appKey;
    /** One random user id per init, sent with every signed request of this run. */
    public static String userId;
    public static FetchAccessTokenCallBack fetchAccessTokenCallBack;

    private DoraemonManager() {
    }

    public static void init(Context ctx, String applicationId, String applicationKey, FetchAccessTokenCallBack callBack) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appId = applicationId;
        appKey = applicationKey;
        userId = UUID.randomUUID().toString();
        fetchAccessTokenCallBack = callBack;
        DoraemonManagerServiceImpl.getInstance(context);
    }

    /** The number-auth SDK's secret for this app. */
    public static void setAuthSDKInfo(String info) {
        DoraemonManagerServiceImpl.getInstance(context).getAuthService().setAuthSDKInfo(info);
    }

    public static void checkEnvAvailable(int authType, DoraemonCallback callback) {
        DoraemonManagerServiceImpl.getInstance(context).getAuthService().checkEnvAvailable(authType, callback);
    }

    /** Opens the carrier's one-key login page; callback.onSuccess gets the login result JSON. */
    public static void openOneKeyLogin(Activity activity, DoraemonCallback callback, BaseUIConfig uiConfig) {
        DoraemonManagerServiceImpl.getInstance(activity).getAuthService().openOneKeyLogin(activity, appId, callback, uiConfig);
    }

    /** Closes the one-key login page; nothing to do before init. */
    public static void quitLoginPage() {
        if (context != null) {
            DoraemonManagerServiceImpl.getInstance(context).getAuthService().quitLoginPage();
        }
    }
}
