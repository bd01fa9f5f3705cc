package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * A stable id of this installation on this device: SHA-256 of the Android id, or of a random id
 * kept in the app's preferences where there is no Android id.
 */
public final class DeviceIdHelper {
    private static final String PREFS = "ifaa_device";
    private static final String KEY_ID = "device_id";

    private DeviceIdHelper() {
    }

    public static byte[] getDeviceId(Context context) {
        String source = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (source == null || source.length() == 0) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            source = prefs.getString(KEY_ID, null);
            if (source == null) {
                source = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_ID, source).apply();
            }
        }
        try {
            return MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] getDeviceIdBytes(Context context) {
        return getDeviceId(context);
    }
}
