package com.valmeza.etas.biz;

import android.util.Base64;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;

import unnamed.ClientMessageBuilder;
import unnamed.IfaaResultHandler;
import unnamed.IfaaUtils;
import unnamed.Log2;
import unnamed.StringUtils;
import unnamed.TokenStore;

/**
 * Registration state for EtasSimpleManager, the callback-free twin of RegStatusChecker.
 * checkStatusInit answers from the local token when there is one; otherwise it returns, as
 * SUCCESS, a "request/cap" query for the server. checkSyncResponse applies the server's answer to
 * that query to the local token.
 */
public class EtasStatus {

    private final IfaaBaseInfo ifaaBaseInfo;
    private final TokenStore tokenStore;

    public EtasStatus(IfaaBaseInfo ifaaBaseInfo) {
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.tokenStore = new TokenStore(ifaaBaseInfo);
    }

    /**
     * STATUS_REGISTERED when the stored token is still registered in the authenticator (status 2),
     * STATUS_DELETED or STATUS_NOT_REGISTERED when it is not, and SUCCESS with the "request/cap"
     * JSON when no token is stored.
     */
    public EtasResult checkStatusInit() {
        String token = tokenStore.load();
        if (StringUtils.isEmpty(token)) {
            String request = buildCapRequest();
            Log2.info("查询状态 ifaaRequestData is : \n" + request);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, request);
        }
        int status = ifaaBaseInfo.getAuthenticator().getStatusCode(token);
        Log2.info("本地注册状态： status = " + status);
        if (status == 2) {
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED, token);
        }
        if (status == 1 || status == -1) {
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_DELETED, "本地指纹已经注册，但是注册的指纹模组数据已经被删除");
        }
        tokenStore.store(null);
        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地指纹尚未注册");
    }

    /**
     * syncResponse is the server's JSON answer to the cap query. A success with a token that the
     * authenticator still holds stores that token; a token-not-found answer clears the stored one.
     */
    public void checkSyncResponse(String syncResponse, String token) {
        IfaaServerResponse response = IfaaServerResponse.fromJson(syncResponse);
        if (response == null || response.getIfaa() == null) {
            Log2.error("syncResponse 解析失败 ： " + syncResponse);
            return;
        }
        int code = response.getIfaa().getCode();
        if (IfaaResultHandler.handleResult(code) && !StringUtils.isEmpty(token)) {
            if (ifaaBaseInfo.getAuthenticator().getStatusCode(token) == 2) {
                tokenStore.store(token);
            } else {
                tokenStore.store(null);
            }
        } else if (code == IfaaResultHandler.ErrorCode.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
            tokenStore.store(null);
        }
    }

    private String buildCapRequest() {
        IfaaServerRequest request = new IfaaServerRequest();
        request.setAction("request/cap");
        request.setVersion(ifaaBaseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        request.setTransaction(transaction);
        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setVersion(ifaaBaseInfo.getIfaaVersion());
        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        ifaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
        ifaa.setUserid(ifaaBaseInfo.getUserID());
        ifaa.setAppid(IfaaUtils.getAppId(ifaaBaseInfo.getContext()));
        String message = ClientMessageBuilder.build(ifaaBaseInfo.getContext(), null);
        ifaa.setMessage(Base64.encodeToString(message.getBytes(), Base64.DEFAULT));
        request.setIfaa(ifaa);
        return request.toJson();
    }
}
