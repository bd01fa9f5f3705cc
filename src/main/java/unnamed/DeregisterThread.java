/*
 * Runs a client deregistration against an IFAA server. start() checks local readiness, reads the
 * stored token, builds a JSON "request/unregister" request with a base64 client message, and hands
 * it to the IfaaClient with this object as the HTTP callback. On a success code, onCompeleted
 * passes the base64-decoded server message to the authenticator, again with this object as the
 * result listener. onResult then clears the local token and reports through the
 * IfaaDeregisterCallback. The token read in start() and the parsed serverResponse are kept in
 * fields because onResult needs both after the server reply.
 */
package unnamed;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaDeregisterCallback;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

import java.net.HttpURLConnection;

/**
 * 注销客户端线程
 */
public class DeregisterThread extends Thread implements IfaaHttpCallback, AuthResultListener {

    /**
     * Every failure path in start(), onCompeleted and onResult reports here before returning.
     * Success is reported only from onResult.
     */
    public IfaaDeregisterCallback deregisterCallback = null;
    public IfaaBaseInfo baseInfo = null;

    /**
     * Set by onCompeleted and reused by onResult, which edits its ifaa part and hands it to the
     * caller. It stays null until a 200 reply parses.
     */
    public IfaaServerResponse serverResponse = null;
    public IfaaClient ifaaClient = null;

    public KpiLogger kpiLogger = null;
    public TokenStore tokenStore = null;
    /**
     * Filled from tokenStore in start() and copied into the success response in onResult. It has
     * to be kept here because onResult clears the stored token before it builds that response.
     */
    public String token = "";

    /**
     * On a null baseInfo or callback the constructor logs and returns early, so only kpiLogger is
     * set and the other fields stay null. A null ifaaClient is not an error: it selects
     * DefaultIfaaClient.
     */
    public DeregisterThread(IfaaBaseInfo baseInfo, IfaaDeregisterCallback deregisterCallback, IfaaClient ifaaClient) {
        kpiLogger = new KpiLogger("kpiBizServer");
        if (IfaaUtils.isNull(baseInfo)) {
            Log2.e("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        if (IfaaUtils.isNull(deregisterCallback)) {
            Log2.e("传入参数错误, ifaaDeregisterCallback == null");
            return;
        }
        this.deregisterCallback = deregisterCallback;
        this.baseInfo = baseInfo;
        tokenStore = new TokenStore(baseInfo);
        // 判断用sdk自带的ifaaClientImpl还是用户自定义的
        if (ifaaClient == null) {
            Log2.i("用 sdk 自带的 IfaaClientImpl");
            this.ifaaClient = new DefaultIfaaClient();
        } else {
            Log2.i("用自定义的 IfaaClientImpl");
            this.ifaaClient = ifaaClient;
        }
    }

    /**
     * Called with the HTTP status and body of the request sent in start(). Any status other than
     * 200 becomes NETWORK_ERROR carrying the raw body; for example, status 500 with body "busy"
     * reports NETWORK_ERROR, "busy". A 200 reply must have a body, parse to IfaaServerResponse and
     * carry an ifaa part, or the caller gets SERVER_ERROR.
     */
    @Override
    public void onCompeleted(int status, String info, IfaaCommon.IFAAProcess ifaaProcess) {
        Log2.d(kpiLogger.getLog());
        Log2.i(ifaaProcess + " 服务器返回数据 ： " + info);
        Log2.i(ifaaProcess + " 服务器返回status ： " + status);
        if (status == HttpURLConnection.HTTP_OK) {
            if (info == null) {
                Log2.e("返回数据 info 为空");
                deregisterCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                return;
            }
            serverResponse = IfaaServerResponse.fromJson(info);
            if (serverResponse == null) {
                info = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + info;
                Log2.e(info);
                deregisterCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, info);
                return;
            }
            IfaaResponse ifaa = serverResponse.getIfaa();
            if (ifaa == null) {
                Log2.e("ifaaServerResponse.ifaa == null ");
                deregisterCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                return;
            }
            Log2.i("ifaa.code = " + ifaa.getCode());
            // The five rejection codes are checked before the process check, so they are reported
            // with the server's message whatever ifaaProcess is. For example, a code equal to the
            // value of IFAA_ERR_USER_REJECTED gives USER_REJECTED.
            if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                info = ifaa.getMessage();
                Log2.e(info);
                deregisterCallback.onError(IFAAErrorCodeEnum.POLICY_REJECTED, info);
                return;
            }
            if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                info = ifaa.getMessage();
                Log2.e(info);
                deregisterCallback.onError(IFAAErrorCodeEnum.USER_REJECTED, info);
                return;
            }
            if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                info = ifaa.getMessage();
                Log2.e(info);
                deregisterCallback.onError(IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, info);
                return;
            }
            if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                info = ifaa.getMessage();
                Log2.e(info);
                deregisterCallback.onError(IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, info);
                return;
            }
            if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                info = ifaa.getMessage();
                Log2.e(info);
                deregisterCallback.onError(IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, info);
                return;
            }


            // 约束 数据是属于哪个："enroll"/"auth"/"deregister"
            if (ifaaProcess == IfaaCommon.IFAAProcess.DEREG_REQ) {
                // A success code does not report yet; it goes on to the authenticator. The
                // server's message must be non-null base64 that decodes to non-empty text.
                if (IfaaResultHandler.handleResult(ifaa.getCode())) {
                    // 成功
                    String ifaaMessageBase64 = ifaa.getMessage();
                    Log2.i("ifaaMessageBase64 = " + ifaaMessageBase64);
                    if (ifaaMessageBase64 == null) {
                        Log2.e("ifaaMessageBase64 == null ");
                        deregisterCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
                        return;
                    }
                    // Base64.decode throws IllegalArgumentException on malformed input, and
                    // nothing here catches it. The decoded bytes become text in the platform
                    // default charset, the same charset start() uses with getBytes().
                    String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
                    Log2.i("ifaaMessage : " + ifaaMessage);

                    if ("".equals(ifaaMessage)) {
                        Log2.e("ifaaMessage == null ");
                        deregisterCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                        return;
                    }

                    // Processing runs with this object as listener, so the outcome arrives in
                    // onResult rather than here.
                    AuthRequest authRequest = new AuthRequest(4, 2);
                    authRequest.setMessage(ifaaMessage);
                    baseInfo.getAuthenticator().process(authRequest, this);
                } else {
                    // The caller gets STATUS_NOT_REGISTERED, and because the stored token is
                    // cleared, a later start() stops at its empty-token check. Any other failing
                    // code becomes SERVER_ERROR with the server's message.
                    if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                        // 服务器端找不到 token，本地 token 也清空
                        Log2.e("服务器端尚未注册，请注册后再发起注销操作(清空token)");
                        new TokenStore(baseInfo).setToken(null);
                        deregisterCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "服务器端尚未注册，请注册后再发起注销操作(清空token)");
                        return;
                    }
                    Log2.e("服务器错误 ： " + ifaa.getMessage());
                    deregisterCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, ifaa.getMessage());
                }
            } else {
                // Only DEREG_REQ replies are acted on; any other process value is reported as
                // CLIENT_ERROR.
                info = "传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess;
                Log2.e(info);
                deregisterCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR, info);
            }
        } else {
            Log2.e(ifaaProcess + " 错误，错误信息如下 ： \n" + info);
            deregisterCallback.onError(IFAAErrorCodeEnum.NETWORK_ERROR, info);
        }
    }

    /**
     * Called by the authenticator after process(). The stored token is cleared first, so it ends
     * null on both success and failure. On success the saved serverResponse is returned with an
     * empty message and the token saved in start().
     */
    @Override
    public void onResult(AuthResult authResult) {
        // 本地为已注销状态
        tokenStore.setToken(null);
        // 100 表示成功
        if (authResult.getCode() == 100) {
            // 此时返回的ifaaServerResponse 中的 message 为空，token不为空
            serverResponse.getIfaa().setMessage("");
            serverResponse.getIfaa().setToken(token);
            Log2.i("注销成功 ifaaServerResponse : " + serverResponse.toJson());
            deregisterCallback.onOK(serverResponse);
        } else {
            String info = "注销失败 ： " + authResult.getMessage();
            Log2.e(info);
            deregisterCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR, info);
        }
    }

    /**
     * Progress values from the authenticator are only logged.
     */
    @Override
    public void onStatus(int varStatus) {
        Log2.i("注销 status : " + varStatus);
    }


    /**
     * start() never reaches this, and Thread.run with no Runnable target does nothing.
     */
    @Override
    public void run() {
        super.run();
    }

    /**
     * Overrides Thread.start without calling super.start(), so no new thread begins: the checks,
     * request building and sending all run on the caller's thread. Checks run in order: IFAA
     * support, a non-empty stored token, then a non-empty device id. Each failure reports and
     * stops.
     */
    @Override
    public synchronized void start() {
        Log2.i("开始检查注册环境");
        Log2.i("开始检查是否支持IFAA");
        if (!baseInfo.getAuthenticator().isSupported()) {
            Log2.e("当前系统不支持IFAA");
            deregisterCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
            return;
        }
        token = tokenStore.getToken();
        if (StringUtils.isEmpty(token)) {
            Log2.e("本地为未注册状态");
            deregisterCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地为未注册状态");
            return;
        }
        if (StringUtils.isEmpty(baseInfo.getAuthenticator().getDeviceId())) {
            Log2.e("TEE 错误:deviceId == null");
            deregisterCallback.onError(IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
            return;
        }
        // The outer request carries the action and the transaction fields from baseInfo. The inner
        // ifaa part carries the version, token, user id, app id and client message.
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/unregister");
        ifaaServerRequest.setVersion(baseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);

        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setVersion(baseInfo.getIfaaVersion());
        ifaa.setToken(token);
        ifaa.setUserid(baseInfo.getUserID());
        ifaa.setAppid(IfaaUtils.getAppId(baseInfo.getContext().getApplicationContext()));
        String ifaaMessage = ClientMessageBuilder.build(baseInfo.getContext(), null);
        // Base64.DEFAULT wraps long output into lines and ends it with a newline character.
        String ifaaMessageBase64 = Base64.encodeToString(ifaaMessage.getBytes(), Base64.DEFAULT);
        ifaa.setMessage(ifaaMessageBase64);

        ifaaServerRequest.setIfaa(ifaa);
        String ifaaRequestData = ifaaServerRequest.toJson();
        Log2.i("注销请求 ifaaRequestData is : \n" + ifaaRequestData);

        // onCompeleted checks for this DEREG_REQ tag before it acts on a success code.
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, IfaaCommon.IFAAProcess.DEREG_REQ);
        ifaaRequestBaseInfo.setUrl(baseInfo.getUrl());
        // Marks the send in kpiLogger; onCompeleted logs kpiLogger.getLog() when the reply
        // arrives.
        kpiLogger.log("注销请求");
        // 发送请求（info）
        IfaaUtils.sendRequest(ifaaClient, ifaaRequestBaseInfo, this);
    }

}
