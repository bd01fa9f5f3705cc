package unnamed;

import android.content.Context;

/**
 * Remembers when a PIN was set per auth type, transaction type and user, in the app's preferences.
 */
public final class EnrollRecorder {
    private static final String PREFS = "ifaa_enroll";

    private EnrollRecorder() {
    }

    public static void record(Context context, int authType, String transactionType, String userId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(authType + "|" + transactionType + "|" + userId, System.currentTimeMillis())
                .apply();
    }
}
