// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): no carrier gateway is reachable here,
// so every environment check and token request reports failure ("not available") to its listener, in the SDK's
// JSON shape, and the app falls back to its password/SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** Code of the failure this stand-in reports (never 600000 success or 600024 environment ok). */
    public static final String CODE_NOT_AVAILABLE = "600013";
    public static final String MSG_NOT_AVAILABLE = "not available";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private final PnsReporter reporter = new PnsReporter();
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;
    private ActivityResultListener activityResultListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    public void getLoginToken(Context context, int timeout) {
        reportFailure();
    }

    public void getVerifyToken(int timeout) {
        reportFailure();
    }

    public void accelerateVerify(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", failureJson());
        }
    }

    /** No auth page is ever shown, so there is no loading to hide. */
    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        this.activityResultListener = listener;
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    private void reportFailure() {
        TokenResultListener listener = authListener;
        if (listener != null) {
            listener.onTokenFailed(failureJson());
        }
    }

    private static String failureJson() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_NOT_AVAILABLE);
        ret.setMsg(MSG_NOT_AVAILABLE);
        return ret.toJsonString();
    }
}
