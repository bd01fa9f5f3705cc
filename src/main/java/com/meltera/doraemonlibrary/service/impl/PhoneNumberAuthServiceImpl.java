/*
 * Wraps the phone-number auth helper for two jobs, an environment check and one-tap login, and
 * turns its JSON token results into DoraemonCallback success or failure calls. The constructor
 * fetches the helper once. The helper holds one auth listener, so each public flow installs its
 * own listener before starting and replaces the other's. In one-tap login, a token with code
 * 600000 is exchanged through DoraemonManagerServiceImpl.login for the result JSON. A separate
 * timer thread hides the loading view after a delay.
 */
package com.meltera.doraemonlibrary.service.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import unnamed.AuthService;
import unnamed.TaskExecutor;

public class PhoneNumberAuthServiceImpl implements AuthService {

    public final static String TAG = "PhoneNumberAuthServiceImpl";

    private Context context;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;


    public PhoneNumberAuthServiceImpl(Context context) {
        this.context = context;
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, null);
    }


    @Override
    public void checkEnvAvailable(int authType, DoraemonCallback doraemonCallback) {
        // Replaces any listener left by openOneKeyLogin; both outcomes pass on only the parsed
        // TokenRet message.
        mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.i(TAG, "Phone auth token success:" + s);
                final TokenRet tokenRet = TokenRet.fromJson(s);
                doraemonCallback.onSuccess(tokenRet.getMsg());
            }

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "Phone auth token failed:" + s);
                final TokenRet tokenRet = TokenRet.fromJson(s);
                doraemonCallback.onFailure(new Exception(tokenRet.getMsg()));

            }
        });

        // Runs after setAuthListener, so the listener above is in place when the check starts.
        mPhoneNumberAuthHelper.checkEnvAvailable(authType);
    }

    @Override
    public void openOneKeyLogin(final Activity activity, final String appId, final DoraemonCallback doraemonCallback, BaseUIConfig uiConfig) {

        // Each call starts its own thread, used only for the delayed hide below, which quits the
        // thread after it runs.
        HandlerThread thread = new HandlerThread("doraemon-thread");
        thread.start();
        Handler handler = new Handler(thread.getLooper());

        //10秒后隐藏登录加载框
        handler.postDelayed(() -> {
                    hideLoading();
                    thread.quit();
                },
                10 * 1000);
        mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {

            @Override
            public void onTokenSuccess(String s) {
                Log.i(TAG, "Phone auth token success");
                final TokenRet tokenRet = TokenRet.fromJson(s);
                // Only code 600000 goes on to the login exchange; any other code arriving here
                // just hides the loading view and makes no callback call.
                if ("600000".equals(tokenRet.getCode())) {
                    Log.i(TAG, "获取token成功");

                    // The exchange is handed to TaskExecutor. Loading is hidden on both outcomes
                    // before the callback fires, and any exception from login becomes onFailure.
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            String resultJson = null;
                            try {
                                resultJson = DoraemonManagerServiceImpl.getInstance(null).login(appId, tokenRet.getToken());
                                mPhoneNumberAuthHelper.hideLoginLoading();
                                doraemonCallback.onSuccess(resultJson);
                            } catch (Exception e) {
                                Log.e(TAG, "ciam login error:", e);
                                mPhoneNumberAuthHelper.hideLoginLoading();
                                doraemonCallback.onFailure(e);
                            }
                        }
                    });
                } else {
                    //其他情况
                    mPhoneNumberAuthHelper.hideLoginLoading();
                }
            }

            @Override
            public void onTokenFailed(String s) {

                Log.i(TAG, "onTokenFailed:" + s);

                mPhoneNumberAuthHelper.hideLoginLoading();
                final TokenRet ret = TokenRet.fromJson(s);
                // Code 700000 gets a fixed message, while every other failure passes the parsed
                // message through.
                if ("700000".equals(ret.getCode())) {
                    Log.e(TAG, "用户取消本机号码一键登录" + ret.getCode() + ":" + ret.getMsg());
                    doraemonCallback.onFailure(new Exception("用户取消本机号码一键登录"));
                } else {
                    Log.e(TAG, "一键登录失败" + ret.getCode() + ":" + ret.getMsg());
                    doraemonCallback.onFailure(new Exception(ret.getMsg()));
                }

            }
        });


        // The check runs with the login listener already installed, and uiConfig styles the auth
        // page before getLoginToken starts with the constructor's context and a timeout of 5000.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        uiConfig.configAuthPage(mPhoneNumberAuthHelper);
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.getLoginToken(context, 5000);
    }

    /**
     * Called only by the delayed task in openOneKeyLogin.
     */
    private void hideLoading() {
        Log.i(TAG, "mPhoneNumberAuthHelper hideLoginLoading");
        mPhoneNumberAuthHelper.hideLoginLoading();
    }

    @Override
    public void setAuthSDKInfo(String info) {
        mPhoneNumberAuthHelper.setAuthSDKInfo(info);
    }

    @Override
    public void quitLoginPage() {

        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }

    }

}
