/*
 * Runs one fingerprint authentication as two server round trips with a local check between them.
 * start() checks device support, enrollment, a stored token and a device id, then sends a
 * "request/auth" message tagged AUTH_GETREQ. onCompeleted decodes the server's challenge and hands
 * it to the authenticator with this object as listener. The authenticator reports progress through
 * onStatus and the outcome through onResult, which on code 100 sends the authenticator's response
 * data as "response/auth" tagged AUTH_SENDRESP. The second onCompeleted ends in onOK,
 * onTemplateMismatch or onError on the caller's callback, and with the default UI status changes
 * are also sent to FingerPrintAuthActivity.
 */
package unnamed;

import static unnamed.IfaaLog.ifaaDebugLoger;
import static unnamed.IfaaLog.ifaaErrorLoger;
import static unnamed.IfaaLog.ifaaLoger;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.IfaaCommon.IFAAProcess;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.callback.IfaaAuthenticationCallback;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

import unnamed.IfaaResultHandler.ErrorCode;

/**
 * Serves as both the HTTP callback for its own requests and the listener for the authenticator, so
 * every step reports back to this one instance and shares its fields.
 */
public class AuthThread extends Thread implements IfaaHttpCallback, AuthResultListener {
    public IfaaAuthenticationCallback authCallback = null;
    public IfaaBaseInfo ifaaBaseInfo = null;
    public IfaaClient ifaaClient = null;
    /**
     * Base64 of the latest authenticator response data, written in onResult before the
     * AUTH_SENDRESP request and handed to onTemplateMismatch when the server answers
     * IFAA_ERR_WRONG_AUTHDATAINDEX.
     */
    public String encodedResponse = null;
    public TokenStore tokenStore = null;

    /**
     * begin() is called just before each request is sent and end() at the top of onCompeleted, so
     * each logged entry covers one round trip.
     */
    public KpiLogger kpiLogger = new KpiLogger("kpiBizServer");
    /**
     * Counts STATUS_NO_MATCH reports (status 103) from the authenticator; it is reset to 0 once a
     * challenge is passed to authenticate(), and onResult reads it to choose the error for result
     * code 101.
     */
    public int noMatchCount = 0;

    public AuthThread(IfaaBaseInfo ifaaBaseInfo, IfaaAuthenticationCallback ifaaAuthenticationCallback, IfaaClient ifaaClient) {
        // On a null info or callback the constructor logs and returns early, so the remaining
        // fields, including ifaaClient and tokenStore, stay null.
        if (IfaaUtils.isNull(ifaaBaseInfo)) {
            ifaaErrorLoger("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        if (IfaaUtils.isNull(ifaaAuthenticationCallback)) {
            ifaaErrorLoger("传入参数错误, ifaaAuthenticationCallback == null");
            return;
        }
        this.authCallback = ifaaAuthenticationCallback;
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.tokenStore = new TokenStore(ifaaBaseInfo);

        // A null client selects DefaultIfaaClient; a supplied client is used as given for both
        // requests.
        if (ifaaClient == null) {
            ifaaLoger("用 sdk 自带的 IfaaClientImpl");
            this.ifaaClient = new DefaultIfaaClient();
        } else {
            ifaaLoger("用自定义的 IfaaClientImpl");
            this.ifaaClient = ifaaClient;
        }
    }

    @Override
    public void onCompeleted(int responseCode, String response, IFAAProcess ifaaProcess) {
        // Closes the timing begun just before the matching send.
        ifaaDebugLoger(kpiLogger.end());
        // Completion of the response phase is reported as RESULT_COMPLETED before the reply is
        // examined, so it is sent even when the request failed or the server rejected it.
        if (ifaaProcess == IFAAProcess.AUTH_SENDRESP) {
            ifaaLoger("认证结束");
            authCallback.onStatus(AuthStatusCode.RESULT_COMPLETED);
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, AuthStatusCode.RESULT_COMPLETED, false);
            }
        }

        ifaaLoger(ifaaProcess + " 服务器返回数据 ： " + response);
        ifaaLoger(ifaaProcess + " 服务器返回status ： " + responseCode);

        // Only HTTP 200 is parsed; any other status becomes NETWORK_ERROR carrying the response
        // string as the message.
        if (responseCode == 200) {
            if (response == null) {
                ifaaErrorLoger("返回数据 info 为空");
                authCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                return;
            }

            // A body that fromJson cannot turn into an object, or one without the ifaa part, ends
            // as SERVER_ERROR.
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(response);

            if (ifaaServerResponse == null) {
                String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + response;
                ifaaErrorLoger(errorMsg);
                authCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                return;
            }

            IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
            if (ifaaResponse == null) {
                ifaaErrorLoger("ifaaServerResponse.ifaa == null ");
                authCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                return;
            }

            ifaaLoger("ifaa.code = " + ifaaResponse.getCode());

            // These five server codes are checked before the phase is looked at, so they end
            // either phase with their own error value and the server's message.
            if (ifaaResponse.getCode() == ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                String message = ifaaResponse.getMessage();
                ifaaErrorLoger(message);
                authCallback.onError(IFAAErrorCodeEnum.POLICY_REJECTED, message);
                return;
            }

            if (ifaaResponse.getCode() == ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                String message = ifaaResponse.getMessage();
                ifaaErrorLoger(message);
                authCallback.onError(IFAAErrorCodeEnum.USER_REJECTED, message);
                return;
            }

            if (ifaaResponse.getCode() == ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                String message = ifaaResponse.getMessage();
                ifaaErrorLoger(message);
                authCallback.onError(IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, message);
                return;
            }

            if (ifaaResponse.getCode() == ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                String message = ifaaResponse.getMessage();
                ifaaErrorLoger(message);
                authCallback.onError(IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, message);
                return;
            }

            if (ifaaResponse.getCode() == ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                String message = ifaaResponse.getMessage();
                ifaaErrorLoger(message);
                authCallback.onError(IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, message);
                return;
            }

            // In the request phase, a code accepted by IfaaResultHandler.handleResult means the
            // message is a Base64 challenge for the authenticator.
            if (ifaaProcess == IFAAProcess.AUTH_GETREQ) {
                if (IfaaResultHandler.handleResult(ifaaResponse.getCode())) {
                    String ifaaMessageBase64 = ifaaResponse.getMessage();
                    ifaaLoger("ifaaMessageBase64 = " + ifaaMessageBase64);
                    if (ifaaMessageBase64 == null) {
                        ifaaErrorLoger("ifaaMessageBase64 == null ");
                        authCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
                        return;
                    }

                    // new String(byte[]) decodes with the platform default charset; an empty
                    // result is treated like a missing message.
                    String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));

                    ifaaLoger("ifaaMessage : " + ifaaMessage);
                    if ("".equals(ifaaMessage)) {
                        ifaaErrorLoger("ifaaMessage == null ");
                        authCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                        return;
                    }

                    // The challenge goes to the authenticator with this object as
                    // AuthResultListener, so its outcome arrives in onResult and its progress in
                    // onStatus.
                    AuthRequest authRequest = new AuthRequest(3, 2);
                    authRequest.setData(ifaaMessage);
                    authRequest.setUserId(ifaaBaseInfo.getUserID());
                    authRequest.setTransactionType(ifaaBaseInfo.getTransactionType());
                    ifaaBaseInfo.getAuthenticator().authenticate(authRequest, this);
                    // Starts a fresh no-match count for the attempt just handed to authenticate().
                    noMatchCount = 0;
                } else if (ifaaResponse.getCode() == ErrorCode.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                    String errorMsg = "服务器端尚未注册，请注册后再发起认证操作 (清空token)";
                    ifaaErrorLoger(errorMsg);
                    TokenStore tokenStore = new TokenStore(ifaaBaseInfo);
                    tokenStore.setToken(null);
                    authCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, errorMsg);
                } else {
                    ifaaErrorLoger("服务器错误 ： " + ifaaResponse.getMessage());
                    authCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, ifaaResponse.getMessage());
                }
            } else if (ifaaProcess == IFAAProcess.AUTH_SENDRESP) {
                // In the response phase an accepted code ends with onOK receiving the whole parsed
                // server response; IFAA_ERR_WRONG_AUTHDATAINDEX instead hands back encodedResponse
                // through onTemplateMismatch, and any other code is a SERVER_ERROR.
                if (IfaaResultHandler.handleResult(ifaaResponse.getCode())) {
                    ifaaLoger("bizServer认证成功");
                    authCallback.onOK(ifaaServerResponse);
                } else {
                    if (ifaaResponse.getCode() == ErrorCode.IFAA_ERR_WRONG_AUTHDATAINDEX.getValue()) {
                        String errorMsg = "此指位服务器端尚未注册，可以做指位更新操作了：";
                        ifaaDebugLoger(errorMsg);
                        authCallback.onTemplateMismatch(encodedResponse);
                    } else {
                        ifaaErrorLoger("服务器错误 ： " + ifaaResponse.getMessage());
                        authCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, ifaaResponse.getMessage());
                    }
                }
            } else {
                // Any process value other than AUTH_GETREQ or AUTH_SENDRESP is a CLIENT_ERROR.
                String errorMsg = "错误 ： 传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess;
                ifaaErrorLoger(errorMsg);
                authCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR, errorMsg);
            }
        } else {
            ifaaErrorLoger(ifaaProcess + " 错误，错误信息如下 ： \n" + response);
            authCallback.onError(IFAAErrorCodeEnum.NETWORK_ERROR, response);
        }
    }

    @Override
    public void onResult(AuthResult authResult) {
        ifaaLoger("认证 AUTH Result : " + authResult.getResultCode());
        String errorMsg;
        AuthStatusCode statusCode;
        IFAAErrorCodeEnum errorReason;
        // Result codes map to a status and an error: 103 fail, 102 cancel, 129 system block, 113
        // timeout; 405 and every unlisted code other than 100 report no status of their own and
        // end as STATUS_RESULT_TEE_ERROR.
        if (authResult.getResultCode() == 103) {
            statusCode = AuthStatusCode.RESULT_FAIL;
            errorMsg = "系统指纹验证失败";
            errorReason = IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
            authCallback.onStatus(statusCode);
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, statusCode, false);
            }
        } else if (authResult.getResultCode() == 102) {
            // Unlike the other listed branches, the cancel status goes only to the callback and
            // not to FingerPrintAuthActivity.
            statusCode = AuthStatusCode.RESULT_CANCELED;
            errorReason = IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
            // With the default UI, a cancel is reported as RESULT_FALLBACK when
            // FingerPrintAuthActivity.getFallbackClicked() returns true; otherwise it stays RESULT_CANCELED.
            if (ifaaBaseInfo.getUsingDefaultAuthUI() && FingerPrintAuthActivity.getFallbackClicked()) {
                statusCode = AuthStatusCode.RESULT_FALLBACK;
                errorReason = IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
                // Clearing the flag makes a later cancel report RESULT_CANCELED unless fallback is
                // clicked again.
                FingerPrintAuthActivity.setFallbackClicked(false);
                errorMsg = "认证操作已被取消并跳转到其他操作";
            } else {
                errorMsg = "认证操作已被取消";
            }
            authCallback.onStatus(statusCode);
        } else if (authResult.getResultCode() == 129) {
            statusCode = AuthStatusCode.RESULT_SYSTEMBLOCK;
            errorReason = IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;
            authCallback.onStatus(statusCode);
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, statusCode, false);
            }
            errorMsg = "连续多次校验失败，指纹校验被暂时锁定";
        } else if (authResult.getResultCode() == 113) {
            statusCode = AuthStatusCode.RESULT_TIMEOUT;
            errorReason = IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;
            authCallback.onStatus(statusCode);
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, statusCode, false);
            }
            errorMsg = "认证超时";
        } else if (authResult.getResultCode() == 405) {
            errorReason = IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            errorMsg = "TEE调用返回空";
            ifaaErrorLoger("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");
        } else {
            errorReason = IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            errorMsg = "错误 : TEE 认证失败. 错误信息为 " + authResult.getMessage();
        }
        // Only code 100 continues to the server; every other code sends RESULT_COMPLETED after any
        // specific status, then exactly one onError, and returns.
        if (authResult.getResultCode() != 100) {
            ifaaErrorLoger(errorMsg);
            AuthStatusCode authStatusCode = AuthStatusCode.RESULT_COMPLETED;
            authCallback.onStatus(authStatusCode);
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, authStatusCode, false);
            }
            // Result 101 becomes CLIENT_ERROR_MULTI_FP_NOT_SUPPORT only while fewer than three
            // no-match statuses have arrived; with noMatchCount 2 it gets that code, with 3 it
            // falls back to STATUS_RESULT_TEE_ERROR and a message built from
            // authResult.getMessage().
            if ((authResult.getResultCode() == 101) && (noMatchCount < 3)) {
                authCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR_MULTI_FP_NOT_SUPPORT, "此手机不支持多指位， 请用注册的那根手指进行认证");
            } else {
                authCallback.onError(errorReason, errorMsg);
            }
            return;
        }
        // The response message repeats the transaction fields used in start(), but its IfaaRequest
        // carries only user id, app id and message, with no token or IFAA version.
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("response/auth");
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);

        IfaaRequest ifaaRequest = new IfaaRequest();
        String responseData = authResult.getResponseData();
        ifaaLoger("responseData = " + responseData);
        // Kept in the field so the AUTH_SENDRESP completion can pass it to onTemplateMismatch;
        // getBytes() uses the platform default charset.
        encodedResponse = Base64.encodeToString(responseData.getBytes(), Base64.DEFAULT);
        ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
        ifaaRequest.setAppid(IfaaUtils.getAppId(ifaaBaseInfo.getContext().getApplicationContext()));
        ifaaRequest.setMessage(encodedResponse);
        ifaaServerRequest.setIfaa(ifaaRequest);

        String ifaaRequestData = ifaaServerRequest.toJson();
        ifaaLoger("认证响应 ifaaRequestData is : \n" + ifaaRequestData);
        // Tagging with AUTH_SENDRESP sends the reply into the response-phase branch of
        // onCompeleted.
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, IFAAProcess.AUTH_SENDRESP);
        ifaaRequestBaseInfo.setUrl(ifaaBaseInfo.getUrl());
        kpiLogger.begin("认证响应 ");
        IfaaUtils.sendRequest(ifaaClient, ifaaRequestBaseInfo, this);
    }

    @Override
    public void onStatus(int status) {

        ifaaLoger("认证 status : " + status);
        AuthStatusCode statusCode;
        // Maps authenticator progress codes to status values; 103 also adds to noMatchCount, and
        // any other code is logged and not passed on.
        if (status == 1) {
            statusCode = AuthStatusCode.STATUS_WAITING_FOR_INPUT;
        } else if (status == 2) {
            statusCode = AuthStatusCode.STATUS_INPUTTING;
        } else if (status == 103) {
            statusCode = AuthStatusCode.STATUS_NO_MATCH;
            noMatchCount += 1;
        } else if (status == 100) {
            statusCode = AuthStatusCode.RESULT_SUCCESS;
        } else {
            ifaaErrorLoger("未知状态码 ： " + status);
            return;
        }
        authCallback.onStatus(statusCode);
        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, statusCode, false);
        }
    }

    @Override
    public void run() {
        // The constructor leaves Thread without a Runnable target, so super.run() does nothing;
        // the work happens in start(), which never calls super.start() and so runs on the caller's
        // thread.
        super.run();
    }

    @Override
    public synchronized void start() {
        ifaaLoger("开始检查注册环境");
        ifaaLoger("开始检查是否支持IFAA");
        // Each precondition failure reports one onError and returns before any request is sent,
        // checked in the order support, enrollment, token, device id.
        if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
            String errorMsg = "当前系统不支持IFAA";
            ifaaErrorLoger(errorMsg);
            authCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, errorMsg);
            return;
        }
        ifaaLoger("当前系统支持 IFAA :)");

        ifaaLoger("开始检查当前系统是否有录入指纹");
        if (!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
            String errorMsg = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
            ifaaErrorLoger(errorMsg);
            authCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, errorMsg);
            return;
        }

        String token = tokenStore.getToken();
        if (StringUtils.isEmpty(token)) {
            String errorMsg = "本地为未注册状态";
            ifaaErrorLoger(errorMsg);
            authCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, errorMsg);
            return;
        }


        // The device id is only checked for emptiness here and is not placed in the request.
        String deviceId = ifaaBaseInfo.getAuthenticator().getDeviceId();
        if (StringUtils.isEmpty(deviceId)) {
            String strError = "TEE 错误:deviceId == null";
            ifaaErrorLoger(strError);
            authCallback.onError(IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, strError);
            return;
        }

        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/auth");
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);
        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setVersion(ifaaBaseInfo.getIfaaVersion());
        ifaaRequest.setToken(token);
        ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
        ifaaRequest.setAppid(IfaaUtils.getAppId(ifaaBaseInfo.getContext().getApplicationContext()));
        // Client feature data from ClientMessageBuilder is sent Base64-encoded as the request
        // message, with getBytes() using the default charset.
        String clientFeatureData = ClientMessageBuilder.buildMessage(ifaaBaseInfo.getContext(), null);
        ifaaRequest.setMessage(Base64.encodeToString(clientFeatureData.getBytes(), Base64.DEFAULT));
        ifaaServerRequest.setIfaa(ifaaRequest);

        String ifaaRequestData = ifaaServerRequest.toJson();

        ifaaLoger("认证请求 ifaaRequestData is : \n" + ifaaRequestData);

        // AUTH_GETREQ routes the reply to the request-phase branch of onCompeleted.
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, IFAAProcess.AUTH_GETREQ);
        ifaaRequestBaseInfo.setUrl(ifaaBaseInfo.getUrl());
        kpiLogger.begin("认证请求");
        // sendRequest receives this object as IfaaHttpCallback, so the reply comes back through
        // onCompeleted.
        IfaaUtils.sendRequest(ifaaClient, ifaaRequestBaseInfo, this);
    }
}
