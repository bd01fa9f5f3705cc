package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.utils.IfaaClient;

/**
 * Helpers of the eTAS/IFAA flows.
 */
public final class IfaaUtils {
    private IfaaUtils() {
    }

    /** The IFAA application id of this app: its package name. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /** Hex text of DeviceIdHelper's id; the authenticators report it as their device id. */
    public static String getDeviceKey(Context context) {
        return ByteEncoder.encode(DeviceIdHelper.getDeviceId(context));
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermission(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /** Hands the request to the client; the answer reaches callback.onCompeleted. */
    public static void sendRequest(IfaaClient client, IfaaRequestBaseInfo requestBaseInfo, IfaaHttpCallback callback) {
        client.sendRequest(requestBaseInfo, callback);
    }
}
