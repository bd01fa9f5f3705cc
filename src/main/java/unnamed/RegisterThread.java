/*
 * Drives a two-round server exchange that registers an authenticator, keeping per-run data in
 * baseInfo and the constructor's fields. Both rounds go out through send, which tags the request
 * with an IFAAProcess value. The same object receives every HTTP answer, and onCompeleted reads
 * that tag to tell the rounds apart. kpiLogger times each round: send begins it and onCompeleted
 * ends it.
 */
package unnamed;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.IfaaCommon.IFAAProcess;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaRegisterCallback;
import com.valmeza.etas.model.json.Attestation;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Tbs;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

/**
 * Runs one registration, the counterpart of AuthThread: start() sends "request/register",
 * onCompeleted hands the decoded registration message to the authenticator, onResult sends its
 * answer back as "response/register", and the server's final answer stores the token and ends in
 * onOK. Like AuthThread, start() does not start a thread; everything runs on the calling thread.
 */
public class RegisterThread extends Thread implements IfaaHttpCallback, AuthResultListener {
    /**
     * These public fields stay null when the constructor rejects a null baseInfo or
     * registerCallback, because it returns before assigning them.
     */
    public IfaaRegisterCallback registerCallback = null;
    public IfaaBaseInfo baseInfo = null;
    public IfaaClient ifaaClient = null;
    public TokenStore tokenStore = null;
    public KpiLogger kpiLogger = new KpiLogger("kpiBizServer");

    public RegisterThread(IfaaBaseInfo baseInfo, IfaaRegisterCallback registerCallback, IfaaClient ifaaClient) {
        if (IfaaUtils.isNull(baseInfo)) {
            Log2.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        if (IfaaUtils.isNull(registerCallback)) {
            Log2.error("传入参数错误, ifaaRegisterCallback == null");
            return;
        }
        this.baseInfo = baseInfo;
        this.registerCallback = registerCallback;
        this.tokenStore = new TokenStore(baseInfo);
        this.ifaaClient = ifaaClient == null ? new DefaultIfaaClient() : ifaaClient;
    }

    @Override
    public synchronized void start() {
        // The checks run in order, and the first failure reports one error and returns before any
        // request is sent; for example, an unsupported device never reaches the enrollment check.
        if (!baseInfo.getAuthenticator().isSupported()) {
            registerCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
            return;
        }
        if (!baseInfo.getAuthenticator().hasEnrolled()
                && baseInfo.getAuthType() != IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN
                && baseInfo.getAuthType() != IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
            // a PIN or gesture is set up during registration, so only biometrics must be enrolled first
            registerCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, "此设备没有录入" + baseInfo.getAuthType().getName());
            return;
        }
        // An empty device id stops here because newIfaaRequest puts this same id into every
        // request.
        String deviceId = baseInfo.getAuthenticator().getDeviceId();
        if (StringUtils.isEmpty(deviceId)) {
            registerCallback.onError(IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
            return;
        }
        IfaaRequest ifaa = newIfaaRequest();
        ifaa.setVersion(baseInfo.getIfaaVersion());
        String message = ClientMessageBuilder.build(baseInfo.getContext(), null);
        // Base64.DEFAULT wraps long output with line breaks, unlike NO_WRAP.
        ifaa.setMessage(Base64.encodeToString(message.getBytes(), Base64.DEFAULT));
        send("request/register", ifaa, IFAAProcess.REG_GETREQ);
    }

    @Override
    public void onCompeleted(int status, String response, IFAAProcess ifaaProcess) {
        // Timing ends before any check, so rounds that fail are timed too.
        Log2.debug(kpiLogger.end());
        Log2.info(ifaaProcess + " 服务器返回数据 ： " + response);
        // Any non-200 status counts as a network error, and the raw body becomes the message.
        if (status != 200) {
            registerCallback.onError(IFAAErrorCodeEnum.NETWORK_ERROR, response);
            return;
        }
        IfaaServerResponse serverResponse = IfaaServerResponse.fromJson(response);
        if (serverResponse == null || serverResponse.getIfaa() == null) {
            registerCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + response);
            return;
        }
        IfaaResponse ifaa = serverResponse.getIfaa();
        if (!IfaaResultHandler.handleResult(ifaa.getCode())) {
            registerCallback.onError(errorFor(ifaa.getCode()), ifaa.getMessage());
            return;
        }
        // The tag given to send tells the rounds apart: REG_GETREQ answers start, and REG_SENDRESP
        // answers onResult.
        if (ifaaProcess == IFAAProcess.REG_GETREQ) {
            String encoded = ifaa.getMessage();
            // A null message becomes an empty string first, so a missing message and an empty one
            // both end as SERVER_ERROR.
            String message = encoded == null ? "" : new String(Base64.decode(encoded, Base64.DEFAULT));
            if (message.length() == 0) {
                registerCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                return;
            }
            // The authenticator answers through this object's onStatus and onResult.
            AuthRequest request = new AuthRequest(AuthRequest.TYPE_REGISTER, 2);
            request.setMessage(message);
            request.setUserId(baseInfo.getUserID());
            request.setTransactionType(baseInfo.getTransactionType());
            request.setAuthType(baseInfo.getAuthType());
            baseInfo.getAuthenticator().authenticate(request, this);
        } else if (ifaaProcess == IFAAProcess.REG_SENDRESP) {
            // The token may come directly or inside the attestation's Base64 JSON tbs. The tbs is
            // read only when the direct token is empty, and a tbs that does not parse leaves token
            // null.
            String token = ifaa.getToken();
            Attestation attestation = ifaa.getAttestation();
            if (StringUtils.isEmpty(token) && attestation != null && !StringUtils.isEmpty(attestation.getTbs())) {
                Tbs tbs = Tbs.fromJson(new String(Base64.decode(attestation.getTbs(), Base64.DEFAULT)));
                token = tbs == null || tbs.getIfaa() == null ? null : tbs.getIfaa().getToken();
            }
            if (StringUtils.isEmpty(token)) {
                registerCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "token 字段为空，参数异常");
                return;
            }
            // The token is stored first, so it is already in tokenStore when onOK runs.
            tokenStore.store(token);
            registerCallback.onOK(serverResponse);
        } else {
            // Reached only when the callback arrives with a tag other than REG_GETREQ or
            // REG_SENDRESP.
            registerCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR, "错误 ： 传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess);
        }
    }

    @Override
    public void onResult(AuthResult authResult) {
        int code = authResult.getResultCode();
        if (code != AuthResult.RESULT_SUCCESS) {
            // Every failure reports RESULT_COMPLETED first, then exactly one mapped error.
            registerCallback.onStatus(AuthStatusCode.RESULT_COMPLETED);
            IFAAErrorCodeEnum error;
            if (code == AuthResult.RESULT_CANCELED) {
                error = IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
            } else if (code == AuthResult.RESULT_FAIL) {
                error = IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
            } else if (code == 113) {
                error = IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;
            } else if (code == AuthResult.RESULT_SYSTEMBLOCK) {
                error = IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;
            } else {
                error = IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            }
            registerCallback.onError(error, authResult.getMessage());
            return;
        }
        // The second round's request carries the authenticator's Base64-encoded data; unlike the
        // first round, it sets no version.
        IfaaRequest ifaa = newIfaaRequest();
        ifaa.setMessage(Base64.encodeToString(authResult.getData().getBytes(), Base64.DEFAULT));
        send("response/register", ifaa, IFAAProcess.REG_SENDRESP);
    }

    @Override
    public void onStatus(int status) {
        AuthStatusCode statusCode;
        // Raw statuses map to callback codes; for example, 2 becomes STATUS_INPUTTING. An unknown
        // value is only logged and is not forwarded.
        if (status == 1) {
            statusCode = AuthStatusCode.STATUS_WAITING_FOR_INPUT;
        } else if (status == 2) {
            statusCode = AuthStatusCode.STATUS_INPUTTING;
        } else if (status == 103) {
            statusCode = AuthStatusCode.STATUS_NO_MATCH;
        } else if (status == 100) {
            statusCode = AuthStatusCode.RESULT_SUCCESS;
        } else if (status == 113) {
            statusCode = AuthStatusCode.RESULT_TIMEOUT;
        } else {
            Log2.error("未知状态码 ： " + status);
            return;
        }
        registerCallback.onStatus(statusCode);
    }

    @Override
    public void run() {
        // This only delegates to Thread.run, which does nothing here because no Runnable was given
        // to the constructor.
        super.run();
    }

    /**
     * Holds the fields both rounds share; the device id is read from the authenticator again on
     * each call.
     */
    private IfaaRequest newIfaaRequest() {
        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setAuthType(baseInfo.getAuthType().getValue());
        ifaa.setUserid(baseInfo.getUserID());
        ifaa.setDeviceid(baseInfo.getAuthenticator().getDeviceId());
        ifaa.setAppid(IfaaUtils.getAppId(baseInfo.getContext().getApplicationContext()));
        return ifaa;
    }

    /**
     * Wraps the request with the action, the request version and a transaction built from
     * baseInfo. It sends with this object as the callback, so the answer returns to onCompeleted
     * carrying the given process tag.
     */
    private void send(String action, IfaaRequest ifaa, IFAAProcess process) {
        IfaaServerRequest request = new IfaaServerRequest();
        request.setAction(action);
        request.setVersion(baseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());
        request.setTransaction(transaction);
        request.setIfaa(ifaa);
        String data = request.toJson();
        Log2.info("注册请求 ifaaRequestData is : \n" + data);
        IfaaRequestBaseInfo requestBaseInfo = new IfaaRequestBaseInfo(data, process);
        requestBaseInfo.setUrl(baseInfo.getUrl());
        kpiLogger.begin(action);
        IfaaUtils.sendRequest(ifaaClient, requestBaseInfo, this);
    }

    /**
     * Any code not listed here becomes SERVER_ERROR.
     */
    private static IFAAErrorCodeEnum errorFor(int code) {
        if (code == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
            return IFAAErrorCodeEnum.POLICY_REJECTED;
        } else if (code == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
            return IFAAErrorCodeEnum.USER_REJECTED;
        } else if (code == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
            return IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND;
        } else if (code == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
            return IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND;
        } else if (code == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
            return IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL;
        }
        return IFAAErrorCodeEnum.SERVER_ERROR;
    }
}
