package unnamed;

import android.content.Context;

/**
 * Remembers the last outcome of a gesture check per auth type, transaction type and user
 * ("success" or "locked", with its time), in the app's preferences.
 */
public final class AuthStatusRecorder {
    private static final String PREFS = "ifaa_auth_status";

    private AuthStatusRecorder() {
    }

    public static void recordSuccess(Context context, int authType, String transactionType, String userId) {
        record(context, authType, transactionType, userId, "success");
    }

    public static void recordLocked(Context context, int authType, String transactionType, String userId) {
        record(context, authType, transactionType, userId, "locked");
    }

    private static void record(Context context, int authType, String transactionType, String userId, String state) {
        String key = authType + "|" + transactionType + "|" + userId;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(key, state)
                .putLong(key + "|time", System.currentTimeMillis())
                .apply();
    }
}
