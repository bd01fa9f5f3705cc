/*
 * Builds the request that asks the server to add a template ID (action request/addtemplateid) and
 * interprets the server's reply to it. templateUpdaInit fills an IfaaServerRequest from the
 * IfaaBaseInfo passed to the constructor plus the caller's tokenId, and returns its JSON in a
 * SUCCESS result. templateUpdaFinish parses the reply and maps specific ifaa codes to matching
 * error codes. For a code that IfaaResultHandler accepts, it returns the token read through a
 * TokenStore. The init method and the success branch of the finish method both read the stored
 * IfaaBaseInfo.
 */
package com.valmeza.etas.biz;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;

import unnamed.IfaaResultHandler;
import unnamed.IfaaUtils;
import unnamed.KpiLogger;
import unnamed.Log2;
import unnamed.TokenStore;

public class EtasTemplateUpdater {

    /**
     * Its log is written each time templateUpdaFinish starts.
     */
    private KpiLogger kpiBizServer = new KpiLogger("kpiBizServer");

    private IfaaBaseInfo ifaaBaseInfo;


    public EtasTemplateUpdater(IfaaBaseInfo iBaseInfo) {
        // On null input the constructor only logs and returns, so the field stays null.
        if(IfaaUtils.isNull(iBaseInfo)) {
            Log2.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }

        this.ifaaBaseInfo = iBaseInfo;
    }


    /**
     * Null input, a reply without an ifaa part, or an unlisted failure code all give SERVER_ERROR.
     * An unparsable reply returns its SERVER_ERROR at once, with the raw data in the message.
     */
    public EtasResult templateUpdaFinish(String ifaaMsg) {

        Log2.kpi(kpiBizServer.getLog());

        Log2.info(" 服务器返回数据 ： " + ifaaMsg);
        EtasResult r = null;
        if (ifaaMsg == null) {
            Log2.error("返回数据 info 为空");
            r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
        } else {

            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
            if(null == ifaaServerResponse) {
                String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
                Log2.error(msg);
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
            }
            IfaaResponse ifaa = ifaaServerResponse.getIfaa();
            if (ifaa == null) {
                Log2.error("ifaaServerResponse.ifaa == null ");
                r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");

            } else {
                Log2.info("ifaa.code = " + ifaa.getCode());
                // The specific rejection codes are tested before handleResult, so each one gets
                // its own error code with the server's message instead of the generic
                // SERVER_ERROR.
                if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                    String errorMsg = ifaa.getMessage();
                    Log2.error(errorMsg);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, errorMsg);
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                    String errorMsg = ifaa.getMessage();
                    Log2.error(errorMsg);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, errorMsg);
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                    String errorMsg = ifaa.getMessage();
                    Log2.error(errorMsg);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMsg);
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                    String errorMsg = ifaa.getMessage();
                    Log2.error(errorMsg);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMsg);
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                    String errorMsg = ifaa.getMessage();
                    Log2.error(errorMsg);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMsg);
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                    String errorMsg = ifaa.getMessage();
                    Log2.error(errorMsg);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorMsg);
                } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                    String errorMsg = ifaa.getMessage();
                    Log2.error(errorMsg);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorMsg);
                } else if (IfaaResultHandler.handleResult(ifaa.getCode())) {
                    Log2.info("指位更新操作 OK");
                    TokenStore tokenStore = new TokenStore(ifaaBaseInfo);
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, tokenStore.getToken());
                } else {
                    Log2.error("指位更新失败： " + ifaa.getMessage());
                    r = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaa.getMessage());
                }
            }
        }

        return r;
    }

    /**
     * Builds the request only and sends nothing. The returned SUCCESS result's message is the JSON
     * for the caller to send to the server.
     */
    public EtasResult templateUpdaInit(String tokenId) {

        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/addtemplateid");
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
        Transaction t = new Transaction();
        t.setId(ifaaBaseInfo.getTransactionID());
        t.setPayload(ifaaBaseInfo.getTransactionPayload());
        t.setType(ifaaBaseInfo.getTransactionType());

        ifaaServerRequest.setTransaction(t);
        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setUserid(ifaaBaseInfo.getUserID());
        // The appid comes from the application context through IfaaUtils, not from a fixed value.
        ifaa.setAppid(IfaaUtils.getAppId(ifaaBaseInfo.getContext().getApplicationContext()));

        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());

        ifaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
        // The caller's tokenId travels in the ifaa message field.
        ifaa.setMessage(tokenId);

        ifaa.setSupportTemplateUpdater(ifaaBaseInfo.getSupportTemplateUpdater());

        ifaaServerRequest.setIfaa(ifaa);

        String ifaaRequestData = ifaaServerRequest.toJson();

        Log2.info("更新指位请求 ifaaRequestData is : \n" + ifaaRequestData);

        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);

    }

}
