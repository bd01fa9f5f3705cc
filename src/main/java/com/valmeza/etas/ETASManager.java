/*
 * Gives an app static and instance entry points for IFAA biometric registration, verification,
 * deregistration, status checks and template updates. Each instance operation first passes the
 * held IfaaBaseInfo through baseInfoReady, then requires either an IfaaClient or a URL on the base
 * info. It then hands the base info, callback and client to a worker object, so the result comes
 * back through the callback and not the return value. The static helpers ask ClientMessageBuilder
 * for an authenticator keyed by auth type and device key, and IFAAInit initializes that builder on
 * API 23+. sAuth and sAuthFinish use the EtasSimpleManager that sAuthInit creates, so sAuthInit
 * must run first.
 */
package com.valmeza.etas;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.biz.EtasAuthenticatorCallback;
import com.valmeza.etas.biz.EtasSimpleManager;
import com.valmeza.etas.callback.IfaaAuthenticationCallback;
import com.valmeza.etas.callback.IfaaDeregisterCallback;
import com.valmeza.etas.callback.IfaaRegisterCallback;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.callback.IfaaTemplateUpdaterCallback;
import com.valmeza.etas.utils.IfaaClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.ifaa.android.manager.IFAAManager;

import unnamed.AuthInfo;
import unnamed.AuthThread;
import unnamed.ClientMessageBuilder;
import unnamed.CommonUtils;
import unnamed.DeregisterThread;
import unnamed.IfaaAuthenticator;
import unnamed.IfaaManagerFactory;
import unnamed.IfaaUtils;
import unnamed.Log2;
import unnamed.RegStatusChecker;
import unnamed.RegisterThread;
import unnamed.TemplateUpdateThread;

import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_HARDWARE_IC;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_IRIS;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN;

public class ETASManager {

	/**
	 * Stays null when a constructor rejects its input; every instance operation except the two
	 * that call the authenticator directly then stops inside baseInfoReady.
	 */
	private IfaaBaseInfo ifaaBaseInfo = null;
	/**
	 * May stay null when a URL is used instead; the worker objects receive whichever of the two
	 * was supplied.
	 */
	private IfaaClient ifaaClient = null;
	/**
	 * Shared by all instances; defaults to 3 and setAuthNumber only accepts 1 to 5.
	 */
	private static int authNumber = 3;

	/**
	 * Set only by IFAAInit and only on API 23 or later; nothing here resets it.
	 */
	public static boolean isInit = false;

	public ETASManager() {
	}

	/**
	 * If either argument is null it logs and returns before any assignment, so both fields stay
	 * null even when only the client was missing.
	 */
	public ETASManager(IfaaBaseInfo ifaaBaseInfo, IfaaClient ifaaClient) {
		if (ifaaBaseInfo == null) {
			Log2.e("ifaaBaseInfo == null");
			return;
		}
		if (ifaaClient == null) {
			Log2.e("ifaaClient == null");
			return;
		}
		this.ifaaBaseInfo = ifaaBaseInfo;
		this.ifaaClient = ifaaClient;
	}

	/**
	 * Stores the URL on the given base info, which satisfies the client-or-URL test in the
	 * operations below. A null base info returns without logging, since Log2 has not been
	 * initialised yet at that point, and a blank URL leaves both fields null.
	 */
	public ETASManager(IfaaBaseInfo ifaaBaseInfo, String url) {
		if (ifaaBaseInfo == null) {
			return;
		}
		Log2.init(ifaaBaseInfo.getContext());
		if (CommonUtils.isBlank(url)) {
			Log2.e("CommonUtils.isBlank(url)");
			return;
		}
		this.ifaaBaseInfo = ifaaBaseInfo;
		this.ifaaBaseInfo.setUrl(url);
	}

	/**
	 * IFAA客户端初始化函数，在APP启动时调用参数。
	 */
	public static void IFAAInit(Context context) {
		// Below API 23 nothing is initialised and isInit stays false.
		if (Build.VERSION.SDK_INT >= 23) {
			Log2.i("IFAAInit");
			ClientMessageBuilder.init(context);
			isInit = true;
		}
	}

	/**
	 * False, after a log line, when the manager was built without base info; else check()'s answer.
	 */
	private boolean baseInfoReady() {
		if (ifaaBaseInfo == null) {
			Log2.e("ifaaBaseInfo == null");
			return false;
		}
		// check() needs a context, transaction ID and user ID, and logs each one that is missing.
		return ifaaBaseInfo.check();
	}

	/**
	 * Uses the authenticator cached on the base info for its current auth type, creating it lazily
	 * if needed.
	 */
	public void ifaaCancel() {
		ifaaBaseInfo.getAuthenticator().cancel();
	}

	public void ifaaCheckStatus(IfaaStatusCallback callback) {
		if (!baseInfoReady()) {
			return;
		}

		// Either transport is enough; only when both are absent does the call log and return
		// without touching the callback.
		if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
			Log2.e("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
			return;
		}
		// Unlike the other early exits, this failure is reported through the callback as
		// STATUS_RESULT_TEE_ERROR, so the caller is not left waiting.
		if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
			Log2.e("TEE 错误:deviceId == null");
			callback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
			return;
		}
		// The checker receives the client, which may be null when the URL path is in use.
		new RegStatusChecker(ifaaBaseInfo, callback, ifaaClient)
				.startRegistrationCheck();
	}

	public void ifaaDeregister(IfaaDeregisterCallback callback) {
		if (!baseInfoReady()) {
			return;
		}

		if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
			Log2.e("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
			return;
		}

		// start() returns at once, and the deregistration result reaches the caller only through
		// the callback.
		new DeregisterThread(ifaaBaseInfo, callback, ifaaClient).start();
	}

	public void ifaaRegister(IfaaRegisterCallback callback) {
		if (!baseInfoReady()) {
			return;
		}

		if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
			Log2.e("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
			return;
		}

		// Registration runs on its own thread, and the outcome arrives through the callback.
		new RegisterThread(ifaaBaseInfo, callback, ifaaClient).start();
	}

	public void ifaaTemplateUpdate(IfaaTemplateUpdaterCallback callback, String updatertype) {
		if (!baseInfoReady()) {
			return;
		}

		if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
			Log2.e("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
			return;
		}

		// The update type string is passed unchanged to the worker thread, which interprets it.
		new TemplateUpdateThread(ifaaBaseInfo, callback, updatertype, ifaaClient).start();
	}

	public void ifaaVerify(IfaaAuthenticationCallback callback) {
		if (!baseInfoReady()) {
			return;
		}

		if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
			Log2.e("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
			return;
		}

		// Verification runs on its own thread, and the outcome arrives through the callback.
		new AuthThread(ifaaBaseInfo, callback, ifaaClient).start();
	}

	public void startSystemEnrollManger() {
		ifaaBaseInfo.getAuthenticator().startEnroll();
	}

	/**
	 * Synchronized on the ETASManager class, so concurrent callers read the app ID one at a time.
	 */
	public synchronized static String getApplicationID(Context ctx) {
		return IfaaUtils.getAppId(ctx);
	}

	public static String getVersion() {
		return "[3.0.4.release] [release]";
	}

	/**
	 * APP关闭指纹输入界面。
	 *
	 * @param context   上下文
	 * @param authType 认证方式
	 */
	public static void ifaaCancel(Context context, IfaaBaseInfo.IFAAAuthTypeEnum authType) {
		// Builds a fresh authenticator for the given type instead of using an instance's cached
		// one. A null context returns silently, and any exception is logged and swallowed.
		try {
			if (context == null || context.getApplicationContext() == null) {
				return;
			}
			ClientMessageBuilder.getAuthenticator(context.getApplicationContext(), authType.getValue(), IfaaUtils.getDeviceKey(context)).cancel();
		} catch (Exception e) {
			Log2.e("ifaaCancel error: " + e.getMessage());
		}
	}

	/**
	 * @notes 获得本地指纹注册信息集唯一标识
	 */
	public static String getLocalFpSetId(Context ctx) {
		// Returns "0" when no fingerprint is enrolled. It also returns "0" when the reflective
		// call fails, because id1 keeps its initial 0; a reflected ID of 42 would give "42".
		boolean hasEnrolled = hasEnrolled(ctx);
		if (!hasEnrolled) {
			Log2.e("系统没有录入指纹！！");
			return "0";
		}
		FingerprintManager jbFingerprintManager = ctx
				.getSystemService(FingerprintManager.class);
		Class<? extends FingerprintManager> aClass = jbFingerprintManager.getClass();
		Method getAuthenticatorId = null;
		long id1 = 0;
		try {
			// hidden API, reached by reflection
			getAuthenticatorId = aClass.getDeclaredMethod("getAuthenticatorId");
			id1 = (Long) getAuthenticatorId.invoke(jbFingerprintManager);
		} catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
			Log2.e("getLocalFpSetId error: " + e.getMessage());
		}
		return id1 + "";
	}

	public static boolean hasEnrolled(Context context) {
		// Always queries the fingerprint type, whatever auth type the caller uses elsewhere.
		IfaaAuthenticator authenticator = ClientMessageBuilder.getAuthenticator(context,
				IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT.getValue(), IfaaUtils.getDeviceKey(context));
		// No authenticator for this device counts as not enrolled.
		if (authenticator == null) {
			return false;
		}
		return authenticator.isEnrolled();
	}

	public static String getIfaaAAID(Context context) {
		IfaaAuthenticator authenticator = ClientMessageBuilder.getAuthenticator(context,
				IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT.getValue(), IfaaUtils.getDeviceKey(context));
		// Returns null, after logging, both when there is no authenticator and when it yields no
		// auth info.
		if(authenticator == null){
			Log2.e("iAuthenticator == null");
		} else {
			AuthInfo authInfo = authenticator.getAuthInfo();
			if (authInfo != null) {
				return authInfo.getAaid();
			} else {
				Log2.e("getAuthInfo failed");
			}
		}
		return null;
	}

	public static void startSystemEnrollManger(Context context, IFAAAuthTypeEnum authTypeEnum) {
		// The application context is passed to the builder, while the device key is read with the
		// context as given.
		IfaaAuthenticator authenticator = ClientMessageBuilder.getAuthenticator(context.getApplicationContext(), authTypeEnum.getValue(), IfaaUtils.getDeviceKey(context));
		if (authenticator == null) {
			Log2.e("iAuthenticator == null");
			return;
		}
		authenticator.startEnroll();
	}

	public static boolean isSupportIFAA(Context context, IFAAAuthTypeEnum authTypeValue) {

		boolean res = false;
		// A null context logs and gives false instead of throwing.
		if (context == null) {
			Log2.e("参数错误，context == null");
		} else {
			int state = authTypeValue.getValue();
			res = ClientMessageBuilder.isSupported(context, state);
		}
		return res;
	}

	public static List<IFAAAuthTypeEnum> getSupportBIOTypes(Context context) {
		List<IFAAAuthTypeEnum> types = new ArrayList<>();
		if (context == null) {
			Log2.e("参数错误，context == null");
		} else {
			try {
				// The manager reports its types as a bitmask: for example 5 (1|4) adds FACE and
				// then FINGERPRINT, in this fixed order of checks.
				IFAAManager manager = IfaaManagerFactory.getIFAAManager(context);
				if (manager != null) {
					int suptypes = manager.getSupportBIOTypes(context);
					if ((suptypes & AUTHTYPE_IRIS.getValue()) != 0) {
						types.add(AUTHTYPE_IRIS);
					}
					if ((suptypes & AUTHTYPE_FACE.getValue()) != 0) {
						types.add(AUTHTYPE_FACE);
					}
					if ((suptypes & AUTHTYPE_HARDWARE_IC.getValue()) != 0) {
						types.add(AUTHTYPE_HARDWARE_IC);
					}
					if ((suptypes & AUTHTYPE_FINGERPRINT.getValue()) != 0) {
						types.add(AUTHTYPE_FINGERPRINT);
					}
				}
			} catch (Exception e) {
				Log2.e(e.getMessage());
			}

			// Fingerprint is added by the system check only if the bitmask did not already supply
			// it, which prevents a duplicate entry. The system check needs API 23+, the
			// permission, detected hardware and builder support.
			if (!types.contains(AUTHTYPE_FINGERPRINT)) {
				if (Build.VERSION.SDK_INT >= 23) {
					boolean checkPermission = IfaaUtils.checkPermission(context, "android.permission.USE_FINGERPRINT");
					if (checkPermission) {
						FingerprintManager fm = (FingerprintManager) context.getSystemService("fingerprint");
						if (fm != null && fm.isHardwareDetected()) {
							if (ClientMessageBuilder.isSupported(context, AUTHTYPE_FINGERPRINT.getValue())) {
								types.add(AUTHTYPE_FINGERPRINT);
							}
						}
					} else {
						Log2.w("Must have android.permission.USE_FINGERPRINT permission.");
					}
				}
			}

			// PIN and gesture come only from the builder's own support check and never from the
			// vendor bitmask.
			if (ClientMessageBuilder.isSupported(context, AUTHTYPE_PIN.getValue())) {
				types.add(AUTHTYPE_PIN);
			}
			if (ClientMessageBuilder.isSupported(context, AUTHTYPE_GESTURE.getValue())) {
				types.add(AUTHTYPE_GESTURE);
			}
		}
		return types;
	}

	public static int getAuthNumber() {
		return authNumber;
	}

	public static void setAuthNumber(int authNum) {
		// Out-of-range values such as 0 or 6 are logged and the previous count is kept.
		if (authNum > 0 && authNum < 6) {
			authNumber = authNum;
		} else {
			Log2.e("设置认证次数必须大于0小于6");
		}
	}

	/**
	 * eTAS/ESE生物认证初始化
	 */
	public EtasResult sAuthInit(Context ctx,
								IfaaBaseInfo.IFAAAuthTypeEnum authType, String appId, String riskInfo) {
		// Each call replaces the held manager, so later sAuth and sAuthFinish calls act on the
		// most recent initialisation.
		etasSimpleManager = new EtasSimpleManager(ctx, authType, appId, riskInfo);
		return etasSimpleManager.sAuthInit();
	}

	public void sAuth(String appId, EtasAuthenticatorCallback authCallback) {
		etasSimpleManager.sAuth(appId, authCallback);
	}

	public EtasResult sAuthFinish(String transactionId) {
		return etasSimpleManager.sAuthFinish(transactionId);
	}

	/**
	 * Null until sAuthInit has run.
	 */
	private EtasSimpleManager etasSimpleManager;
}
