package unnamed;

/**
 * Identity of an authenticator: its AAID.
 */
public class AuthInfo {
    private final String aaid;

    public AuthInfo(String aaid) {
        this.aaid = aaid;
    }

    public String getAaid() {
        return aaid;
    }
}
