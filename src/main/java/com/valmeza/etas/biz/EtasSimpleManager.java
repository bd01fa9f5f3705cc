/*
 * Wraps one IfaaBaseInfo, set up once in the constructor, and shares it with the register,
 * authentication and status helpers. sAuthInit checks device support, enrollment and, for face,
 * camera permission. It then reads the stored status to return either the status result, an
 * authentication request or a registration request. The server's next message goes to sAuth, which
 * picks a helper by action and relays its callback. The final server response goes to sAuthFinish.
 * The results of sAuthInit's last step and of sAuth's callbacks pass through resetAppId, which
 * rewrites the appid in the request JSON.
 */
package com.valmeza.etas.biz;

import android.content.Context;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;

import unnamed.IfaaUtils;
import unnamed.JsonHelper;
import unnamed.Log2;

public class EtasSimpleManager {

    private IfaaBaseInfo ifaaBaseInfo;
    private EtasRegister etasRegister;
    private EtasAuthentication etasAuthentication;
    private EtasStatus etasStatus;

    public EtasSimpleManager(Context context, IfaaBaseInfo.IFAAAuthTypeEnum mIFAAAuthTypeEnum, String authUIHeadLineText, String authUIBodyText) {

        // Keeps the application context rather than the caller's context, which may be an
        // Activity.
        this.ifaaBaseInfo = new IfaaBaseInfo(context.getApplicationContext());

        this.ifaaBaseInfo.setAuthType(mIFAAAuthTypeEnum);
        this.ifaaBaseInfo.usingDefaultAuthUI(authUIHeadLineText, authUIBodyText);

        // The same fixed string is used for user ID, transaction ID and transaction type, and
        // requests built from this info carry these values.
        ifaaBaseInfo.setUserID("sIFAA-Android");
        ifaaBaseInfo.setTransactionID("sIFAA-Android");
        ifaaBaseInfo.setTransactionType("sIFAA-Android");

        // All three helpers get the same IfaaBaseInfo instance, so a change made to it through one
        // is seen by the others.
        etasRegister = new EtasRegister(this.ifaaBaseInfo);
        etasAuthentication = new EtasAuthentication(this.ifaaBaseInfo);
        etasStatus = new EtasStatus(this.ifaaBaseInfo);

    }

    // Replaces the appid inside the JSON request carried by the result
    private EtasResult resetAppId(EtasResult r) {
        // A message that does not parse into an IfaaServerRequest with its ifaa part is left as is.
        // The rewritten JSON replaces the message in place, and the same result object is returned.
        String msg = r.getMsg();
        IfaaServerRequest json;
        try {
            json = JsonHelper.getInstance().fromJson(msg, IfaaServerRequest.class);
        } catch (RuntimeException e) {
            return r;
        }
        if (json == null || json.getIfaa() == null) {
            return r;
        }
        json.getIfaa().setAppid("YOUR_APP_ID");
        r.setMsg(JsonHelper.getInstance().toJson(json));
        return r;
    }

    /**
     * Reports only through the callback. Null or unparsable input gives SERVER_ERROR through
     * onResult, and an action other than request/register or request/auth gives no callback at
     * all.
     */
    public void sAuth(String requestData, EtasAuthenticatorCallback mEtasAuthenticatorCallback) {

        Log2.info(" 服务器返回数据 ： " + requestData);

        if (requestData == null) {
            Log2.error("返回数据 ifaaMsg 为空");
            mEtasAuthenticatorCallback.onResult(new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 ifaaMsg 为空"));
            return;
        }

        IfaaServerResponse response = IfaaServerResponse.fromJson(requestData);
        if(null == response) {
            String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + requestData;
            Log2.error(msg);
            mEtasAuthenticatorCallback.onResult(new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg));
            return;
        }

        // A non-empty sync response is passed to the status helper, with the response's token,
        // before either dispatch branch runs.
        if (!IfaaUtils.isEmpty(response.getSyncResponse())) {
            etasStatus.checkSyncResponse(response.getSyncResponse(), response.getIfaa().getToken());
        }

        if ("request/register".equals(response.getAction())) {

            // Wraps the caller's callback so the result's JSON gets its appid rewritten, while
            // status updates go through unchanged.
            etasRegister.register(requestData, new EtasAuthenticatorCallback() {
                @Override
                public void onResult(EtasResult eta) {
                    eta = resetAppId(eta);
                    mEtasAuthenticatorCallback.onResult(eta);
                }

                @Override
                public void onStatus(IfaaCommon.AuthStatusCode authStatusCode) {
                    mEtasAuthenticatorCallback.onStatus(authStatusCode);
                }
            });

        } else if ("request/auth".equals(response.getAction())) {

            etasAuthentication.auth(requestData, new EtasAuthenticatorCallback() {
                @Override
                public void onResult(EtasResult eta) {
                    eta = resetAppId(eta);
                    mEtasAuthenticatorCallback.onResult(eta);
                }

                @Override
                public void onStatus(IfaaCommon.AuthStatusCode authStatusCode) {
                    mEtasAuthenticatorCallback.onStatus(authStatusCode);
                }
            });

        }

    }

    /**
     * Handles the server's final response synchronously: response/register goes to regFinish and
     * response/auth goes to authFinish. Any other action returns null rather than an error result.
     */
    public EtasResult sAuthFinish(String requestData) {
        Log2.info(" 服务器返回数据 ： " + requestData);

        if (requestData == null) {
            Log2.error("返回数据 ifaaMsg 为空");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 ifaaMsg 为空");
        }

        IfaaServerResponse response = IfaaServerResponse.fromJson(requestData);
        if(null == response ) {
            String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + requestData;
            Log2.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
        }

        if("response/register".equals(response.getAction())) {
            return etasRegister.regFinish(requestData);
        } else if("response/auth".equals(response.getAction())) {
            return etasAuthentication.authFinish(requestData);
        } else {
            return null;
        }

    }

    /**
     * Checks run in a fixed order and the first failure returns at once: support, then enrollment,
     * then camera permission for face only, then the stored status. The early error results do not
     * pass through resetAppId.
     */
    public EtasResult sAuthInit() {

        if(!ETASManager.isSupportIFAA(ifaaBaseInfo.getContext(), ifaaBaseInfo.getAuthType())) {
            String errorMsg = "终端不支持 IFAA";
            Log2.error(errorMsg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, errorMsg);
        }

        if(!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
            // Stays null for an auth type that is neither fingerprint nor face, so that result
            // carries a null message.
            String errorMsg = null;
            if(ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                errorMsg = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
            } else if(ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                errorMsg = "此设备没有录入人脸，请录入人脸后继续，可引导用户跳转到人脸录入界面";
            }

            Log2.error(errorMsg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, errorMsg);
        }

        if(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == ifaaBaseInfo.getAuthType()) {

            if(!IfaaUtils.hasPermission(ifaaBaseInfo.getContext().getApplicationContext(), "android.permission.CAMERA")){
                String errorMsg = "尚未获得 android.permission.CAMERA 权限";
                Log2.error(errorMsg);
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED, errorMsg);
            }

        }

        EtasResult r = etasStatus.checkStatusInit();

        // For example, SUCCESS returns the status result itself, and STATUS_REGISTERED starts
        // authentication. Any other code, errors included, falls through to registration.
        int code = r.getCode().getValue();
        if(IfaaCommon.IFAAErrorCodeEnum.SUCCESS.getValue() == code) {
            return resetAppId(r);
        } else if(IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED.getValue() == code) {
            return resetAppId(etasAuthentication.authInit());
        } else {
            return resetAppId(etasRegister.regInit());
        }

    }

}
