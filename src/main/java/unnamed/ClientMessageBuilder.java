package unnamed;

import android.content.Context;
import android.os.Build;

import org.ifaa.android.manager.IFAAManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry to the authenticators (through IfaaManagerProvider) and builder of the client message
 * that every IFAA server request carries: a JSON description of the app and device.
 */
public final class ClientMessageBuilder {
    private ClientMessageBuilder() {
    }

    public static void init(Context context) {
        Log2.init(context);
    }

    /** Null when there is no authenticator for the auth type on this device. */
    public static IfaaAuthenticator getAuthenticator(Context context, int authType, String deviceKey) {
        AuthenticatorHelper helper = IfaaManagerProvider.getInstance(context, authType);
        if (helper != null) {
            helper.setDeviceId(deviceKey);
        }
        return helper;
    }

    public static boolean isSupported(Context context, int authType) {
        IfaaAuthenticator authenticator = getAuthenticator(context, authType, IfaaUtils.getDeviceKey(context));
        return authenticator != null && authenticator.isSupported();
    }

    /**
     * {"appid", "deviceModel", "brand", "osVersion", "sdkInt", "ifaaVersion", "supportBioTypes",
     * "extra"}; extra may be null.
     */
    public static String build(Context context, String extra) {
        IFAAManager manager = IfaaManagerFactory.getIFAAManager(context);
        JSONObject message = new JSONObject();
        try {
            message.put("appid", IfaaUtils.getAppId(context));
            message.put("deviceModel", Build.MODEL);
            message.put("brand", Build.BRAND);
            message.put("osVersion", Build.VERSION.RELEASE);
            message.put("sdkInt", Build.VERSION.SDK_INT);
            message.put("ifaaVersion", manager == null ? 0 : manager.getVersion());
            message.put("supportBioTypes", manager == null ? 0 : manager.getSupportBIOTypes(context));
            if (extra != null) {
                message.put("extra", extra);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return message.toString();
    }

    public static String buildMessage(Context context, String extra) {
        return build(context, extra);
    }
}
