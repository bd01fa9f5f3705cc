/*
 * Runs the device side of a two-round registration exchange with a server and reports progress
 * through a callback. regInit checks the authenticator and builds the first "request/register"
 * JSON. register parses the server reply, keeps its decoded message and passes it to the
 * authenticator with this object as listener. onStatus and onResult turn authenticator codes into
 * status codes, and a success becomes a "response/register" JSON handed to the callback. regFinish
 * then parses the final reply, saves the token and may run a deregistration message; authAgain
 * resends the stored message, and setPassword stores processed password bytes in a shared store.
 */
package com.valmeza.etas.biz;

import android.Manifest;
import android.os.Build;
import android.util.Base64;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.activity.FaceAuthActivity;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.model.json.Attestation;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Tbs;
import com.valmeza.etas.model.json.Transaction;
import com.google.gson.Gson;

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
import unnamed.Log2;
import unnamed.PasswordCipher;
import unnamed.StringUtils;
import unnamed.TextChecker;
import unnamed.TokenStore;

/**
 * Handles the IFAA registration flow; needs the IFAA TEE/TA on the device.
 */
public class EtasRegister implements AuthResultListener {

	/**
	 * Set only by the constructor when its argument is non-null; supplies the authenticator, auth
	 * type, user id, transaction fields and context that every method reads.
	 */
	private IfaaBaseInfo ifaaBaseInfo = null;
	/**
	 * Assigned only in register. onResult and onStatus call it without a null check, so register
	 * must run before authenticator events arrive; sendAuthStatusCodeComplete is the only method
	 * that checks it for null.
	 */
	private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;
	/**
	 * Same reference as this once the constructor succeeds; register passes it as the
	 * authenticator listener.
	 */
	private EtasRegister self = null;
	/**
	 * Decoded server message that register stores before authenticating, so that authAgain can
	 * send it again; it stays null until register reaches that point.
	 */
	private String ifaaRegMessage;

	/**
	 * On a null argument the constructor only logs and returns, leaving ifaaBaseInfo and self
	 * null, so later calls that read ifaaBaseInfo throw NullPointerException.
	 */
	public EtasRegister(IfaaBaseInfo mIfaaBaseInfo) {
		if (IfaaUtils.isNull(mIfaaBaseInfo)) {
			String helperToString = "\u4f20\u5165\u53c2\u6570\u9519\u8bef, ifaaBaseInfo == null";
			Log2.error(helperToString);

			return;
		}
		this.ifaaBaseInfo = mIfaaBaseInfo;
		self = this;
	}

	/**
	 * 注册第二个请求再次认证
	 */
	public void authAgain(){
		// Uses the same AuthRequest arguments as register but sets only the message, not the user
		// id, transaction type or auth type. The outcome arrives in onResult, so register must
		// already have stored ifaaRegMessage.
		AuthRequest request =
				new AuthRequest(2, 2);
		request.setMessage(this.ifaaRegMessage);
		ifaaBaseInfo.getAuthenticator().authenticate(request, this);
	}

	/**
	 * Each failure branch picks a status code, an error enum and a message. The fail, cancel,
	 * block and timeout branches forward the status at once, while 405 and the remaining branches
	 * send none. A code of 100 falls into the final else, but the success path below discards the
	 * values that branch sets.
	 */
	@Override
	public void onResult(AuthResult authResult) {

		Log2.info("\u6ce8\u518c AUTH Result : " + authResult.getResultCode());

		IfaaCommon.AuthStatusCode ifaaAuthStatusCode = null;
		IfaaCommon.IFAAErrorCodeEnum ifaaErrorCodeEnum = null;
		String helperToString = "";
		/* RESULT_FAIL */
		if (authResult.getResultCode() == 103) {

			ifaaAuthStatusCode = AuthStatusCode.RESULT_FAIL;
			ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
			// The status is sent before the UI refresh, so the callback sees the failure even when
			// the default UI is off and the message stays empty.
			ifaaAuthenticatorCallback.onStatus(ifaaAuthStatusCode);

			// refresh ui
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				// 必须是使用系统UI且开关打开的情况下
				if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
					FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, ifaaAuthStatusCode, Boolean.TRUE);
					helperToString = "\u7cfb\u7edf\u6307\u7eb9\u9a8c\u8bc1\u5931\u8d25";
				} else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
					// For face the UI call receives this object as listener along with the status;
					// only the fingerprint path uses notifyStatus.
					FaceAuthActivity.startAuthentication(true, this, null, ifaaBaseInfo, ifaaAuthStatusCode,
							ifaaAuthenticatorCallback);
					helperToString = "\u7cfb\u7edf\u4eba\u8138\u9a8c\u8bc1\u5931\u8d25";
				}
			}

		} else if (authResult.getResultCode() == 102) {

			// Cancel defaults to RESULT_CANCELED and is upgraded to RESULT_FALLBACK only when the
			// default fingerprint UI reports that its fallback was clicked.
			ifaaAuthStatusCode = AuthStatusCode.RESULT_CANCELED;
			ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;

			// 取消是否是因为用户选择备用方案
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				// 使用系统UI的情况下
				if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
					// 仅仅针对指纹
					if (FingerPrintAuthActivity.getFallbackClicked()) {
						// 是 FallBack 备用方案
						ifaaAuthStatusCode = AuthStatusCode.RESULT_FALLBACK;
						ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
						// Resetting the flag keeps a later plain cancel from being reported as a
						// fallback again.
						FingerPrintAuthActivity.setFallbackClicked(Boolean.FALSE);
						helperToString = "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88\u5e76\u8df3\u8f6c\u5230\u5176\u4ed6\u64cd\u4f5c";
					} else {
						// 取消
						helperToString = "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88";
					}
				} else {
					// 取消
					helperToString = "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88";
				}
			} else {
				// 取消
				helperToString = "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88";
			}
			// Unlike the other branches, cancel sends its status only after the fallback decision,
			// so the callback receives exactly one of the two codes.
			ifaaAuthenticatorCallback.onStatus(ifaaAuthStatusCode);

		} else if (authResult.getResultCode() == 129) {

			// 系统锁定
			ifaaAuthStatusCode = AuthStatusCode.RESULT_SYSTEMBLOCK;
			ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;
			ifaaAuthenticatorCallback.onStatus(ifaaAuthStatusCode);

			// refresh ui
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
					FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, ifaaAuthStatusCode, Boolean.TRUE);
					helperToString = "\u8fde\u7eed\u591a\u6b21\u6821\u9a8c\u5931\u8d25\uff0c\u6307\u7eb9\u6821\u9a8c\u88ab\u6682\u65f6\u9501\u5b9a";
				} else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
					FaceAuthActivity.startAuthentication(true, this, null, ifaaBaseInfo, ifaaAuthStatusCode,
							ifaaAuthenticatorCallback);
					helperToString = "\u8fde\u7eed\u591a\u6b21\u6821\u9a8c\u5931\u8d25\uff0c\u4eba\u8138\u6821\u9a8c\u88ab\u6682\u65f6\u9501\u5b9a";
				}
			}

		} else if (authResult.getResultCode() == 113) {

			// 认证超时
			ifaaAuthStatusCode = AuthStatusCode.RESULT_TIMEOUT;
			ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;
			ifaaAuthenticatorCallback.onStatus(ifaaAuthStatusCode);
			// refresh ui
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
					FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, ifaaAuthStatusCode, Boolean.TRUE);
				}
			}
			// The timeout message is set for every auth type, but only the fingerprint UI is
			// refreshed.
			helperToString = "\u8ba4\u8bc1\u8d85\u65f6";

		} else if (authResult.getResultCode() == 405) {

			// This branch sends no status to the callback; the message reaches the caller only
			// through the result built below.
			Log2.error("\u9519\u8bef \uff1a RESULT_TEE_INVOKE_RETURN_NULL");
			ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
			helperToString = "TEE\u8c03\u7528\u8fd4\u56de\u7a7a";

		} else if ((authResult.getErrorMessage() != null && authResult.getErrorMessage().contains("NOT_SUPPORT_ERROR_TYPE")
				&& "Xiaomi".equalsIgnoreCase(Build.BRAND))) {

			// Matched by error text containing NOT_SUPPORT_ERROR_TYPE together with one device
			// brand from Build.BRAND, compared case-insensitively; the same text on another brand
			// falls to the generic TEE error.
			ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_ERROR;
			helperToString = "\u9519\u8bef : \u624b\u673a\u7cfb\u7edf\u95ee\u9898, \u8bf7\u5347\u7ea7\u7cfb\u7edf\u7248\u672c";

		} else {
			// TEE 调用未知异常
			ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
			// Catches every code not matched above, including 100, whose values here are then
			// ignored.
			helperToString = "\u9519\u8bef : TEE \u8ba4\u8bc1\u5931\u8d25. \u9519\u8bef\u4fe1\u606f\u4e3a " + authResult.getErrorMessage();

		}
		/*
		 * 只有成功才继续,否则只是发送错误等信息
		 * 根据AUTHTYPE_GESTURE/AUTHTYPE_PIN错误信息需要进行数字、图案输入错误处理，所以返回相应的信息给用户
		 */
		EtasResult ifaaResult = null;
		// Any non-100 code ends the session with RESULT_COMPLETED before a result is built, so the
		// callback sees the failure status first and the completion after it.
		if (authResult.getResultCode() != 100) {
			// 结束
			sendAuthStatusCodeComplete();
			// A result object is built only for fingerprint, PIN and gesture; for face or any
			// other type a failed authentication produces no onResult call, only the status
			// updates above.
			if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT
					|| ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN
					|| ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
				ifaaResult = new EtasResult(ifaaErrorCodeEnum, helperToString);
			}
		} else {
			/*
			 * 成功才继续
			 */
			// 从 TEE 返回结果中，获取到指纹验证了出来的 刚才生成的 ifaaMessage
			String responseData = authResult.getData();

			Log2.info("responseData : " + responseData);

			// Base64.DEFAULT wraps the output in lines of at most 76 characters and ends it with a
			// newline; that exact text goes into ifaa.message.
			String responseDateBase64 = Base64.encodeToString(responseData.getBytes(), Base64.DEFAULT);
			IfaaServerRequest registerRequest = new IfaaServerRequest();
			// Mirrors the request built by regInit, but with the "response/register" action and
			// without the ifaa version field.
			registerRequest.setAction("response/register");
			registerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
			Transaction transaction = new Transaction();
			transaction.setId(ifaaBaseInfo.getTransactionID());
			transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
			transaction.setType(ifaaBaseInfo.getTransactionType());
			registerRequest.setTransaction(transaction);
			IfaaRequest ifaa = new IfaaRequest();
			ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
			ifaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
			ifaa.setUserid(ifaaBaseInfo.getUserID());
			ifaa.setAppid(IfaaUtils.getAppId(ifaaBaseInfo.getContext()));
			ifaa.setMessage(responseDateBase64);
			registerRequest.setIfaa(ifaa);

			String ifaaRequestData = registerRequest.toJson();

			Log2.debug("\u6ce8\u518c\u54cd\u5e94 ifaaRequestData is : \n" + ifaaRequestData);
			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
		}
		// Null here means a non-100 result for an auth type outside fingerprint, PIN and gesture;
		// no result is delivered then.
		if (ifaaResult != null) {
			ifaaAuthenticatorCallback.onResult(ifaaResult);
		}
	}

	/**
	 * Only codes 1, 2, 103, 100 and 113 are mapped. For example, 103 becomes STATUS_NO_MATCH, is
	 * forwarded to the callback and then refreshes the default UI. Any other value is logged and
	 * dropped without notifying the callback or the UI.
	 */
	@Override
	public void onStatus(int status) {

		Log2.info("\u6ce8\u518c status : " + status);

		AuthStatusCode ifaaAuthStatusCode = null;
		if (status == 1) {

			ifaaAuthStatusCode = AuthStatusCode.STATUS_WAITING_FOR_INPUT;

		} else if (status == 2) {

			ifaaAuthStatusCode = AuthStatusCode.STATUS_INPUTTING;

		} else if (status == 103) {

			ifaaAuthStatusCode = AuthStatusCode.STATUS_NO_MATCH;

		} else if (status == 100) {

			ifaaAuthStatusCode = AuthStatusCode.RESULT_SUCCESS;

		} else if (status == 113) {

			ifaaAuthStatusCode = AuthStatusCode.RESULT_TIMEOUT;

		} else {

			Log2.error("\u672a\u77e5\u72b6\u6001\u7801 \uff1a " + status);
			return;
		}

		ifaaAuthenticatorCallback.onStatus(ifaaAuthStatusCode);
		if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
			// UI
			if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
				FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, ifaaAuthStatusCode, Boolean.TRUE);
			} else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
				FaceAuthActivity.startAuthentication(true, this, null, ifaaBaseInfo, ifaaAuthStatusCode,
						ifaaAuthenticatorCallback);
			}
		}
	}

    /**
	 * 完成注册
	 * 
	 * @param ifaaMsg
	 *            服务器端返回的消息
	 */
	public EtasResult regFinish(String ifaaMsg) {

		Log2.info("\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e \uff1a " + ifaaMsg);

		EtasResult ifaaResult = null;
		// 结束
		sendAuthStatusCodeComplete();

		// A null reply returns SERVER_ERROR; the unparseable-reply path returns the raw reply
		// inside its message.
		if (ifaaMsg == null) {
			Log2.error("\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a");
			return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a");
		}

		/* 将服务器返回的消息，解析成为 ifaaRegisterResponse 对象 */
		IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
		if (ifaaServerResponse == null) {
			String helperToString = "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u8f6c\u6362\u6210 response \u5bf9\u8c61\u5931\u8d25\uff0c\u8fd4\u56de\u6570\u636e\u5982\u4e0b \uff1a " + ifaaMsg;
			Log2.error(helperToString);

			return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, helperToString);

		}
		IfaaResponse ifaa = ifaaServerResponse.getIfaa();
		if (ifaa == null) {
			Log2.error("ifaaServerResponse.ifaa == null ");
			return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
		}
		Log2.info("code = " + ifaa.getCode());

		/* 错误 处理 ： 其它错误 */
		if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
			/* 策略拒绝 */
			String helperToString = ifaa.getMessage();
			Log2.error(helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, helperToString);

		} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {

			/* 用户拒绝 */
			String helperToString = ifaa.getMessage();
			Log2.error(helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, helperToString);

		} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {

			/* appid不存在 */
			String helperToString = ifaa.getMessage();
			Log2.error(helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, helperToString);

		} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {

			/* 设备model不存在 */
			String helperToString = ifaa.getMessage();
			Log2.error(helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, helperToString);

		} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {

			/* 签名失败 */
			String helperToString = ifaa.getMessage();
			Log2.error(helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, helperToString);

		} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {

			/* deviceKey未找到 */
			String helperToString = ifaa.getMessage();
			Log2.error(helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, helperToString);

		} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {

			/* 保护数据不匹配 */
			String helperToString = ifaa.getMessage();
			Log2.error(helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, helperToString);

		} else if (!IfaaResultHandler.handleResult(ifaa.getCode())) {

			/* 服务器错误 */
			String helperToString = ifaa.getMessage();
			Log2.error("\u670d\u52a1\u5668\u9519\u8bef \uff1a " + helperToString);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaServerResponse.getIfaa()
					.getMessage());
		} else {

			TokenStore ifaaTokenStore = new TokenStore(ifaaBaseInfo);

			// The token is taken from ifaa.token when present; otherwise the attestation's tbs
			// field is Base64-decoded, parsed as Tbs JSON, and its ifaa.token is used. A missing
			// attestation, empty tbs, failed parse or null token each returns SERVER_ERROR before
			// anything is saved.
			String ifaaToken = ifaa.getToken();
			if (StringUtils.isEmpty(ifaaToken)) {
				Log2.info("\u4ece attestation \u4e2d\u83b7\u53d6 token");
				Attestation attestation = ifaa.getAttestation();
				if (attestation == null) {
					Log2.error("ifaa.attestation == null ");
					return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaa.attestation == null ");
				} else {
					String ifaaAttestationstbsBase64 = attestation.getTbs();
					if (StringUtils.isEmpty(ifaaAttestationstbsBase64)) {
						String helperToString = "tbs \u5b57\u6bb5\u5185\u5bb9\u4e3a\u7a7a";
						Log2.error(helperToString);
						return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, helperToString);

					}
					String ifaaAttestationstbsString = new String(Base64.decode(ifaaAttestationstbsBase64.getBytes(),
							Base64.DEFAULT));
					Tbs tbs = Tbs.fromJson(ifaaAttestationstbsString);
					if (tbs == null) {
						String helperToString = "\u53cd\u5e8f\u5217\u5316 tbs \u5931\u8d25";
						Log2.error(helperToString);
						return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, helperToString);
					} else {
						ifaaToken = tbs.getIfaa().getToken();
						if (ifaaToken == null) {
							String helperToString = "tbs.ifaa.token \u5b57\u6bb5\u5185\u5bb9\u4e3a\u7a7a";
							Log2.error(helperToString);
							return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, helperToString);
						}
					}
				}
			}

            //判断是否存在注销信息；如果存在，则直接在 TEE 中注销
            String ifaaMessageBase64 = ifaa.getUnRegMsg();
            Log2.info("ifaaMessageBase64 = " + ifaaMessageBase64);
            if (StringUtils.isEmpty(ifaaMessageBase64)) {
                //没有注销消息，第一次注册
                Log2.info("unRegMsgBase64 \u5b57\u6bb5\u4e3a\u7a7a\u7b2c\u4e00\u6b21\u6ce8\u518c");
            } else {
                String unRegMsg = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
                if (StringUtils.isEmpty(unRegMsg)) {
                    Log2.error("unRegMsg \u5b57\u6bb5\u89e3\u7801\u4e3a\u7a7a");
                } else {
                    AuthRequest request = new AuthRequest(4, 2);
                    request.setMessage(unRegMsg);
                    Log2.info(">> DRG TEE");
                    ifaaBaseInfo.getAuthenticator().authenticate(request, new AuthResultListener() {

                        @Override
                        public void onResult(AuthResult authResult) {
                            Log2.debug(">> DRG FINISH : " + authResult.getResultCode());
                        }

                        @Override
                        public void onStatus(int status) {
                            Log2.info("dereg onStatus: " + status);
                        }

                    });
                }
            }

			Log2.info("ifaaToken = " + ifaaToken);
			// Saved only after every token check has passed; the deregistration request above does
			// not delay or block this.
			ifaaTokenStore.save(ifaaToken);

			String id = ifaa.getId();

			// The success content is a JSON object holding only the server-assigned id, for
			// example {"id":"abc"}.
			Map<String, String> data = new HashMap<String, String>();
			data.put("id", id);
			Gson gson = JsonHelper.getGson();
			String content = gson.toJson(data);

			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, content);

			return ifaaResult;
		}

		// Reached only from the error branches of the code chain; the success path returns above.
		return ifaaResult;
	}

	/**
	 * 初始化 ifaa 验证
	 * 主要功能：
	 * 	1. 检测是否支持 ifaa 支付
	 * 	2. 检测是否采集指纹，或者人脸
	 *  3. 调用 ClientMessageBuilder 生成认证数据
	 * 	4. 生成可以发送服务器的 值
	 */
	@SuppressWarnings("deprecation")
	public EtasResult regInit() {

		// step 1 检测是否支持 ifaa 支付 ------ start
		Log2.info("\u5f00\u59cb\u68c0\u67e5\u662f\u5426\u652f\u6301IFAA");
		if (!this.ifaaBaseInfo.getAuthenticator().isSupported()) {
			// 不支持
			String helperToString = "\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301IFAA";
			Log2.error(helperToString);

			return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, helperToString);

		}
		// step 1 检测是否支持 ifaa 支付 ------ end

		// step 2 检测是否采集指纹，或者人脸 ------ start
		Log2.info("\u5f00\u59cb\u68c0\u67e5\u5f53\u524d\u7cfb\u7edf\u662f\u5426\u6709\u5f55\u5165\u6307\u7eb9\u6216\u4eba\u8138");
		if (!this.ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
			// 没有录入指纹或人脸
			String helperToString = null;
			// Only fingerprint and face get a message; for any other auth type the
			// STATUS_NOT_ENROLLED result carries a null message.
			if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
				helperToString = "\u6b64\u8bbe\u5907\u6ca1\u6709\u5f55\u5165\u6307\u7eb9\uff0c\u8bf7\u5f55\u5165\u6307\u7eb9\u540e\u7ee7\u7eed\uff0c\u53ef\u5f15\u5bfc\u7528\u6237\u8df3\u8f6c\u5230\u6307\u7eb9\u5f55\u5165\u754c\u9762";
			} else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
				helperToString = "\u6b64\u8bbe\u5907\u6ca1\u6709\u5f55\u5165\u4eba\u8138\uff0c\u8bf7\u5f55\u5165\u4eba\u8138\u540e\u7ee7\u7eed\uff0c\u53ef\u5f15\u5bfc\u7528\u6237\u8df3\u8f6c\u5230\u4eba\u8138\u5f55\u5165\u754c\u9762";
			}
			Log2.error(helperToString);

			return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, helperToString);
		}
		// step 2 检测是否采集指纹，或者人脸 ------ end

		// step 3 调用 ClientMessageBuilder 生成认证数据 ------ start
		if (IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == this.ifaaBaseInfo.getAuthType()
				&& !IfaaUtils.hasPermission(this.ifaaBaseInfo.getContext().getApplicationContext(),
						Manifest.permission.CAMERA)) {
			return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED, "\u5c1a\u672a\u83b7\u5f97 android.permission.CAMERA \u6743\u9650");
		}
		String authData = ClientMessageBuilder.build(this.ifaaBaseInfo.getContext(), null);
		Log2.info("authData = " + authData);
		// Encoded the same way as the response data in onResult, so both messages carry
		// Base64.DEFAULT line wrapping.
		String authDataBase64 = Base64.encodeToString(authData.getBytes(), Base64.DEFAULT);
		// step 3 调用 ClientMessageBuilder 生成认证数据 ------ end

		if (StringUtils.isEmpty(this.ifaaBaseInfo.getAuthenticator().getDeviceId())) {
			// TEE 错误
			String helperToString = "TEE \u9519\u8bef:deviceId == null";
			Log2.error(helperToString);

			return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, helperToString);
		}
		// step 4 生成可以发送服务器的 值 ------ start
		IfaaServerRequest registerRequest = new IfaaServerRequest();
		registerRequest.setAction("request/register");
		registerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
		Transaction transaction = new Transaction();
		transaction.setId(ifaaBaseInfo.getTransactionID());
		transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
		transaction.setType(ifaaBaseInfo.getTransactionType());
		registerRequest.setTransaction(transaction);
		IfaaRequest ifaa = new IfaaRequest();
		// Only this first request carries the ifaa version field; the response/register request
		// omits it.
		ifaa.setVersion(this.ifaaBaseInfo.getIfaaVersion());
		ifaa.setAuthType(this.ifaaBaseInfo.getAuthType().getValue());
		ifaa.setUserid(this.ifaaBaseInfo.getUserID());
		ifaa.setDeviceid(this.ifaaBaseInfo.getAuthenticator().getDeviceId());
		ifaa.setAppid(IfaaUtils.getAppId(this.ifaaBaseInfo.getContext()));
		ifaa.setMessage(authDataBase64);
		registerRequest.setIfaa(ifaa);
		// step 4 生成可以发送服务器的 值 ------ end

		String ifaaRegisterRequestStr = registerRequest.toJson();
		Log2.info("\u6ce8\u518c\u8bf7\u6c42 ifaawsRequestStr is : \n" + ifaaRegisterRequestStr);
		return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRegisterRequestStr);
	}

	/**
	 * 注册
	 * 
	 * @param ifaaMsg
	 *            服务器端返回的消息
	 */
	public void register(String ifaaMsg, EtasAuthenticatorCallback ifaaAuthenticatorCallback) {

		this.ifaaAuthenticatorCallback = ifaaAuthenticatorCallback;

		Log2.info("\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e \uff1a " + ifaaMsg);

		EtasResult ifaaResult=null;

		if (ifaaMsg == null) {
			Log2.error("\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a");
			ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a");
		}else{
			/* 将服务器返回的消息，解析成为 ifaaRegisterResponse 对象 */
			IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
			if (ifaaServerResponse == null) {
				String helperToString = "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u8f6c\u6362\u6210 response \u5bf9\u8c61\u5931\u8d25\uff0c\u8fd4\u56de\u6570\u636e\u5982\u4e0b \uff1a " + ifaaMsg;
				Log2.error(helperToString);
				ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, helperToString);
			}else{
				IfaaResponse ifaa = ifaaServerResponse.getIfaa();
				if (ifaa == null) {
					Log2.error("ifaaServerResponse.ifaa == null ");
					ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
				}else{
					Log2.info("ifaa.code = " + ifaa.getCode());

					/* 错误 处理 ： 其它错误 */
					if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
						/* 策略拒绝 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {

						/* 用户拒绝 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND
							.getValue()) {

						/* appid不存在 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {

						/* 设备model不存在 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {

						/* 签名失败 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_AUTHENTICATOR_DISABLE.getValue()) {

						/* AUTHENTICATOR已禁用 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_DISABLE, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_AUTHENTICATOR_NOT_FOUND.getValue()) {

						/* AUTHENTICATOR不存在 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_NOT_FOUND, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {

						/* deviceKey未找到 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, helperToString);

					} else if (ifaa.getCode() == IfaaResultHandler.ErrorCode.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH
							.getValue()) {

						/* 保护数据不匹配 */
						String helperToString = ifaa.getMessage();
						Log2.error(helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, helperToString);

					} else if (!IfaaResultHandler.handleResult(ifaa.getCode())) {

						/* 服务器错误 */
						String helperToString = ifaa.getMessage();
						Log2.error("\u670d\u52a1\u5668\u9519\u8bef \uff1a " + helperToString);

						ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
								ifaaServerResponse.getIfaa().getMessage());
					} else {
						// On success ifaa.message holds a Base64 payload, while in the error
						// branches above the same field is read as human-readable text.
						String ifaaMessageBase64 = ifaa.getMessage();
						Log2.info("ifaaMessageBase64 = " + ifaaMessageBase64);
						if (ifaaMessageBase64 == null) {
							Log2.error("ifaaMessageBase64 == null ");
							ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
						}else{
							// Android's Base64.decode throws IllegalArgumentException on malformed
							// input, and nothing here catches it.
							String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
							Log2.info("ifaaMessage : " + ifaaMessage);
							if ("".equals(ifaaMessage)) {
								Log2.error("ifaaMessage == null ");
								ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
							}else{
								// Leaving the result null means no callback result is sent now;
								// the outcome of the authenticator call arrives in onResult and
								// onStatus instead.
								ifaaResult = null;
								// Stored before the authenticator call so that authAgain can
								// resend the same message.
								this.ifaaRegMessage = ifaaMessage;
								/* Start intent registration
                                 * 不对格式进行校验
                                 */
								AuthRequest request =
										new AuthRequest(2, 2);
								request.setMessage(ifaaMessage);
								request.setUserId(ifaaBaseInfo.getUserID());
								request.setTransactionType(ifaaBaseInfo.getTransactionType());
								request.setAuthType(ifaaBaseInfo.getAuthType());
								ifaaBaseInfo.getAuthenticator().authenticate(request, self);
							}
						}
					}
				}
			}
		}

		if(ifaaResult!=null){
			ifaaAuthenticatorCallback.onResult(ifaaResult);
		}

	}

	/**
	 * Public and null-safe for the callback, so regFinish can call it on an instance where
	 * register never ran; ifaaBaseInfo must still be set. For face with the default UI it restarts
	 * the face screen with the completed status.
	 */
	public void sendAuthStatusCodeComplete() {
		Log2.info("sendAuthStatusCodeComplete");
		AuthStatusCode ifaaAuthStatusCode = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;
		if (ifaaAuthenticatorCallback != null) {
			ifaaAuthenticatorCallback.onStatus(ifaaAuthStatusCode);
		}

		if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
			// UI
			if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
				FingerPrintAuthActivity.notifyStatus(ifaaBaseInfo, ifaaAuthStatusCode, Boolean.TRUE);
			} else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
				FaceAuthActivity.startAuthentication(true, this, null, ifaaBaseInfo, ifaaAuthStatusCode,
						ifaaAuthenticatorCallback);
			}
		}
	}

    /**
     * 设置密码
     * 存储处理后的认证数据
     *
     * @param Password
     *            支付密码
     */
    public boolean setPassword(byte[] Password, boolean isEncrypted) {
        if (ifaaBaseInfo.getContext() == null || ifaaBaseInfo.getAuthType() == null
                || TextChecker.isBlank(ifaaBaseInfo.getTransactionType())
                || TextChecker.isBlank(ifaaBaseInfo.getUserID()) || Password == null || Password.length < 1) {
            Log2.error("Failed to set password, missing parameters.");
            return false;
        }

        // The cipher is created from auth type, transaction type and user id, so all three must
        // match whatever later reads the stored bytes.
        PasswordCipher passwordCipher =
                new PasswordCipher(ifaaBaseInfo.getContext(), ifaaBaseInfo.getAuthType().getValue(),
                        ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
        byte[] authInfo = null;
        try {
            if (isEncrypted)
                authInfo = passwordCipher.encrypt(Password);
            else
                authInfo = passwordCipher.decrypt(Password, false);
        } catch (CryptoException e) {
            Log2.error("Failed to set password, error: " + e.getMessage());
            return false;
        }
        if (authInfo == null || authInfo.length < 1) {
            Log2.error("Failed to set password, authInfo is null.");
            return false;
        }

        // The output goes into the shared AuthInfoStore instance together with the auth type, not
        // into this object.
        AuthInfoStore authInfoStore = AuthInfoStore.getInstance();
        authInfoStore.setAuthType(this.ifaaBaseInfo.getAuthType().getValue());
        authInfoStore.setAuthInfo(authInfo);

        return true;
    }
}
