package unnamed;

import android.util.Base64;

/**
 * One-line Base64 text of bytes (a certificate, for KeyCertificateUtil).
 */
public final class EncodingUtil {
    private EncodingUtil() {
    }

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
