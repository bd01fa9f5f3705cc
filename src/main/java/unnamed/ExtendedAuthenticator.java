/*
 * Runs PIN and gesture checks inside the app. authenticate stores the request and listener,
 * registers itself with ResultDispatcher and opens a PIN or gesture activity; that activity's
 * outcome comes back through onAuthSuccess, onRegisterSuccess or onFailure. On success, answer
 * takes the stored request and builds a JSON result, signed with HMAC-SHA256 keyed by
 * AuthInfoStore's bytes. On failure, a result code goes to the listener. The pending pair is
 * guarded by the object's lock and cleared by each outcome and by cancel, so an outcome arriving
 * after cancel reaches no listener. Deregister skips the screen and gets an unsigned answer at
 * once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.activity.PinAuthActivity;
import com.valmeza.etas.activity.PinSettingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * PIN (auth type Integer.MIN_VALUE) and gesture (1073741824) authenticator, done in the app
 * without a TEE. Register and authenticate open the module's PIN or gesture screen (the set-up
 * screen when the user has none yet); when the user gets through, the server challenge is
 * answered with an HMAC-SHA256 over it keyed by the password's auth info (AuthInfoStore).
 * Deregister answers at once.
 */
public class ExtendedAuthenticator extends AuthenticatorHelper
        implements ResultDispatcher.Listener {

    /**
     * The request waiting for the screen's outcome; null when nothing is pending.
     */
    private AuthRequest pendingRequest;
    private AuthResultListener pendingListener;

    public ExtendedAuthenticator(Context context, int authType) {
        super(authType);
        // Uses the application context when there is one; starting an activity from a non-activity
        // context is why openScreen sets FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Reports support unconditionally, as no vendor TEE is asked.
        this.ifaaSupported = true;
    }

    private boolean isGesture() {
        return authType == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue();
    }

    @Override
    public boolean isEnrolled() {
        // Enrolled means a password of this auth type is stored, whatever the user or transaction
        // type.
        return PasswordCipher.hasPassword(context, authType);
    }

    @Override
    public AuthInfo getAuthInfo() {
        // Example: auth type Integer.MIN_VALUE on a device reporting maker X and model Y gives
        // "X#Y#-2147483648".
        return new AuthInfo(Build.MANUFACTURER + "#" + Build.MODEL + "#" + authType);
    }

    @Override
    public void startEnroll() {
        openScreen(true, null, null);
    }

    @Override
    public synchronized void authenticate(AuthRequest authRequest, AuthResultListener listener) {
        // Deregister needs no user check, so it is answered without a sign and without touching
        // the pending request.
        if (authRequest.getType() == AuthRequest.TYPE_DEREGISTER) {
            answer(authRequest, listener);
            return;
        }
        // A new request overwrites any pending one, whose listener then never hears back.
        pendingRequest = authRequest;
        pendingListener = listener;
        // Register opens the set-up screen only when no password exists for this user and
        // transaction type; otherwise the user must pass the existing password.
        boolean enroll = authRequest.getType() == AuthRequest.TYPE_REGISTER
                && !new PasswordCipher(context, authType, authRequest.getTransactionType(), authRequest.getUserId()).exists();
        ResultDispatcher.getInstance().setListener(this);
        listener.onStatus(1);
        openScreen(enroll, authRequest.getUserId(), authRequest.getTransactionType());
    }

    @Override
    public synchronized void cancel() {
        pendingRequest = null;
        pendingListener = null;
        ResultDispatcher.getInstance().setListener(null);
    }

    @Override
    public int getStatusCode(String token) {
        // A null or empty token gives 0; otherwise 2 while a password of this type exists, 1 when
        // it is gone.
        if (StringUtils.isEmpty(token)) {
            return 0;
        }
        return isEnrolled() ? 2 : 1;
    }

    private void openScreen(boolean enroll, String userId, String transactionType) {
        Intent intent = new Intent();
        // Gesture uses one activity in enroll or verify mode, with the retry count from
        // ETASManager; PIN picks the setting or the auth activity. From startEnroll, user and
        // transaction type are null.
        if (isGesture()) {
            intent.setClass(context, GestureLockActivity.class);
            intent.putExtra(GestureExtras.KEY_ENROLL_MODE, enroll);
            intent.putExtra(GestureExtras.KEY_RETRY_COUNT, ETASManager.getAuthNumber());
        } else {
            intent.setClass(context, enroll ? PinSettingActivity.class : PinAuthActivity.class);
        }
        intent.putExtra(IntentKeys.KEY_USER_ID, userId);
        intent.putExtra(IntentKeys.KEY_TRANSACTION_TYPE, transactionType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void succeed() {
        AuthRequest request;
        AuthResultListener listener;
        // The pending pair is taken and cleared under the lock, and the listener is called outside
        // it, so a second outcome finds nothing.
        synchronized (this) {
            request = pendingRequest;
            listener = pendingListener;
            pendingRequest = null;
            pendingListener = null;
        }
        if (listener != null) {
            listener.onStatus(AuthResult.RESULT_SUCCESS);
            answer(request, listener);
        }
    }

    private void fail(int resultCode, String message) {
        AuthResultListener listener;
        synchronized (this) {
            listener = pendingListener;
            pendingRequest = null;
            pendingListener = null;
        }
        if (listener != null) {
            listener.onResult(new AuthResult(resultCode, message, null));
        }
    }

    /** Result 100 with {"message", "deviceid", "authType", "sign"}, sign = HMAC of message by auth info. */
    private void answer(AuthRequest request, AuthResultListener listener) {
        // A null message is signed and echoed as the empty string.
        String message = request.getMessage() == null ? "" : request.getMessage();
        byte[] authInfo = AuthInfoStore.getInstance().getAuthInfo();
        JSONObject data = new JSONObject();
        try {
            data.put("message", message);
            data.put("deviceid", getDeviceId());
            data.put("authType", authType);
            if (request.getType() != AuthRequest.TYPE_DEREGISTER) {
                // Signing needs auth info stored for this very auth type; info stored for another
                // type yields RESULT_TEE_INVOKE_RETURN_NULL.
                if (authInfo == null || AuthInfoStore.getInstance().getAuthType() != authType) {
                    listener.onResult(new AuthResult(AuthResult.RESULT_TEE_INVOKE_RETURN_NULL, "no auth info", null));
                    return;
                }
                // sign = HmacSHA256 with key = auth info bytes over the UTF-8 message bytes, then
                // Base64 without line breaks.
                byte[] sign = MacUtil.compute(authInfo, message.getBytes(StandardCharsets.UTF_8),
                        MacUtil.MacAlgorithm.HmacSHA256.getAlgorithm());
                data.put("sign", Base64.encodeToString(sign, Base64.NO_WRAP));
            }
        } catch (JSONException | GeneralSecurityException e) {
            listener.onResult(new AuthResult(AuthResult.RESULT_TEE_INVOKE_RETURN_NULL, e.getMessage(), null));
            return;
        }
        // The success result carries the JSON text, such as
        // {"message":"...","deviceid":"...","authType":...,"sign":"..."}, with sign absent for
        // deregister.
        listener.onResult(new AuthResult(AuthResult.RESULT_SUCCESS, null, data.toString()));
    }

    @Override
    public void onAuthSuccess() {
        succeed();
    }

    @Override
    public void onRegisterSuccess() {
        succeed();
    }

    /**
     * The PIN screens report authenticator result codes (102 cancelled, 103 failed, 101 not set);
     * the gesture screen reports IFAA error codes, whose cancel and lock map to results 102 and 129.
     */
    @Override
    public void onFailure(int errorCode, String message) {
        // Only the gesture screen's codes are translated; every other code is passed on unchanged
        // as the result code.
        if (isGesture() && errorCode == IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED.getValue()) {
            fail(AuthResult.RESULT_CANCELED, message);
        } else if (isGesture() && errorCode == IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK.getValue()) {
            fail(AuthResult.RESULT_SYSTEMBLOCK, message);
        } else {
            fail(errorCode, message);
        }
    }
}
