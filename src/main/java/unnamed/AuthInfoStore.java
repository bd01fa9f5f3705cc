package unnamed;

/**
 * The auth info of the PIN or gesture the user last set or entered correctly, with its auth type.
 * ExtendedAuthenticator signs the server challenge with it.
 */
public final class AuthInfoStore {
    private static final AuthInfoStore INSTANCE = new AuthInfoStore();
    private int authType;
    private byte[] authInfo;

    private AuthInfoStore() {
    }

    public static AuthInfoStore getInstance() {
        return INSTANCE;
    }

    public synchronized int getAuthType() {
        return authType;
    }

    public synchronized void setAuthType(int authType) {
        this.authType = authType;
    }

    public synchronized byte[] getAuthInfo() {
        return authInfo;
    }

    public synchronized void setAuthInfo(byte[] authInfo) {
        this.authInfo = authInfo;
    }
}
