package unnamed;

import android.content.Context;

/**
 * An authenticator of one auth type (fingerprint, face, PIN, gesture). Results of authenticate
 * come back through the listener. hasEnrolled, startAuth and process are the same calls under
 * the names the business classes use.
 */
public abstract class IfaaAuthenticator {

    public abstract int getVersion(Context context);

    public abstract boolean isEnrolled();

    public abstract boolean isSupported();

    public abstract AuthInfo getAuthInfo();

    /** Opens the system's (or the module's) screen to enroll a finger, face, PIN or gesture. */
    public abstract void startEnroll();

    public abstract void authenticate(AuthRequest authRequest, AuthResultListener listener);

    public abstract void cancel();

    public abstract String getDeviceId();

    /**
     * Local state of a registration token: 2 registered, 1 or -1 registered but the enrolled data
     * is gone, 0 not registered.
     */
    public abstract int getStatusCode(String token);

    public boolean hasEnrolled() {
        return isEnrolled();
    }

    public void startAuth(AuthRequest authRequest, AuthResultListener listener) {
        authenticate(authRequest, listener);
    }

    public void process(AuthRequest authRequest, AuthResultListener listener) {
        authenticate(authRequest, listener);
    }
}
