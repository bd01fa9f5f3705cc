/*
 * Runs a three-step biometric or password authentication exchange between a business server and
 * the device authenticator. First, authInit checks device support, enrollment, camera permission
 * for face, the stored token and the device id, then returns a "request/auth" JSON for the caller
 * to send to the server. Next, auth parses the server reply and maps known error codes to results,
 * or Base64-decodes the challenge and starts the authenticator with this object as its listener.
 * The authenticator reports back through onStatus and onResult, which forward status to the
 * caller's callback and default UI and, on success, build a "response/auth" JSON; authFinish then
 * parses the server's final reply. The callback, the challenge, the token and the no-match counter
 * are kept in fields between these calls, so the calls must follow this order.
 */
package com.valmeza.etas.biz;

import android.os.Build;
import android.util.Base64;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.activity.FaceAuthActivity;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;

import java.util.HashMap;
import java.util.Map;

import unnamed.AuthInfoStore;
import unnamed.AuthRequest;
import unnamed.AuthResult;
import unnamed.AuthResultListener;
import unnamed.ClientMessageBuilder;
import unnamed.CryptoException;
import unnamed.IfaaResultHandler;
import unnamed.IfaaUtils;
import unnamed.JsonHelper;
import unnamed.KpiLogger;
import unnamed.Log2;
import unnamed.PasswordCipher;
import unnamed.StringUtils;
import unnamed.TextChecker;
import unnamed.TokenStore;

/**
 * Acts as the listener for the device authenticator, so one instance carries a whole
 * authentication round from authInit through authFinish and is handed to startAuth and
 * FaceAuthActivity as the receiver of results.
 */
public class EtasAuthentication implements AuthResultListener {
    //构造时传入的参数
    private IfaaBaseInfo ifaaBaseInfo = null;

    //业务服务器返回的验证数据，用于请求TEE进行验证时使用
    private String ifaaAuthMessage;

    //认证回传的验证数据，用于向服务器发起认证结束时使用
    public String ifaaTemplateUdMessage = null;

    //本地ID管理
    private TokenStore ifaaSharedPreferences = null;

    //认证回调函数
    private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;

    // 当前的token
    private String ifaaToken = null;

    /**
     * Counts no-match status events (status 103 in onStatus) in the current round; auth resets it
     * after starting the authenticator, and onResult compares it with 3 when the result code is
     * 101.
     */
    private int verifyCount = 0;

    /**
     * Its getKpiInfo text is logged at the start of auth and of authFinish, the two points where a
     * server reply enters this class.
     */
    private KpiLogger kpiBizServer = new KpiLogger("kpiBizServer");

    //初始化 EtasAuthentication，包含上下文
    public EtasAuthentication(IfaaBaseInfo ifaaBaseInfo){
        // When the argument is null the constructor logs and returns, leaving ifaaBaseInfo and the
        // token store null; every later method reads ifaaBaseInfo without checking, so callers
        // must pass a non-null value.
        if(IfaaUtils.isNull(ifaaBaseInfo)){
            Log2.error("\u4f20\u5165\u53c2\u6570\u9519\u8bef, ifaaBaseInfo == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        // authInit reads the locally stored token from this store on each call, so a token written
        // elsewhere is seen by the next authInit.
        ifaaSharedPreferences = new TokenStore(ifaaBaseInfo);
    }


    /**
     *  第二步. 发起认证
     *  1.解析业务服务器返回的  ifaaAuthenticationMessageData (ifaaMessage)
     *  2.将 ifaaMessage传入TEE
     *  3.采集用户指纹或人脸
     *  4.通过回调返回结果
     *
     *  注意在该函数中先对传入参数及本地环境进行了检验和解析
     * @param ifaaAuthenticationMessageData 第一步authInit()的请求数据发送给业务服务器后的返回值
     */

    public void auth(String ifaaAuthenticationMessageData, EtasAuthenticatorCallback callback){

        // The callback is stored before any validation because onStatus, onResult and
        // sendAuthStatusCodeComplete use this field when the authenticator answers later, outside
        // this call.
        ifaaAuthenticatorCallback=callback;
        Log2.info(kpiBizServer.getKpiInfo());

        Log2.debug( " \u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e \uff1a " + ifaaAuthenticationMessageData);

        // Stays null only on the path that hands the challenge to the authenticator; that outcome
        // then arrives later through onResult, so the final line here delivers only errors found
        // synchronously.
        EtasResult results = null;
        if (ifaaAuthenticationMessageData == null) {
            Log2.error("\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a");
            results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a");
        } else {
            //返回值转换成固定response对象
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaAuthenticationMessageData);

            // A reply that fromJson cannot turn into an object yields SERVER_ERROR, and the raw
            // reply text is included in the message for diagnosis.
            if (ifaaServerResponse == null) {
                String errorMessage = "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u8f6c\u6362\u6210 response \u5bf9\u8c61\u5931\u8d25\uff0c\u8fd4\u56de\u6570\u636e\u5982\u4e0b \uff1a " + ifaaAuthenticationMessageData;
                Log2.error(errorMessage);
                results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
            } else {
                IfaaResponse ifaa = ifaaServerResponse.getIfaa();
                if (ifaa == null) {
                    Log2.error("ifaaServerResponse.ifaa == null ");
                    results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                } else {
                    //解析服务器处理的错误码
                    Log2.debug("ifaa.code = " + ifaa.getCode());
                    // Each of these server codes maps one-to-one to a client error code, with the
                    // server's message passed through unchanged; the checks are plain equality
                    // tests, so their order does not change the outcome.
                    if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, message);
                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_AUTHENTICATOR_DISABLE.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_DISABLE, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_AUTHENTICATOR_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_NOT_FOUND, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, message);

                    } else {
                        // When handleResult rejects the code it is treated as a server error; when
                        // it accepts the code, the message field is taken to be the Base64
                        // challenge for the authenticator.
                        if (!IfaaResultHandler.handleResult(ifaa.getCode())) {
                            //处理服务器其它返回错误信息
                            String message;
                            // For token-not-found, the locally stored token is cleared through a
                            // fresh TokenStore on the same base info, so the next authInit reads
                            // the cleared value instead of reusing the stale one.
                            if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) { //服务器端尚未注册，请注册后再发起认证操作 (清空token)
                                message = "\u670d\u52a1\u5668\u7aef\u5c1a\u672a\u6ce8\u518c\uff0c\u8bf7\u6ce8\u518c\u540e\u518d\u53d1\u8d77\u8ba4\u8bc1\u64cd\u4f5c (\u6e05\u7a7atoken)";
                                Log2.error(message);

                                // A second store on the same base info is used here; it writes the
                                // same token entry that the field store reads in authInit.
                                TokenStore ifaaSPScope = new TokenStore(ifaaBaseInfo);
                                ifaaSPScope.setToken(null);
                            } else {
                                message = ifaa.getMessage();
                            }
                            Log2.error("\u670d\u52a1\u5668\u9519\u8bef \uff1a " + message);
                            results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
                        }

                        //缺少验证数据判断
                        else{
                        String ifaaMessageBase64 = ifaa.getMessage();
                        Log2.debug("ifaaMessageBase64 = " + ifaaMessageBase64);//接收数据 解Base64
                        // A missing message field is reported separately from an empty decoded
                        // message, so the caller can tell which of the two failed.
                        if (ifaaMessageBase64 == null) {
                            Log2.error("ifaaMessageBase64 == null ");
                            results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
                        } else {
                            // Base64.DEFAULT decoding accepts line breaks in the input and throws
                            // IllegalArgumentException on bad padding; the bytes become a String
                            // in the platform default charset.
                            String ifaaMessage = new String(android.util.Base64.decode(ifaaMessageBase64, Base64.DEFAULT));

                            Log2.debug("ifaaMessage : " + ifaaMessage);//接收数据 解Base64
                            // A present but empty Base64 string decodes to an empty string, which
                            // is rejected here as no challenge.
                            if ("".equals(ifaaMessage)) {
                                Log2.error("ifaaMessage == null ");
                                results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                            } else {
                                // Kept in a field so authAgain can send the same challenge again
                                // without a new server round trip.
                                ifaaAuthMessage = ifaaMessage;

                                //****************************************
                                //******* 拼数据发起TEE调用验证 ******
                                //****************************************

                                AuthRequest request = new AuthRequest(3, 2);
                                // The request carries the challenge together with the user id,
                                // transaction type and auth type from the base info; the two
                                // constructor arguments are passed as given.
                                request.setIfaaMessage(ifaaAuthMessage);
                                request.setUserId(ifaaBaseInfo.getUserID());
                                request.setTransactionType(ifaaBaseInfo.getTransactionType());
                                request.setAuthType(ifaaBaseInfo.getAuthType());
                                // This object is the listener, so the result comes back
                                // asynchronously through onStatus and onResult, which use the
                                // callback stored above.
                                ifaaBaseInfo.getAuthenticator().startAuth(request, this);
                                // Starts a new no-match count for this round; onStatus raises it
                                // on each status 103.
                                verifyCount = 0;
                            }
                        }


                        }
                    }
                }
            }
        }
        // Only synchronous failures reach the callback here; a started authentication reports
        // through onResult instead.
        if (null != results) callback.onResult(results);

    }
    /**
     * Restarts the authenticator with the challenge stored by the last successful auth call and
     * this object as listener, so auth must have run first. Only the message is set on the
     * request, not the user id, transaction type or auth type, and verifyCount is not reset, so
     * no-match events keep adding to the same count.
     */
    public void authAgain(){
        AuthRequest request=new AuthRequest(3, 2);
        request.setIfaaMessage(ifaaAuthMessage);
        ifaaBaseInfo.getAuthenticator().startAuth(request, this);
    }
    /**
     * 第三步. 认证结束
     *  1.发送认证结束状态码
     *  2.解析业务服务器返回的 ifaaServerResponse
     *  3.根据服务器返回的错误码生成结果
     *
     * @param serverMessage 业务服务器返回的 ifaaServerResponse (认证响应数据对应业务服务器的返回值)
     * @return EtasResult
     */
    public EtasResult authFinish(String serverMessage) {
        Log2.debug("\u8ba4\u8bc1\u7ed3\u675f");
        // The completed status is sent to the callback and default UI before the reply is parsed,
        // so the UI is closed whatever the server answered.
        sendAuthStatusCodeComplete();
        EtasResult bizResults = null;

        Log2.info(kpiBizServer.getKpiInfo());

        Log2.debug(" \u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e \uff1a " + serverMessage);

        // A null reply becomes SERVER_ERROR; the method returns its result rather than calling the
        // callback, unlike auth.
        if (serverMessage == null) {
            Log2.error("\u8fd4\u56de\u6570\u636e info \u4e3a\u7a7a");
            bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "\u8fd4\u56de\u6570\u636e info \u4e3a\u7a7a");
        } else {
            //返回值转换成固定response对象
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(serverMessage);

            if (ifaaServerResponse == null) {
                String errorMessage = "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u8f6c\u6362\u6210 response \u5bf9\u8c61\u5931\u8d25\uff0c\u8fd4\u56de\u6570\u636e\u5982\u4e0b \uff1a " + serverMessage;
                Log2.error(errorMessage);
                bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
            } else {
                IfaaResponse ifaa = ifaaServerResponse.getIfaa();
                if (ifaa == null) {
                    Log2.error("ifaaServerResponse.ifaa == null ");
                    bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                } else {

                    //解析服务器处理的错误码
                    Log2.debug("ifaa.code = " + ifaa.getCode());

                    // Same one-to-one mapping as in auth, except that the AUTHENTICATOR_DISABLE
                    // and AUTHENTICATOR_NOT_FOUND codes have no branch here and go on to
                    // handleResult like other codes.
                    if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, message);
                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, message);

                    } else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                        String message = ifaa.getMessage();
                        Log2.error(message);
                        bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, message);

                    } else {
                        if (!IfaaResultHandler.handleResult(ifaa.getCode())) {
                            String message;
                            //选手指纹后服务器返回的指位信息
                            if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_WRONG_AUTHDATAINDEX.getValue()) {
                                Log2.info("\u6b64\u6307\u4f4d\u670d\u52a1\u5668\u7aef\u5c1a\u672a\u6ce8\u518c\uff0c\u53ef\u4ee5\u505a\u6307\u4f4d\u66f4\u65b0\u64cd\u4f5c\u4e86\uff1a");
                                // Instead of the server message, this result carries
                                // ifaaTemplateUdMessage, the Base64 authenticator data saved by
                                // the last successful onResult, so the caller can use that data
                                // for the update.
                                bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.WRONG_AUTHDATAINDEX, ifaaTemplateUdMessage);
                            } else {
                                //处理服务器其它返回错误信息
                                message = ifaa.getMessage();
                                Log2.error("\u670d\u52a1\u5668\u9519\u8bef \uff1a " + message);
                                bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
                            }//end of bizResults返回值处理

                        } else {
                            // Success returns only the server's id, wrapped as JSON; for example,
                            // an id of "abc" gives the payload {"id":"abc"}.
                            Log2.debug("bizServer\u8ba4\u8bc1\u6210\u529f");
                            String id = ifaa.getId();
                            Map<String, String> info_map = new HashMap<>();
                            info_map.put("id", id);
                            String info = JsonHelper.getInstance().toJson(info_map);
                            bizResults = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, info);

                        }
                    }
                }
            }
        }
        return bizResults;
    }


    /**
     * 第一步. 检查获取token
     * authInit 包括以下工作:
     * 1.检测本地环境系统支持
     * 2.返回本地签名及deviceID信息
     * 3.根据本地token生成向业务服务器请求的ifaaRequest
     *
     * @return EtasResult (需要getErrorCode() 作为判断)
     */
    public EtasResult authInit() {
        // Cleared first so that an early return leaves no token from a previous round; onResult
        // later returns this field as the payload of CLIENT_ERROR_MULTI_FP_NOT_SUPPORT.
        ifaaToken = null;

        Log2.debug("\u5f00\u59cb\u68c0\u67e5\u662f\u5426\u652f\u6301IFAA");
        EtasResult results;

        //系统支持判断
        if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
            Log2.error("\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301IFAA");
            results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301IFAA");
            return results;
        } else {
            Log2.debug("\u5f53\u524d\u7cfb\u7edf\u652f\u6301 IFAA :)");
        }

        //录入判断
        Log2.debug("\u5f00\u59cb\u68c0\u67e5\u5f53\u524d\u7cfb\u7edf\u662f\u5426\u6709\u5f55\u5165\u6307\u7eb9\u6216\u4eba\u8138");
        // The checks run in a fixed order (support, enrollment, camera permission, token, device
        // id), and the first failure returns its own status code without building a request.
        if (!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
            String message = null;
            // Only fingerprint and face have a specific message; for PIN or gesture types the
            // message stays null, and that null is logged and returned.
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                message = "\u6b64\u8bbe\u5907\u6ca1\u6709\u5f55\u5165\u6307\u7eb9\uff0c\u8bf7\u5f55\u5165\u6307\u7eb9\u540e\u7ee7\u7eed\uff0c\u53ef\u5f15\u5bfc\u7528\u6237\u8df3\u8f6c\u5230\u6307\u7eb9\u5f55\u5165\u754c\u9762";
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                message = "\u6b64\u8bbe\u5907\u6ca1\u6709\u5f55\u5165\u4eba\u8138\uff0c\u8bf7\u5f55\u5165\u4eba\u8138\u540e\u7ee7\u7eed\uff0c\u53ef\u5f15\u5bfc\u7528\u6237\u8df3\u8f6c\u5230\u4eba\u8138\u5f55\u5165\u754c\u9762";
            }
            Log2.error(message);
            results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, message);
            return results;
        }

        // The camera permission is required only for face authentication; fingerprint, PIN and
        // gesture skip this check.
        if ((IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == ifaaBaseInfo.getAuthType())
                && !IfaaUtils.hasPermission(ifaaBaseInfo.getContext().getApplicationContext(),
                "android.permission.CAMERA")) {
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED,
                    "\u5c1a\u672a\u83b7\u5f97 android.permission.CAMERA \u6743\u9650");
        }

        // ifaaToken 非空判断
        ifaaToken = ifaaSharedPreferences.getToken();

        // An empty stored token means the user has not registered locally, so
        // STATUS_NOT_REGISTERED tells the caller to register before authenticating.
        if (StringUtils.isEmpty(ifaaToken)) {
            Log2.error("\u672c\u5730\u4e3a\u672a\u6ce8\u518c\u72b6\u6001");
            results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "\u672c\u5730\u4e3a\u672a\u6ce8\u518c\u72b6\u6001");
            return results;
        }
        //检测本地deviceID是否被清除
        if (StringUtils.isEmpty(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
            Log2.error("TEE \u9519\u8bef:deviceId == null");
            results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE \u9519\u8bef:deviceId == null");
            return results;
        }

        //组建返回数据的一级请求
        IfaaServerRequest request = new IfaaServerRequest();

        //设置Action参数
        request.setAction("request/auth");
        // The request version and the ifaa version below come from separate base info getters.
        request.setVersion(ifaaBaseInfo.getRequestVersion());

        //设置Transaction参数
        Transaction transaction = new Transaction();
        // The transaction id, payload and type come from the base info unchanged, and the response
        // built in onResult repeats the same three values.
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        request.setTransaction(transaction);

        //设置Ifaa参数
        IfaaRequest ifaa = new IfaaRequest();

        // Unlike the response built in onResult, this request carries the stored token and the
        // ifaa version.
        ifaa.setVersion(ifaaBaseInfo.getIfaaVersion());
        ifaa.setToken(ifaaToken);
        ifaa.setUserid(ifaaBaseInfo.getUserID());
        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        ifaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
        ifaa.setAppid(IfaaUtils.getAppId(ifaaBaseInfo.getContext().getApplicationContext()));
        // The client message is built with a null second argument, then Base64-encoded from its
        // platform-charset bytes; Base64.DEFAULT inserts line breaks into long output.
        String message = ClientMessageBuilder.build(ifaaBaseInfo.getContext(), null);
        ifaa.setMessage(Base64.encodeToString(message.getBytes(), Base64.DEFAULT));
        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        request.setIfaa(ifaa);

        //准备onResult的返回值
        String ifaaRequestData = request.toJson();
        Log2.debug("\u8ba4\u8bc1\u8bf7\u6c42 ifaaRequestData is : \n" + ifaaRequestData);
        // On success the result payload is the request JSON itself, which the caller sends to the
        // business server; the server's reply then goes to auth.
        results = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);

        return results;
    }

    /**
     *  认证结果 返回处理
     * @param rest TEE 认证结果
     */
    @Override
    public void onResult(AuthResult rest) {
        // Each branch below sets the client error code and the log message for one authenticator
        // result, and most of them also push a status to the callback and the default UI first.
        Log2.debug("\u8ba4\u8bc1 AUTH Result : " + rest.getResult());
        IfaaCommon.AuthStatusCode authStatusCode;
        IfaaCommon.IFAAErrorCodeEnum resultcode;//错误码
        String receiveMessage;//拼接日志

        // Result 103 is reported as RESULT_FAIL; when the default UI is used, the authenticator's
        // message is replaced by a fixed text for that UI.
        if (rest.getResult() == 103) {
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FAIL;
            resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;

            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            receiveMessage = rest.getMessage();

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, authStatusCode, false);
                    receiveMessage = "\u7cfb\u7edf\u6307\u7eb9\u9a8c\u8bc1\u5931\u8d25";
                } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    // For face, the default UI is updated by calling
                    // FaceAuthActivity.startAuthentication with the new status, this listener and
                    // the callback, not through a notify call.
                    FaceAuthActivity.startAuthentication(false, null, this, ifaaBaseInfo, authStatusCode, ifaaAuthenticatorCallback);
                    receiveMessage = "\u7cfb\u7edf\u4eba\u8138\u9a8c\u8bc1\u5931\u8d25";
                }
            }

        } else if (rest.getResult() == 102) {
            // A cancel counts as a fallback only with the default fingerprint UI and its fallback
            // flag set; the flag is reset so that a later plain cancel is not read as a fallback.
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_CANCELED;
            resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;//用户主动取消识别
            if (ifaaBaseInfo.getUsingDefaultAuthUI()
                    && (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT)
                    && (FingerPrintAuthActivity.getFallbackClicked())) {
                authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FALLBACK;
                resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;//指纹密码回调
                FingerPrintAuthActivity.setFallbackClicked(false);
                receiveMessage = "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88\u5e76\u8df3\u8f6c\u5230\u5176\u4ed6\u64cd\u4f5c";
            } else {
                receiveMessage = "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88";
            }
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
        } else if (rest.getResult() == 129) {
            // Result 129 follows the same pattern as 103 but reports RESULT_SYSTEMBLOCK, with
            // fixed texts for the default fingerprint and face UIs.
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK;
            resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;//系统Block指纹
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            receiveMessage = rest.getMessage();

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, authStatusCode, false);
                    receiveMessage = "\u8fde\u7eed\u591a\u6b21\u6821\u9a8c\u5931\u8d25\uff0c\u6307\u7eb9\u6821\u9a8c\u88ab\u6682\u65f6\u9501\u5b9a";
                } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    FaceAuthActivity.startAuthentication(false, null, this, ifaaBaseInfo, authStatusCode, ifaaAuthenticatorCallback);
                    receiveMessage = "\u8fde\u7eed\u591a\u6b21\u6821\u9a8c\u5931\u8d25\uff0c\u4eba\u8138\u6821\u9a8c\u88ab\u6682\u65f6\u9501\u5b9a";
                }
            }
        } else if (rest.getResult() == 113) {
            // The default UI is told about a timeout only for fingerprint; for face, the status
            // reaches the callback alone.
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
            resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;//认证超时
            ifaaAuthenticatorCallback.onStatus(authStatusCode);

            if (ifaaBaseInfo.getUsingDefaultAuthUI()
                    && ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, authStatusCode, false);
            }
            receiveMessage = "\u8ba4\u8bc1\u8d85\u65f6";
        } else if (rest.getResult() == 405) {
            // Result 405 sends no status to the callback; it only sets the TEE error code and
            // message.
            receiveMessage = "TEE\u8c03\u7528\u8fd4\u56de\u7a7a";
            resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            Log2.error("\u9519\u8bef \uff1a RESULT_TEE_INVOKE_RETURN_NULL");
        }
        else if (rest.getMessage() != null
                && rest.getMessage().contains("NOT_SUPPORT_ERROR_TYPE")
                && "Xiaomi".equalsIgnoreCase(android.os.Build.BRAND)) {
            // This case is chosen only when the authenticator message contains
            // NOT_SUPPORT_ERROR_TYPE and Build.BRAND matches one brand name, ignoring case; it
            // gives a system error instead of a TEE error.
            receiveMessage = "\u9519\u8bef : \u624b\u673a\u7cfb\u7edf\u95ee\u9898, \u8bf7\u5347\u7ea7\u7cfb\u7edf\u7248\u672c";
            resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_ERROR;
        }
        else {
            //other tee errorcode
            receiveMessage = "\u9519\u8bef : TEE \u8ba4\u8bc1\u5931\u8d25. \u9519\u8bef\u4fe1\u606f\u4e3a " + rest.getMessage();
            // Any other code, including 100 and 101, gets a generic TEE error with the
            // authenticator's message attached; for 100 these values go unused, because success
            // takes the other branch below.
            resultcode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
        }

        // Stays null unless a branch below builds a result, and only a non-null result goes to the
        // callback.
        EtasResult result = null;
        // 100 表示认证成功
        if (rest.getResult() != 100) {
            // All non-success outcomes are logged and end the UI through
            // sendAuthStatusCodeComplete before the result is chosen.
            Log2.error(receiveMessage);
            sendAuthStatusCodeComplete();

            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                // For fingerprint, result 101 with fewer than 3 no-match events gives
                // CLIENT_ERROR_MULTI_FP_NOT_SUPPORT carrying ifaaToken; for example, a count of 1
                // takes this path, while a count of 3 falls to the generic TEE error set above.
                if (rest.getResult() == 101 && verifyCount < 3) {
                    result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR_MULTI_FP_NOT_SUPPORT, ifaaToken);
                } else {
                    result = new EtasResult(resultcode, receiveMessage);
                }
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN
                    || ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
                // For PIN and gesture, the code and message chosen above are passed on unchanged.
                result = new EtasResult(resultcode, receiveMessage);
            }

        } else {
            //認証成功の場合
            //回调返回值组建
            IfaaServerRequest request = new IfaaServerRequest();//建立一级返回对象

            //设置Action参数
            request.setAction("response/auth");
            // The response keeps the transaction values from the request, but its ifaa part has no
            // token or ifaa version set.
            request.setVersion(ifaaBaseInfo.getRequestVersion());

            //设置Transaction参数
            Transaction transaction = new Transaction();
            transaction.setId(ifaaBaseInfo.getTransactionID());
            transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
            transaction.setType(ifaaBaseInfo.getTransactionType());
            request.setTransaction(transaction);

            //设置Ifaa参数
            IfaaRequest ifaaRequest = new IfaaRequest();

            // The data from the authenticator is Base64-encoded and stored in the public field, so
            // authFinish can return it when the server answers WRONG_AUTHDATAINDEX.
            String ifaaTemplateRegisterUdMessage = rest.getData();
            Log2.debug("responseData = " + ifaaTemplateRegisterUdMessage);

            // The authenticator data is read with getBytes in the platform charset, and DEFAULT
            // flags may add line breaks to the encoded text.
            ifaaTemplateUdMessage = Base64.encodeToString(ifaaTemplateRegisterUdMessage.getBytes(), Base64.DEFAULT);
            ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
            ifaaRequest.setAppid(IfaaUtils.getAppId(ifaaBaseInfo.getContext().getApplicationContext()));
            ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());

            // The device id is read from the authenticator again rather than reused from authInit.
            ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());

            ifaaRequest.setMessage(ifaaTemplateUdMessage);
            ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
            request.setIfaa(ifaaRequest);

            //准备onResult的返回值
            String ifaaRequestData = request.toJson();
            Log2.debug("\u8ba4\u8bc1\u54cd\u5e94 ifaaRequestData is : \n" + ifaaRequestData);
            // The caller sends this response JSON to the business server and passes the server's
            // reply to authFinish.
            result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
        }
        // The callback receives at most one result per authenticator result; if no branch built
        // one, only the status calls made above reach the caller.
        if (null != result) ifaaAuthenticatorCallback.onResult(result);
    }

    /**
     *  更新认证UI Status
     * @param rest 认证状态码
     */
    @Override
    public void onStatus(int rest) {
        // Maps the authenticator's progress codes to AuthStatusCode for the callback and default
        // UI. Only 1, 2, 103, 100 and 113 are mapped; any other code is logged and dropped without
        // notifying anyone.
        Log2.debug("\u8ba4\u8bc1 status : " + rest);
        IfaaCommon.AuthStatusCode status;

        if (rest == 1) {
            status = IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT;
        } else if (rest == 2) {
            status = IfaaCommon.AuthStatusCode.STATUS_INPUTTING;
        } else if (rest == 103) {
            status = IfaaCommon.AuthStatusCode.STATUS_NO_MATCH;
            // Each no-match event raises the counter that onResult checks against 3 when the
            // result is 101.
            verifyCount++;
        } else if (rest == 100) {
            status = IfaaCommon.AuthStatusCode.RESULT_SUCCESS;
        } else if (rest == 113) {
            status = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
        } else {
            Log2.error("\u672a\u77e5\u72b6\u6001\u7801 \uff1a " + rest);
            return;
        }

        // The callback is notified before the default UI, the same order used in onResult.
        ifaaAuthenticatorCallback.onStatus(status);


        // The default UI is updated only when the base info asks for it; fingerprint uses
        // notifyStatus and face uses startAuthentication with the status.
        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, status, false);
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.startAuthentication(false, null, this, ifaaBaseInfo, status, ifaaAuthenticatorCallback);
            }
        }
    }

    /**
     *  认证结束，通知更新UI Status
    */
    public void sendAuthStatusCodeComplete(){
        // Called by both onResult and authFinish, so one round can send RESULT_COMPLETED twice:
        // once on an authenticator failure and again when authFinish runs.
        Log2.debug("sendAuthStatusCodeComplete");
        IfaaCommon.AuthStatusCode status = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;

        // The callback is checked for null because authFinish can run on an instance whose auth
        // was never called; ifaaBaseInfo has no such check.
        if (null != ifaaAuthenticatorCallback) {
            ifaaAuthenticatorCallback.onStatus(status);
        }

        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, status, false);
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.startAuthentication(false, null, this, ifaaBaseInfo, status, ifaaAuthenticatorCallback);
            }
        }
    }

    /**
     * 设置密码认证
     * 1.校验IfaaBaseInfo信息合法性
     * 2.加密 PIN码/手势密码
     * 3.存储加密 PIN码/手势密码
     *
     * @param pwd 输入PIN码/手势密码
     * @return  是否设置成功
     */
    public boolean setPassword(byte[] pwd) {
        //参数校验
        if (ifaaBaseInfo.getContext() == null || ifaaBaseInfo.getAuthType() == null ||
                TextChecker.isEmpty(ifaaBaseInfo.getTransactionType())
                || TextChecker.isEmpty(ifaaBaseInfo.getUserID()) || pwd == null
                || pwd.length < 1) {
            // Fails when the context, auth type, transaction type or user id is missing, or when
            // the password is null or empty.
            Log2.error("Failed to set password, missing parameters.");
            return false;
        }
        // The cipher takes context, auth type value, transaction type and user id; verifyPassword
        // builds it from the same four values.
        PasswordCipher passwordCipher = new PasswordCipher(ifaaBaseInfo.getContext(), ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(),
                ifaaBaseInfo.getUserID());
        byte[] authInfo;
        try {
            // A CryptoException and a null or empty output both make the method return false, and
            // nothing is stored in either case.
            authInfo = passwordCipher.encrypt(pwd, false);
        } catch (CryptoException e) {
            Log2.error("Failed to set password, error: " + e.getMessage());
            return false;
        }


        if (authInfo == null || authInfo.length < 1) {
            Log2.error("Failed to set password, authInfo is null.");
            return false;
        }

        // The shared singleton store is overwritten with the new auth type and encrypted data,
        // replacing what any earlier call stored.
        AuthInfoStore authInfoStore = AuthInfoStore.getInstance();
        authInfoStore.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        authInfoStore.setAuthInfo(authInfo);
        return true;
    }

    /**
     * 校验密码认证
     * 1.校验IfaaBaseInfo信息合法性
     * 2.校验 PIN码/手势密码
     * 3.存储校验得到的认证信息
     *
     * @param pwd 输入PIN码/手势密码
     * @return  是否校验成功
     */
    public boolean verifyPassword(byte[] pwd) {
        //参数校验
        if (ifaaBaseInfo.getContext() == null || ifaaBaseInfo.getAuthType() == null ||
                TextChecker.isEmpty(ifaaBaseInfo.getTransactionType())
                || TextChecker.isEmpty(ifaaBaseInfo.getUserID()) || pwd == null
                || pwd.length < 1) {
            // Uses the same parameter checks as setPassword and fails in the same cases.
            Log2.error("Failed to verify password, missing parameters.");
            return false;
        }

        PasswordCipher passwordCipher = new PasswordCipher(ifaaBaseInfo.getContext(), ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(),
                ifaaBaseInfo.getUserID());
        byte[] authInfo;

        // A null or empty output from verify means the password did not verify; this call sits
        // outside any try block, so an exception from verify goes to the caller.
        authInfo = passwordCipher.verify(pwd);
        if (authInfo == null || authInfo.length < 1) {
            Log2.error("Failed to verify password.");
            return false;
        }

        // On success, the data returned by verify replaces the singleton store's auth type and
        // data, as setPassword does.
        AuthInfoStore authInfoStore = AuthInfoStore.getInstance();
        authInfoStore.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        authInfoStore.setAuthInfo(authInfo);
        return true;
    }


}
