/*
 * Carries the per-transaction data that ETASManager validates and hands to its worker threads:
 * context, transaction and user IDs, payload, URL, protocol versions, auth type and dialog titles.
 * It resolves an IfaaAuthenticator for the chosen auth type lazily and caches it. When the builder
 * returns none, it substitutes a no-op authenticator, so callers of getAuthenticator never receive
 * null. check() must succeed before any manager operation proceeds. The nested enum gives each
 * biometric type a single-bit value that is used as a mask against vendor-reported support bits.
 */
package com.valmeza.etas;

import android.content.Context;

import unnamed.AuthInfo;
import unnamed.AuthRequest;
import unnamed.AuthResultListener;
import unnamed.ClientMessageBuilder;
import unnamed.IfaaAuthenticator;
import unnamed.IfaaUtils;
import unnamed.Log2;

/**
 * 代表基础信息的类
 */

public class IfaaBaseInfo {
	/**
	 * Static, so the instance setter below changes it for every IfaaBaseInfo at once.
	 */
	public static Boolean showPowerByIfaaTv = true;
	// 使用人脸验证在注册时
	public static boolean useFaceAuthAtReg = true;

	private String url = null;
	private String ifaaVersion = IfaaCommon.IFAA_VERSION;
	private String requestVersion = IfaaCommon.REQUEST_VERSION;
	private Context context;
	private String transactionID;
	private String userID;
	private String transactionPayload;
	private IFAAAuthTypeEnum authType = IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT;
	private String transactionType = "IFAA";
	/**
	 * Cached per instance, and replaced only when setAuthType switches to a different type.
	 */
	private IfaaAuthenticator authenticator = null;
	//是否使用默认的生物识别Dialog
	private Boolean usingDefaultAuthUI = false;
	private String reasionTitle = null; // 标题
	private String fallbackTitle = null; // 取消按钮
	//IFAA2.0禁用更新协议开关，默认true(是)，false(否)
	public Boolean supportTemplateUpdater = true;

	/**
	 * Falls back to an authenticator that reports unsupported and not enrolled, returns null or 0
	 * elsewhere and ignores cancel, enroll and authenticate. Callers can therefore call methods on
	 * it without null checks.
	 */
	private IfaaAuthenticator createAuthenticator(IFAAAuthTypeEnum authType) {
		IfaaAuthenticator iAuthenticator = ClientMessageBuilder.getAuthenticator(context, authType.getValue(), IfaaUtils.getDeviceKey(context));
		if (iAuthenticator == null) {
			iAuthenticator = new IfaaAuthenticator() {
				@Override
				public int getVersion(Context context) {
					return 0;
				}

				@Override
				public boolean isEnrolled() {
					return false;
				}

				@Override
				public boolean isSupported() {
					return false;
				}

				@Override
				public AuthInfo getAuthInfo() {
					return null;
				}

				@Override
				public void startEnroll() {
				}

				@Override
				public void authenticate(AuthRequest authRequest, AuthResultListener listener) {
				}

				@Override
				public void cancel() {
				}

				@Override
				public String getDeviceId() {
					return null;
				}

				@Override
				public int getStatusCode(String signation) {
					return 0;
				}
			};
		}
		return iAuthenticator;
	}

	private void setFallbackTitle(String fallbackTitle) {
		this.fallbackTitle = fallbackTitle;
	}

	private void setReasionTitle(String reasionTitle) {
		this.reasionTitle = reasionTitle;
	}

	private void setUsingDefaultAuthUI(Boolean usingDefaultAuthUI) {
		this.usingDefaultAuthUI = usingDefaultAuthUI;
	}

	/**
	 * Keeps the context exactly as passed, unlike setContext, which stores the application
	 * context.
	 */
	public IfaaBaseInfo(Context context) {
		super();
		this.context = context;
		Log2.init(context);
	}

	/**
	 * Checks every field instead of stopping at the first gap, so one call logs all problems; with
	 * both IDs missing it logs twice and returns false.
	 */
	public boolean check() {
		boolean ret = true;
		if (context == null) {
			Log2.e("请调用 faaBaseInfoi.setContext 初始化 context 数据");
			ret = false;
		}
		if (transactionID == null) {
			Log2.e("请调用 faaBaseInfoi.setTransactionID 初始化 transactionID 数据");
			ret = false;
		}
		if (userID == null) {
			Log2.e("请调用 faaBaseInfoi.setUserID 初始化 userID 数据");
			ret = false;
		}

		return ret;
	}

	public IFAAAuthTypeEnum getAuthType() {
		return authType;
	}

	/**
	 * Created from the context and auth type current at first use.
	 */
	public IfaaAuthenticator getAuthenticator() {
		if (authenticator == null) {
			authenticator = createAuthenticator(authType);
		}
		return authenticator;
	}

	public Context getContext() {
		return context;
	}

	public String getFallbackTitle() {
		return fallbackTitle;
	}

	public String getIfaaVersion() {
		return ifaaVersion;
	}

	public String getReasionTitle() {
		return reasionTitle;
	}

	public String getRequestVersion() {
		return requestVersion;
	}

	public Boolean getShowPowerByIfaaTv() {
		return showPowerByIfaaTv;
	}

	public Boolean getSupportTemplateUpdater() {
		return supportTemplateUpdater;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public String getTransactionPayload() {
		return transactionPayload;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getUrl() {
		return url;
	}

	public String getUserID() {
		return userID;
	}

	public Boolean getUsingDefaultAuthUI() {
		return usingDefaultAuthUI;
	}

	public boolean isUseFaceAuthAtReg() {
		return useFaceAuthAtReg;
	}

	/**
	 * Assigning the same type keeps the cached authenticator. A new type builds its authenticator
	 * before the field changes, so both always match.
	 */
	public void setAuthType(IFAAAuthTypeEnum authType) {
		if (this.authType != authType) {
			this.authenticator = createAuthenticator(authType);
			this.authType = authType;
		}
	}

	public void setContext(Context context) {
		// The argument must be non-null, since its application context is read immediately.
		this.context = context.getApplicationContext();
	}

	public void setIfaaVersion(String ifaaVersion) {
		this.ifaaVersion = ifaaVersion;
	}

	public void setRequestVersion(String requestVersion) {
		this.requestVersion = requestVersion;
	}

	public void setShowPowerByIfaaTv(Boolean showPowerByIfaaTv) {
		this.showPowerByIfaaTv = showPowerByIfaaTv;
	}

	public void setSupportTemplateUpdater(Boolean supportTemplateUpdater) {
		this.supportTemplateUpdater = supportTemplateUpdater;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public void setTransactionPayload(String transactionPayload) {
		this.transactionPayload = transactionPayload;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Writes the static field, so the value applies to all instances.
	 */
	public void setUseFaceAuthAtReg(boolean useFaceAuthAtReg) {
		this.useFaceAuthAtReg = useFaceAuthAtReg;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * The only public way to set both dialog titles, and it also turns the default dialog on.
	 */
	public void usingDefaultAuthUI(String reasionTitle, String fallbackTitle) {
		setReasionTitle(reasionTitle);
		setFallbackTitle(fallbackTitle);
		setUsingDefaultAuthUI(true);
	}


	/**
	 * Each value is one bit: 1 through 16 are bits 0 to 4, gesture is bit 30 and PIN is the sign
	 * bit, so all fit in one int mask.
	 */
	public enum IFAAAuthTypeEnum {
		AUTHTYPE_FINGERPRINT(1),
		AUTHTYPE_IRIS(2),
		AUTHTYPE_FACE(4),
		AUTHTYPE_HARDWARE_IC(8),
		AUTHTYPE_IN_SCREEN_FINGERPRINT(16),
		AUTHTYPE_PIN(Integer.MIN_VALUE),
		AUTHTYPE_GESTURE(1073741824);

		/**
		 * 认证类型
		 **/
		private final int value;

		IFAAAuthTypeEnum(int value) {
			this.value = value;
		}

		public String getName(){
			if (getValue() == AUTHTYPE_FINGERPRINT.getValue()) {
				return "指纹";
			} else if (getValue() == AUTHTYPE_IRIS.getValue()) {
				return "虹膜";
			} else if (getValue() == AUTHTYPE_FACE.getValue()) {
				return "人脸";
			} else if (getValue() == AUTHTYPE_HARDWARE_IC.getValue()) {
				return "硬件IC";
			} else if (getValue() == AUTHTYPE_IN_SCREEN_FINGERPRINT.getValue()) {
				return "屏下指纹";
			} else if (getValue() == AUTHTYPE_PIN.getValue()) {
				return "PIN";
			} else if (getValue() == AUTHTYPE_GESTURE.getValue()) {
				return "手势";
			}
			return "unknown";
		}

		public int getValue() {
			return value;
		}
	}
}
