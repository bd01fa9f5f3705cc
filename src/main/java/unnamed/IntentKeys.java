package unnamed;

/**
 * Intent extras of the PIN screens (PinAuthActivity, PinSettingActivity).
 */
public final class IntentKeys {
    public static final String KEY_USER_ID = "ifaa_user_id";
    public static final String KEY_TRANSACTION_TYPE = "ifaa_transaction_type";

    private IntentKeys() {
    }
}
