package unnamed;

/**
 * Intent extras of GestureLockActivity; user and transaction keys are the PIN screens' ones.
 */
public final class GestureExtras {
    public static final String KEY_ENROLL_MODE = "ifaa_enroll_mode";
    public static final String KEY_RETRY_COUNT = "ifaa_retry_count";
    public static final String KEY_USER_ID = IntentKeys.KEY_USER_ID;
    public static final String KEY_TRANSACTION_TYPE = IntentKeys.KEY_TRANSACTION_TYPE;

    private GestureExtras() {
    }
}
