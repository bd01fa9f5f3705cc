package unnamed;

/**
 * Intent extras EtasGestureLauncher puts for GestureLockActivity. The user name and the number of
 * attempts use the keys the activity reads; the token and the second-time flag have their own.
 */
public final class IntentExtras {
    public static final String TOKEN = "ifaa_token";
    public static final String USER_NAME = GestureExtras.KEY_USER_ID;
    public static final String IS_SECOND = "ifaa_is_second";
    public static final String AUTH_NUMBER = GestureExtras.KEY_RETRY_COUNT;

    private IntentExtras() {
    }
}
