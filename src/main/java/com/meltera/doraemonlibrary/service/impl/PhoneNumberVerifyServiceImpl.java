/*
 * Runs phone number verification in two steps: a support check, then a verify token exchanged
 * through DoraemonManagerServiceImpl.loginPhoneNum for result JSON delivered to a
 * DoraemonCallback. setAuthSDKInfo must run first, and its check must report code 600024, because
 * numberAuth fails at once while isSupportPhoneNumberVerify is false. Both steps share the
 * helper's single listener slot: each installs a listener and sets it back to null after a result,
 * so a second call before the first result replaces the first listener. The constructor also
 * starts a prefetch through accelerateVerify, which only logs its outcome.
 */
package com.meltera.doraemonlibrary.service.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import unnamed.TaskExecutor;
import unnamed.VerifyService;

public class PhoneNumberVerifyServiceImpl implements VerifyService {
    private final String TAG = PhoneNumberVerifyServiceImpl.class.getSimpleName();
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * Starts false and is set only by the listener in setAuthSDKInfo. It becomes true for code
     * 600024, and false for any other code, a parse exception or onTokenFailed.
     */
    private boolean isSupportPhoneNumberVerify;


    public PhoneNumberVerifyServiceImpl(Context context) {
        //初始化sdk
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, null);
        //提前获取token加速数字认证速度
        accelerateVerify(5000);
    }


    /**
     * 提前获取token加速数字认证速度
     */
    public void accelerateVerify(int timeout) {
        // The outcome is only logged; a failure here does not change isSupportPhoneNumberVerify or
        // block numberAuth.
        mPhoneNumberAuthHelper.accelerateVerify(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.i(TAG, "accelerateVerify：" + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e(TAG, "accelerateVerify：" + vendor + "， " + ret);
            }
        });
    }


    @Override
    public void numberAuth(int timeout, final String appid, final String phoneNumber, final DoraemonCallback doraemonCallback) {

        // Fails at once when the support check has not succeeded, including when setAuthSDKInfo
        // was never called or its result has not arrived yet.
        if (!isSupportPhoneNumberVerify) {
            doraemonCallback.onFailure(new Exception("不支持终端认证"));
            return;
        }

        final TokenResultListener tokenResultListener = new TokenResultListener() {

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "获取token失败：" + s);
                doraemonCallback.onFailure(new Exception(s));
            }

            @Override
            public void onTokenSuccess(String s) {
                Log.i(TAG, "onTokenSuccess");
                final TokenRet tokenRet = TokenRet.fromJson(s);
                // Needs both code 600000 and a non-empty token; otherwise the parsed message is
                // sent to onFailure.
                if ("600000".equals(tokenRet.getCode()) && !TextUtils.isEmpty(tokenRet.getToken())) {

                    Log.i(TAG, "token received");
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            String resultJson = null;
                            try {
                                resultJson = DoraemonManagerServiceImpl.getInstance(null).loginPhoneNum(appid, phoneNumber, tokenRet.getToken());
                                doraemonCallback.onSuccess(resultJson);
                            } catch (Exception e) {
                                Log.e(TAG, "get ciam access token error:", e);
                                doraemonCallback.onFailure(e);
                            }
                        }
                    });
                } else {
                    //其他情况
                    doraemonCallback.onFailure(new Exception(tokenRet.getMsg()));
                }
                // Clears the listener after any success-path result, even while the exchange
                // started above is still running; onTokenFailed leaves the listener set.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        mPhoneNumberAuthHelper.setAuthListener(tokenResultListener);

        //获取认证token
        mPhoneNumberAuthHelper.getVerifyToken(timeout);

    }

    @Override
    public void setAuthSDKInfo(String info) {
        // Turns off the helper's reporter logging before passing the info on, then checks the
        // environment with a listener that only records support.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        mPhoneNumberAuthHelper.setAuthSDKInfo(info);
        final TokenResultListener tokenResultListener = new TokenResultListener() {

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "获取token失败：" + s);
                isSupportPhoneNumberVerify = false;
                mPhoneNumberAuthHelper.setAuthListener(null);
            }

            @Override
            public void onTokenSuccess(String s) {
                Log.i(TAG, "onTokenSuccess：" + s);
                try {
                    final TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only code 600024 marks the device as supported; a TokenRet parse failure is
                    // caught and counts as unsupported.
                    if ("600024".equals(tokenRet.getCode())) {
                        isSupportPhoneNumberVerify = true;
                    } else {
                        isSupportPhoneNumberVerify = false;
                    }
                } catch (Exception e) {
                    isSupportPhoneNumberVerify = false;
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.setAuthListener(null);

            }
        };

        mPhoneNumberAuthHelper.setAuthListener(tokenResultListener);

        //检查终端认证环境
        mPhoneNumberAuthHelper.checkEnvAvailable(1);


    }

}
