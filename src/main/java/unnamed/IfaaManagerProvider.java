/*
 * Creates and caches biometric authenticator helpers keyed by an integer auth type, consulting
 * IFAAManager for what the device reports. getInstance keeps one helper per recognized type in
 * static fields under a class-wide lock and delegates construction to createInstance, which
 * returns null whenever a helper cannot be built. hasSensorLocation and getSensorLocation query
 * the same manager for an extended sensor-location string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.ifaa.android.manager.IFAAManager;
import org.ifaa.android.manager.IFAAManagerV3;

public class IfaaManagerProvider {

    public static AuthenticatorHelper fingerprintHelper = null;
    public static AuthenticatorHelper faceHelper = null;
    public static AuthenticatorHelper irisHelper = null;
    public static AuthenticatorHelper secureHelper = null;

    /**
     * Types 1, 4, Integer.MIN_VALUE and 1073741824 are cached; a null result leaves the field
     * null, so the next call for that type runs createInstance again.
     */
    public static synchronized AuthenticatorHelper getInstance(Context context, int authType) {
        if (authType == 1) {
            if (fingerprintHelper == null) {
                fingerprintHelper = createInstance(context, authType);
            }
            return fingerprintHelper;
        } else if (authType == 4) {
            if (faceHelper == null) {
                faceHelper = createInstance(context, authType);
            }
            return faceHelper;
        } else if (authType == Integer.MIN_VALUE) {
            if (irisHelper == null) {
                irisHelper = createInstance(context, authType);
            }
            return irisHelper;
        } else if (authType == 1073741824) {
            if (secureHelper == null) {
                secureHelper = createInstance(context, authType);
            }
            return secureHelper;
        } else {
            // Unrecognized types get a fresh createInstance result on every call, and that result
            // is null for them.
            return createInstance(context, authType);
        }
    }

    public static AuthenticatorHelper createInstance(Context context, int authType) {
        AuthenticatorHelper mHelper = null;
        try {
            IFAAManager mIFAAManager = IfaaManagerFactory.getIFAAManager(context);
            if (authType == 1) {
                int sdk = Build.VERSION.SDK_INT;
                LogUtil.logMessage("SDK_VERSION:" + sdk);
                // Below API 21 null is returned. From 21 up a fingerprint helper is built either
                // way; bit 1 of the support mask only picks the constructor, e.g. a mask of 5
                // picks the one-argument form, a mask of 4 or a null manager the form with false.
                if (sdk >= 21) {
                    if ((mIFAAManager != null) && ((mIFAAManager.getSupportBIOTypes(context) & 1) != 0)) {
                        mHelper = new FingerprintAuthenticator(context);
                    } else {
                        mHelper = new FingerprintAuthenticator(context, false);
                    }
                } else {
                    LogUtil.logTagged("FP", "IFAAManager create failed ");
                }
            } else if (authType == 4) {
                if ((mIFAAManager != null) && ((mIFAAManager.getSupportBIOTypes(context) & 4) != 0)) {
                    mHelper = new FaceAuthenticator();
                    // The face helper is kept only if initialize returns 100; any other result
                    // discards it and yields null.
                    int res = mHelper.initialize(context);
                    if (res != 100) {
                        mHelper = null;
                        LogUtil.logTagged("FACE", "IFAAManager init failed ");
                    }
                }
                if (mHelper == null) {
                    LogUtil.logTagged("FACE", "IFAAManager create failed ");
                }
            } else if (authType == Integer.MIN_VALUE || authType == 1073741824) {
                mHelper = new ExtendedAuthenticator(context, authType);
            }
        } catch (Exception e) {
            mHelper = null;
            LogUtil.logException(e);
        }
        return mHelper;
    }

    public static boolean hasSensorLocation(Context context) {
        IFAAManager mIfaaManager = IfaaManagerFactory.getIFAAManager(context);
        if (mIfaaManager == null) {
            return false;
        }
        int version = mIfaaManager.getVersion();
        if (version < 3) {
            return false;
        }
        int support = mIfaaManager.getSupportBIOTypes(context);
        // Needs a non-null manager, version 3 or higher, both bits 1 and 0x10 in the support mask,
        // and a non-empty location; a mask of 0x11 proceeds to the lookup while 0x01 returns
        // false.
        if (((support & 1) != 0) && ((support & 0x10) != 0)) {
            String location = getSensorLocation(context);
            return !TextChecker.isEmpty(location);
        }
        return false;
    }

    public static String getSensorLocation(Context context) {
        // The cast to IFAAManagerV3 depends on the caller; hasSensorLocation reaches here only
        // after seeing version 3 or higher.
        IFAAManagerV3 mIfaaManager = (IFAAManagerV3)IfaaManagerFactory.getIFAAManager(context);
        String mSpecialParam = "org.ifaa.ext.key.GET_SENSOR_LOCATION";
        String res = mIfaaManager.getExtInfo(1, mSpecialParam);
        return res;
    }
}
