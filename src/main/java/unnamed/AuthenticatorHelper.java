package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import org.ifaa.android.manager.IFAAManager;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Base of the authenticators IfaaManagerProvider hands out. By default the work is done by the
 * vendor TEE through the IFAA manager: a type is supported only when the manager reports its bit,
 * each request is one processCmd call, and no answer from the TEE is result 405.
 */
public abstract class AuthenticatorHelper extends IfaaAuthenticator {
    protected Context context;
    protected final int authType;
    protected boolean ifaaSupported;
    private String deviceId;

    protected AuthenticatorHelper(int authType) {
        this.authType = authType;
    }

    /** Binds the helper to the app; 100 when the vendor TEE serves this auth type, 405 when not. */
    public int initialize(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        IFAAManager manager = IfaaManagerFactory.getIFAAManager(this.context);
        ifaaSupported = manager != null && (manager.getSupportBIOTypes(this.context) & authType) != 0;
        return ifaaSupported ? AuthResult.RESULT_SUCCESS : AuthResult.RESULT_TEE_INVOKE_RETURN_NULL;
    }

    /** Set by ClientMessageBuilder.getAuthenticator from IfaaUtils.getDeviceKey. */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public int getVersion(Context context) {
        IFAAManager manager = IfaaManagerFactory.getIFAAManager(context);
        return manager == null ? 0 : manager.getVersion();
    }

    @Override
    public boolean isSupported() {
        return ifaaSupported;
    }

    @Override
    public AuthInfo getAuthInfo() {
        if (!isSupported()) {
            return null;
        }
        return new AuthInfo(Build.MANUFACTURER + "#" + Build.MODEL + "#" + authType);
    }

    @Override
    public void startEnroll() {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void authenticate(AuthRequest authRequest, AuthResultListener listener) {
        if (!isSupported()) {
            listener.onResult(new AuthResult(AuthResult.RESULT_TEE_INVOKE_RETURN_NULL, "NOT_SUPPORT: no IFAA TEE for auth type " + authType, null));
            return;
        }
        byte[] answer = callTee(authRequest.toCommand());
        if (answer == null) {
            listener.onResult(new AuthResult(AuthResult.RESULT_TEE_INVOKE_RETURN_NULL, "TEE returned null", null));
        } else {
            listener.onResult(new AuthResult(AuthResult.RESULT_SUCCESS, null, new String(answer, StandardCharsets.UTF_8)));
        }
    }

    /** Requests are answered at once by the TEE, so nothing stays pending to cancel. */
    @Override
    public void cancel() {
    }

    @Override
    public int getStatusCode(String token) {
        if (!isSupported() || StringUtils.isEmpty(token)) {
            return 0;
        }
        byte[] answer = callTee("{\"cmd\":\"status\",\"token\":" + JSONObject.quote(token) + "}");
        if (answer == null) {
            return 0;
        }
        try {
            return Integer.parseInt(new String(answer, StandardCharsets.UTF_8).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private byte[] callTee(String command) {
        IFAAManager manager = IfaaManagerFactory.getIFAAManager(context);
        return manager == null ? null : manager.processCmd(context, command.getBytes(StandardCharsets.UTF_8));
    }
}
