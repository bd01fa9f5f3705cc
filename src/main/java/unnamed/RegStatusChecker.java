/*
 * Decides whether the current user and device are registered, and reports the outcome through the
 * IfaaStatusCallback given at construction. startRegistrationCheck reads the saved token: with one
 * it goes straight to checkLocalRegistration, and without one requestRegistrationStatus sends a
 * JSON query through the IfaaClient with this object as the HTTP callback. onCompeleted validates
 * the reply and passes a usable server token into checkLocalRegistration, so both paths end in the
 * same authenticator status check. The token store and the serverResponse field are shared across
 * these steps, and tokens are saved or cleared according to the local status or the server code.
 */
package unnamed;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

/**
 * 检测注册状态
 */
public class RegStatusChecker implements IfaaHttpCallback {
    /**
     * Tag attached to each request built by requestRegistrationStatus; onCompeleted processes only
     * replies carrying this process and reports CLIENT_ERROR for any other.
     */
    public static final IfaaCommon.IFAAProcess regStatusProcess = IfaaCommon.IFAAProcess.CHECK_REG_STATUS;
    public KpiLogger kpiLogger;
    public IfaaBaseInfo baseInfo = null;
    public IfaaStatusCallback statusCallback = null;
    public IfaaRequestBaseInfo requestBaseInfo = null;
    /**
     * Kept across calls. checkLocalRegistration passes an existing value to onOK only when it is
     * an accepted reply carrying the current token; otherwise it builds one.
     */
    public IfaaServerResponse serverResponse = null;
    public IfaaClient client = null;
    public TokenStore tokenStore = null;

    public RegStatusChecker(IfaaBaseInfo baseInfo, IfaaStatusCallback statusCallback, IfaaClient client) {
        // Created before the argument checks, so it exists even when construction stops early;
        // record in requestRegistrationStatus and dump in onCompeleted bracket one server round
        // trip.
        kpiLogger = new KpiLogger("kpiBizServer");

        // On a null baseInfo or statusCallback the constructor only logs and returns, leaving
        // tokenStore, baseInfo, statusCallback and client null.
        if (IfaaUtils.isNull(baseInfo)) {
            Log2.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }

        if (IfaaUtils.isNull(statusCallback)) {
            Log2.error("传入参数错误, ifaaStatusCallback == null");
            return;
        }

        tokenStore = new TokenStore(baseInfo);
        this.baseInfo = baseInfo;
        this.statusCallback = statusCallback;

        // Passing null selects the built-in DefaultIfaaClient as the transport.
        if (client == null) {
            Log2.info("用 sdk 自带的 IfaaClientImpl");
            this.client = new DefaultIfaaClient();
        } else {
            Log2.info("用自定义的 IfaaClientImpl");
            this.client = client;
        }
    }

    /**
     * 检查 app 内是否存在 token 信息，如果不存在，则去后台查询是否已经注册；存在则检查本地注册状态
     */
    public void startRegistrationCheck() {
        String ifaaToken = tokenStore.load();
        Log2.debug("ifaaToken = " + ifaaToken);
        // With no saved token the server is asked, and the server's token later comes back into
        // checkLocalRegistration.
        if (ifaaToken == null) {
            requestRegistrationStatus();
        } else {
            checkLocalRegistration(ifaaToken);
        }
    }

    public final void checkLocalRegistration(String ifaaToken) {
        Log2.info("开始检查本地注册状态：token = " + ifaaToken);

        // The status selects the outcome: -1 and 1 both report STATUS_DELETED, 0 reports
        // STATUS_NOT_REGISTERED, 2 is success, and any other value is a CLIENT_ERROR.
        int status = baseInfo.getAuthenticator().getStatusCode(ifaaToken);
        Log2.info("本地注册状态： status = " + status);

        switch (status) {
            case -1:
                Log2.debug("本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_DELETED, "本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                break;
            case 0:
                Log2.debug("本地指纹尚未注册");
                statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地指纹尚未注册");
                break;
            case 1:
                Log2.debug("本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_DELETED, "本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                break;
            case 2:
                // This store call is what persists a token received from the server in
                // onCompeleted.
                tokenStore.store(ifaaToken);
                Log2.debug("账号本地已经注册，注册的 TOKEN 为 ： " + ifaaToken);
                // On the local path serverResponse is null or left from an earlier query. A success
                // response carrying the token is built so onOK never receives null or a stale reply.
                if (serverResponse == null || serverResponse.getIfaa() == null
                        || !ifaaToken.equals(serverResponse.getIfaa().getToken())
                        || !IfaaResultHandler.handleResult(serverResponse.getIfaa().getCode())) {
                    serverResponse = new IfaaServerResponse();
                    IfaaResponse ifaaResponse = new IfaaResponse();
                    ifaaResponse.setCode(IfaaResultHandler.ErrorCode.IFAA_ERR_SUCCESS.getValue());
                    ifaaResponse.setToken(ifaaToken);
                    serverResponse.setIfaa(ifaaResponse);
                }
                // Example: after onCompeleted parses a success reply with token T and calls this
                // with T, every condition above is false, so the parsed reply itself reaches onOK.
                statusCallback.onOK(serverResponse);
                break;
            default:
                statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, "错误 ： 本地注册状态异常");
        }

        // Only status 0 and unknown values clear the token, and only after the callback has run;
        // -1 and 1 keep it despite reporting STATUS_DELETED. Example: status 0 sends
        // STATUS_NOT_REGISTERED, then stores null, so the next startRegistrationCheck queries the
        // server.
        if (status != 2 && status != 1 && status != -1) {
            Log2.debug("清除本地保存的 token 信息, token = " + ifaaToken);
            tokenStore.store(null);
        }
    }

    public final void requestRegistrationStatus() {

        // ifaa 内容
        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setVersion(baseInfo.getIfaaVersion());
        ifaaRequest.setAuthType(baseInfo.getAuthType().getValue());
        ifaaRequest.setDeviceid(baseInfo.getAuthenticator().getDeviceId());
        ifaaRequest.setUserid(baseInfo.getUserID());
        ifaaRequest.setAppid(IfaaUtils.getAppId(baseInfo.getContext()));
        // The message is turned into bytes with the platform default charset and encoded with
        // Base64.DEFAULT, which wraps long output and ends it with a newline.
        ifaaRequest.setMessage(Base64.encodeToString(ClientMessageBuilder.build(baseInfo.getContext(), null).getBytes(), Base64.DEFAULT));

        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/cap");
        ifaaServerRequest.setVersion(baseInfo.getRequestVersion());
        ifaaServerRequest.setIfaa(ifaaRequest);

        // transaction 内容
        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());

        ifaaServerRequest.setTransaction(transaction);
        String ifaaRequestData = ifaaServerRequest.toJson();
        Log2.info("查询状态 ifaaRequestData is : \n" + ifaaRequestData);

        // The regStatusProcess tag is what lets onCompeleted accept the reply; the URL comes from
        // baseInfo.
        requestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, regStatusProcess);
        requestBaseInfo.setUrl(baseInfo.getUrl());
        kpiLogger.record("注册状态查询请求 ");
        IfaaUtils.sendRequest(client, requestBaseInfo, this);
    }

    @Override
    public void onCompeleted(int httpStatus, String jsonResponse, IfaaCommon.IFAAProcess ifaaProcess) {
        String stringBuilder = kpiLogger.dump();
        Log2.debug(stringBuilder);
        Log2.info(ifaaProcess + " 服务器返回数据 ： " + jsonResponse);
        Log2.info(ifaaProcess + " 服务器返回status ： " + httpStatus);

        // Checks run in order and the first failure ends the call with one onError: wrong process
        // gives CLIENT_ERROR, a non-200 status gives NETWORK_ERROR with the raw body, and a null
        // body, unparsable JSON or missing ifaa object give SERVER_ERROR.
        if (ifaaProcess == IfaaCommon.IFAAProcess.CHECK_REG_STATUS) {
            if (httpStatus == 200) {
                if (jsonResponse == null) {
                    Log2.error("返回数据 info 为空");
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                    return;
                }

                // The field is replaced before the null check, so a failed parse leaves
                // serverResponse null and a later local check builds its own success response.
                serverResponse = IfaaServerResponse.fromJson(jsonResponse);

                if (serverResponse == null) {
                    String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + jsonResponse;
                    Log2.error(errorMsg);
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                    return;
                }

                IfaaResponse ifaaResponse = serverResponse.getIfaa();
                if (ifaaResponse == null) {
                    Log2.error("ifaaServerResponse.ifaa == null ");
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                    return;
                }

                //  处理服务器返回业务错误码
                Log2.info("ifaa.code = " + ifaaResponse.getCode());
                // The five rejection codes are matched before handleResult, each forwarding the
                // server's message under its own error enum.
                if (ifaaResponse.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                    String errorMsg = ifaaResponse.getMessage();
                    Log2.error(errorMsg);
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, errorMsg);
                } else if (ifaaResponse.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                    String errorMsg = ifaaResponse.getMessage();
                    Log2.error(errorMsg);
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, errorMsg);
                } else if (ifaaResponse.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                    String errorMsg = ifaaResponse.getMessage();
                    Log2.error(errorMsg);
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMsg);
                } else if (ifaaResponse.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                    String errorMsg = ifaaResponse.getMessage();
                    Log2.error(errorMsg);
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMsg);
                } else if (ifaaResponse.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                    String errorMsg = ifaaResponse.getMessage();
                    Log2.error(errorMsg);
                    statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMsg);
                } else if (IfaaResultHandler.handleResult(ifaaResponse.getCode())) {
                    String token = ifaaResponse.getToken();
                    // A success code without a token is reported as a server fault instead of
                    // reaching the authenticator check.
                    if (StringUtils.isEmpty(token)) {
                        String errorMsg = "token 字段为空，参数异常";
                        Log2.error(errorMsg);
                        statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                    } else {
                        Log2.info("账号服务器已经注册，注册的 TOKEN 为 ： " + token);
                        checkLocalRegistration(token);
                    }
                } else {
                    String errorMessage = ifaaResponse.getMessage();
                    Log2.error("错误，错误信息为 ： " + errorMessage);
                    // Only IFAA_ERR_TOKEN_NOT_FOUND clears the stored token and swaps in a fixed
                    // message; any other failure keeps the token and forwards the server's
                    // message, both as STATUS_NOT_REGISTERED.
                    if (ifaaResponse.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                        statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "您的设备尚未注册 :(");
                        tokenStore.store(null);
                    } else {
                        statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, errorMessage);
                    }
                }
            } else {
                Log2.error(ifaaProcess + " 错误，错误信息如下 ： \n" + jsonResponse);
                statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR, jsonResponse);
            }
        } else {
            statusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, "错误 ： ifaaProcess != IFAAProcess.CHECK_REG_STATUS");
        }
    }
}
