package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Signs the one-key login's mobile parameters with the app key: Base64 (one line) of
 * HMAC-SHA256(key = app key text, data = the text signed).
 */
public final class MobileSignUtil {
    private MobileSignUtil() {
    }

    public static String sign(String appKey, String data) {
        try {
            byte[] mac = MacUtil.compute(appKey.getBytes(StandardCharsets.UTF_8), data.getBytes(StandardCharsets.UTF_8),
                    MacUtil.MacAlgorithm.HmacSHA256.getAlgorithm());
            return Base64.encodeToString(mac, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
