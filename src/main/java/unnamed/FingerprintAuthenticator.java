package unnamed;

import android.Manifest;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Fingerprint authenticator. With ifaaSupported false (the vendor reports no IFAA fingerprint)
 * it still answers whether fingers are enrolled in the system, but cannot authenticate.
 */
public class FingerprintAuthenticator extends AuthenticatorHelper {

    public FingerprintAuthenticator(Context context) {
        this(context, true);
    }

    public FingerprintAuthenticator(Context context, boolean ifaaSupported) {
        super(1);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.ifaaSupported = ifaaSupported;
    }

    @Override
    public boolean isEnrolled() {
        if (!IfaaUtils.hasPermission(context, Manifest.permission.USE_FINGERPRINT)) {
            return false;
        }
        try {
            FingerprintManager manager = context.getSystemService(FingerprintManager.class);
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (RuntimeException e) {
            LogUtil.exception(e);
            return false;
        }
    }
}
