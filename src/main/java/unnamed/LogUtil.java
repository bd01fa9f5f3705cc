package unnamed;

import android.util.Log;

/**
 * Log calls of the IFAA key helpers (IfaaDeviceKeys, IfaaManagerProvider), over android.util.Log.
 */
public final class LogUtil {
    private static final String TAG = "IFAA";

    private LogUtil() {
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logMessage(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logTagged(String tag, String msg) {
        Log.d(TAG + "-" + tag, String.valueOf(msg));
    }

    public static void exception(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void logException(Exception e) {
        exception(e);
    }
}
