/*
 * Sends a template update request to a server and reports the parsed reply through a callback. The
 * constructor checks its inputs and picks a client, falling back to DefaultIfaaClient when none is
 * given. start builds a JSON request with action request/addtemplateid from baseInfo and message,
 * starts the timer, and hands the request to IfaaUtils.sendRequest with this object as the HTTP
 * callback. onCompeleted then stops the timer, checks the status, body and process, and maps the
 * server's ifaa code to either an error or success. Each path through it calls exactly one of
 * updaterCallback.onOK or onError.
 */
package unnamed;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaTemplateUpdaterCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

/**
 * 更新指纹
 */
public class TemplateUpdateThread extends Thread implements IfaaHttpCallback {
    /**
     * 应用的指纹信息
     */
    public IfaaBaseInfo baseInfo = null;
    /**
     * 指纹更新返回
     */
    public IfaaTemplateUpdaterCallback updaterCallback = null;

    /**
     * Opaque text that start copies into the request's ifaa message field. It may be null, since
     * the constructor does not check it.
     */
    public String message = null;
    /**
     * 服务器 IO 类， sdk 提供 默认 IO 类， 也允许用户传入自己的IO 类
     */
    public IfaaClient ifaaClient = null;

    /**
     * Created per instance. start begins timing just before sending, and onCompeleted finishes it
     * and logs the result, so the figure spans from send to reply handling.
     */
    public KpiLogger kpiLogger = new KpiLogger("kpiBizServer");

    public TemplateUpdateThread(
            IfaaBaseInfo ifaaBaseInfo
            , IfaaTemplateUpdaterCallback ifaaTemplateUpdaterCallback
            , String message
            , IfaaClient ifaaClient) {
        // If either null check fails, the constructor logs and returns early, leaving baseInfo,
        // updaterCallback, message and ifaaClient at their null initial values. start reads
        // baseInfo, so a caller must pass both objects.
        if (IfaaUtils.isNull(ifaaBaseInfo)) {
            Log2.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        if (IfaaUtils.isNull(ifaaTemplateUpdaterCallback)) {
            Log2.error("传入参数错误, ifaaTemplateUpdaterCallback == null");
            return;
        }
        this.baseInfo = ifaaBaseInfo;
        this.updaterCallback = ifaaTemplateUpdaterCallback;
        this.message = message;

        // 初始化服务器请求类
        if (ifaaClient == null) {
            // A null client selects DefaultIfaaClient, and any non-null client is used as given.
            Log2.info("用 sdk 自带的 IfaaClientImpl");
            this.ifaaClient = new DefaultIfaaClient();
        } else {
            Log2.info("用自定义的 IfaaClientImpl");
            this.ifaaClient = ifaaClient;
        }
    }

    /**
     * @param status       response code
     * @param ifaaResponse 数据
     * @param ifaaProcess  认证阶段
     */
    @Override
    public void onCompeleted(int status, String ifaaResponse, IfaaCommon.IFAAProcess ifaaProcess) {

        // Runs before any status check, so the timing is logged for failed and successful replies
        // alike.
        Log2.kpi(kpiLogger.finish());

        Log2.info(ifaaProcess + " 服务器返回数据 ： " + ifaaResponse);
        Log2.info(ifaaProcess + " 服务器返回status ： " + status);

        // Only status 200 counts as a reply to parse. Any other status, for example 500, goes to
        // NETWORK_ERROR with the raw body as its message, even when that body is null.
        if (status == 200) {
            if (ifaaResponse == null) {
                Log2.error("返回数据 info 为空");
                updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                return;
            }
            // A body that does not parse yields null here and becomes SERVER_ERROR carrying the
            // raw text.
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaResponse);
            if (ifaaServerResponse == null) {
                String str = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaResponse;
                Log2.error(str);
                updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, str);
                return;
            }

            // Only the process value that start sends is handled here, and any other process
            // reports CLIENT_ERROR even on status 200.
            if (ifaaProcess == IfaaCommon.IFAAProcess.MUITLFINGERS_AUTH_SENDRESP) {
                IfaaResponse ifaa = ifaaServerResponse.getIfaa();
                if (ifaa == null) {
                    Log2.error("ifaaServerResponse.ifaa == null ");
                    updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                    return;
                }
                // The five specific codes below are checked before IfaaResultHandler.handleResult,
                // so each maps to its own error enum and is never passed to that generic test.
                Log2.info("ifaa.code = " + ifaa.getCode());

                // 策略检查未通过
                if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                    Log2.error("请联系管理员，IFAA 已被风险策略禁用");
                    updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, "请联系管理员，IFAA 已被风险策略禁用");
                    return;
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                    Log2.error("联系管理员，此用户已经被IFAA禁用");
                    updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, "联系管理员，此用户已经被IFAA禁用");
                    return;
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                    // Reads the app id from baseInfo's context directly, whereas start uses its
                    // application context.
                    String str = "应用白名单中未设置.应用标识:" + IfaaUtils.getAppId(baseInfo.getContext());
                    Log2.error(str);
                    updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, str);
                    return;
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                    Log2.error("设备型号不存在");
                    updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, "设备型号不存在");
                    return;
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                    Log2.error("未获取到签名数据");
                    updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, "未获取到签名数据");
                    return;
                } else if (IfaaResultHandler.handleResult(ifaa.getCode())) {
                    Log2.info("指位更新操作 OK");
                    updaterCallback.onOK(ifaaServerResponse);
                } else {
                    // The failure text is the server's own ifaa message, which may be null.
                    Log2.error("指位更新失败： " + ifaa.getMessage());
                    updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaa.getMessage());
                }

            } else {
                String str = "错误 ： 传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess;
                Log2.error(str);
                updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, str);
            }
        } else {
            Log2.error(ifaaProcess + " 错误，错误信息如下 ： \n" + ifaaResponse);
            updaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR, ifaaResponse);
        }
    }

    @Override
    public void run() {
        // No Runnable is given to this Thread, so super.run does nothing; the work happens in
        // start instead.
        super.run();
    }

    /**
     * Overrides Thread.start without calling super.start, so no new thread is launched here. The
     * request is built and sent on the caller's thread, and whether the reply arrives later
     * depends on IfaaUtils.sendRequest and the client.
     */
    @Override
    public synchronized void start() {

        IfaaServerRequest ifaaRequestData = new IfaaServerRequest();
        ifaaRequestData.setAction("request/addtemplateid");
        // The version and the transaction id, payload and type all come straight from baseInfo,
        // which must be non-null by this point.
        ifaaRequestData.setVersion(baseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());
        ifaaRequestData.setTransaction(transaction);

        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setUserid(baseInfo.getUserID());
        // The app id comes from the application context of baseInfo's context.
        ifaa.setAppid(IfaaUtils.getAppId(baseInfo.getContext().getApplicationContext()));
        ifaa.setMessage(message);
        ifaaRequestData.setIfaa(ifaa);

        String ret = ifaaRequestData.toJson();
        Log2.info("更新指位请求 ifaaRequestData is : \n" + ret);
        // onCompeleted treats only MUITLFINGERS_AUTH_SENDRESP as valid, so this tag must stay in
        // step with that check.
        IfaaRequestBaseInfo requestBaseInfo = new IfaaRequestBaseInfo(ret, IfaaCommon.IFAAProcess.MUITLFINGERS_AUTH_SENDRESP);
        requestBaseInfo.setUrl(baseInfo.getUrl());
        // Timing starts after the JSON is built and just before sending, so serialization is left
        // out of the logged figure.
        kpiLogger.start("指位更新请求 ");
        // Passing this as the callback means the reply is handled by onCompeleted above.
        IfaaUtils.sendRequest(ifaaClient, requestBaseInfo, this);
    }
}
