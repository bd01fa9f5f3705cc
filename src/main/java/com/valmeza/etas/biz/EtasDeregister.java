/*
 * Runs an IFAA deregistration in two calls on one instance. deregInit checks that the
 * authenticator is supported, that a token is stored and that a device id exists, then returns a
 * SUCCESS result whose message is the JSON request. dereg takes the server's JSON reply and maps
 * known error codes to EtasResult errors. Otherwise it decodes the Base64 payload and hands it to
 * the authenticator, which answers through onResult. onResult clears the stored token and reports
 * to the callback saved by dereg. deregInit must come before dereg because it fills ifaaToken,
 * which onResult returns on success.
 */
package com.valmeza.etas.biz;

import android.util.Base64;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;

import unnamed.AuthRequest;
import unnamed.AuthResult;
import unnamed.AuthResultListener;
import unnamed.ClientMessageBuilder;
import unnamed.IfaaResultHandler;
import unnamed.IfaaResultHandler.ErrorCode;
import unnamed.IfaaUtils;
import unnamed.KpiLogger;
import unnamed.Log2;
import unnamed.PasswordCipher;
import unnamed.StringUtils;
import unnamed.TokenStore;

public class EtasDeregister implements AuthResultListener {
    /**
     * Stays null only when the constructor got null. In that case deregInit and onResult
     * dereference null fields and throw NullPointerException.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    private TokenStore ifaaSharedPreferences = null;
    /**
     * Filled by deregInit from the token store, even when empty, and returned as the success
     * message in onResult after the stored copy has been cleared.
     */
    private String ifaaToken = "";
    /**
     * Saved by dereg so that the later, asynchronous onResult can answer the same caller.
     */
    private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;
    private KpiLogger kpiBizServer = new KpiLogger("kpiBizServer");

    public EtasDeregister(IfaaBaseInfo ifaaBaseInfo) {
        if (IfaaUtils.isNull(ifaaBaseInfo)) {
            Log2.error("传入参数错误, ifaaBaseInfo == null");
        } else {
            this.ifaaBaseInfo = ifaaBaseInfo;
            this.ifaaSharedPreferences = new TokenStore(ifaaBaseInfo);
        }
    }

    /**
     * Results take one of two routes. Every error branch below sets ifaaResult, and the callback
     * fires at the end of this method. The success branch leaves ifaaResult null, and the callback
     * fires later from onResult once the authenticator has processed the payload.
     */
    public void dereg(String ifaaMsg, EtasAuthenticatorCallback ifaaAuthenticatorCallback) {
        EtasResult ifaaResult = null;
        this.ifaaAuthenticatorCallback = ifaaAuthenticatorCallback;

        Log2.trace(this.kpiBizServer.report());

        Log2.info("服务器返回数据 ： " + ifaaMsg);
        // A null reply is reported as SERVER_ERROR before any parsing, without touching
        // ifaaBaseInfo.
        if (ifaaMsg == null) {
            Log2.error("返回数据 ifaaMsg 为空");
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 ifaaMsg 为空");
        } else {
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
            if (ifaaServerResponse == null) {
                String ifaaMessage = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
                Log2.error(ifaaMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaMessage);
            } else {
                IfaaResponse ifaa = ifaaServerResponse.getIfaa();
                if (ifaa == null) {
                    Log2.error("ifaaServerResponse.ifaa == null ");
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                } else {
                    Log2.info("ifaa.code = " + ifaa.getCode());
                    // Seven server codes each map one-to-one onto an IFAAErrorCodeEnum value,
                    // passing the server's message through. They are tested before handleResult,
                    // so these codes never reach the payload path.
                    if (ifaa.getCode() == ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, message);
                    } else if (ifaa.getCode() == ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, message);
                    } else if (ifaa.getCode() == ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, message);
                    } else if (ifaa.getCode() == ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, message);
                    } else if (ifaa.getCode() == ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, message);
                    } else if (ifaa.getCode() == ErrorCode.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, message);
                    } else if (ifaa.getCode() == ErrorCode.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, message);
                    } else if (IfaaResultHandler.handleResult(ifaa.getCode())) {
                        String ifaaMessageBase64 = ifaa.getMessage();
                        Log2.info("ifaaMessageBase64 = " + ifaaMessageBase64);
                        if (ifaaMessageBase64 == null) {
                            Log2.error("ifaaMessageBase64 == null ");
                            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
                        } else {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // and nothing here catches it. The decoded bytes become a String in
                            // the platform default charset.
                            String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
                            Log2.info("ifaaMessage : " + ifaaMessage);
                            // A payload that decodes to an empty string is reported as a server
                            // error instead of being sent to the authenticator.
                            if ("".equals(ifaaMessage)) {
                                Log2.error("ifaaMessage == null ");
                                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                            } else {
                                // For PIN and gesture types the locally stored secret is cleared
                                // before the authenticator runs. It is therefore gone even if the
                                // authenticator later reports failure.
                                if (this.ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN.getValue()
                                        || this.ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue()) {
                                    new PasswordCipher(this.ifaaBaseInfo.getContext(), this.ifaaBaseInfo.getAuthType().getValue(), this.ifaaBaseInfo.getTransactionType(), this.ifaaBaseInfo.getUserID()).clear();
                                }

                                // The request carries the decoded server message. Passing this as
                                // listener routes the authenticator's answers to onStatus and
                                // onResult.
                                AuthRequest ifaaRequest = new AuthRequest(4, 2);
                                ifaaRequest.setPayload(ifaaMessage);
                                this.ifaaBaseInfo.getAuthenticator().process(ifaaRequest, this);
                            }
                        }
                    } else {
                        String ifaaMessage;
                        // When the token is not found, the local token is cleared through a fresh
                        // TokenStore on the same ifaaBaseInfo, and SERVER_ERROR is reported with a
                        // fixed message. Every other code passes the server's own message through.
                        if (ifaa.getCode() == ErrorCode.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                            ifaaMessage = "服务器端尚未注册，请注册后再发起注销操作 (清空token)";
                            Log2.error(ifaaMessage);
                            new TokenStore(this.ifaaBaseInfo).saveToken(null);
                        } else {
                            ifaaMessage = ifaa.getMessage();
                        }

                        Log2.error("服务器错误 ： " + ifaaMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaMessage);
                    }
                }
            }
        }

        // Null here only on the success branch, where the callback comes from onResult instead.
        if (ifaaResult != null) {
            ifaaAuthenticatorCallback.onResult(ifaaResult);
        }

    }

    /**
     * The checks run in order and the first failure wins: support, then a non-empty stored token,
     * then a non-empty device id. Only when all pass is the request JSON built. The returned
     * result's message is then that JSON rather than a status text.
     */
    public EtasResult deregInit() {
        Log2.info("开始检查注册环境");
        EtasResult result;
        Log2.info("开始检查是否支持IFAA");
        if (!this.ifaaBaseInfo.getAuthenticator().isSupported()) {
            Log2.error("当前系统不支持IFAA");
            result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
        } else {
            // Assigned before the emptiness check, so ifaaToken holds whatever the store returned
            // even on the not-registered path.
            this.ifaaToken = this.ifaaSharedPreferences.getToken();
            if (StringUtils.isEmpty(this.ifaaToken)) {
                Log2.error("本地为未注册状态");
                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地为未注册状态");
            } else if (StringUtils.isEmpty(this.ifaaBaseInfo.getAuthenticator().getDeviceId())) {
                String errmsg = "TEE 错误:deviceId == null";
                Log2.error(errmsg);
                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, errmsg);
            } else {
                // The request has two nested layers. The outer one carries the action, request
                // version and transaction id, payload and type. The inner IFAA request carries the
                // IFAA version, token, user id, app id, device id, auth type and the encoded
                // client message.
                IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
                ifaaServerRequest.setAction("request/unregister");
                ifaaServerRequest.setVersion(this.ifaaBaseInfo.getRequestVersion());
                Transaction transaction = new Transaction();
                transaction.setId(this.ifaaBaseInfo.getTransactionID());
                transaction.setPayload(this.ifaaBaseInfo.getTransactionPayload());
                transaction.setType(this.ifaaBaseInfo.getTransactionType());
                ifaaServerRequest.setTransaction(transaction);
                IfaaRequest ifaaRequest = new IfaaRequest();
                ifaaRequest.setVersion(this.ifaaBaseInfo.getIfaaVersion());
                ifaaRequest.setToken(this.ifaaToken);
                ifaaRequest.setUserid(this.ifaaBaseInfo.getUserID());
                ifaaRequest.setAppid(IfaaUtils.getAppId(this.ifaaBaseInfo.getContext().getApplicationContext()));
                // getDeviceId is asked again after the emptiness check above, so each call goes
                // back to the authenticator.
                ifaaRequest.setDeviceid(this.ifaaBaseInfo.getAuthenticator().getDeviceId());
                ifaaRequest.setAuthType(this.ifaaBaseInfo.getAuthType().getValue());
                String requestData = ClientMessageBuilder.build(this.ifaaBaseInfo.getContext(), null);
                // Base64.DEFAULT wraps lines and ends with a newline, so the encoded message
                // placed in the JSON string can contain newline characters.
                ifaaRequest.setMessage(Base64.encodeToString(requestData.getBytes(), Base64.DEFAULT));
                ifaaServerRequest.setIfaa(ifaaRequest);
                String ifaaRequestData = ifaaServerRequest.toJson();
                Log2.info("注销请求 ifaaRequestData is : \n" + ifaaRequestData);
                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
            }
        }

        return result;
    }

    @Override
    public void onStatus(int status) {
        // Progress codes from the authenticator are only logged and never reach the callback.
        Log2.info("注销 status : " + status);
    }

    @Override
    public void onResult(AuthResult authResult) {
        EtasResult result;
        // The stored token is cleared before the status is checked, so the local token is gone
        // whether the authenticator succeeded or failed.
        this.ifaaSharedPreferences.saveToken(null);
        // Status 100 is treated as success and returns the token captured in deregInit. Every
        // other status becomes CLIENT_ERROR carrying the authenticator's error message.
        if (authResult.getStatusCode() == 100) {
            result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, this.ifaaToken);
            Log2.info("注销成功 ：）");
        } else {
            String errorMsg = "注销失败 ： " + authResult.getErrorMessage();
            Log2.error(errorMsg);
            result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, errorMsg);
        }
        this.ifaaAuthenticatorCallback.onResult(result);
    }
}
