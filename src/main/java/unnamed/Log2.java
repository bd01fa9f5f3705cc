package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Logger of the eTAS/IFAA module over android.util.Log, tag "IFAA". Long names and short names
 * (error/e, info/i, debug/d) log the same way; kpi and trace carry timing lines.
 */
public final class Log2 {
    private static final String TAG = "IFAA";

    private Log2() {
    }

    /** Keeps the application context for the module's other helpers. */
    public static void init(Context context) {
        if (context != null) {
            ContextProvider.getInstance().setContext(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void kpi(String msg) {
        Log.i(TAG + "-KPI", String.valueOf(msg));
    }

    public static void trace(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
