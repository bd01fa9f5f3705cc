package unnamed;

/**
 * Face authenticator of the vendor TEE; initialize decides whether the TEE serves faces. Whether a
 * face is enrolled is known only to the vendor, so it counts as enrolled when the TEE serves it.
 */
public class FaceAuthenticator extends AuthenticatorHelper {

    public FaceAuthenticator() {
        super(4);
    }

    @Override
    public boolean isEnrolled() {
        return isSupported();
    }
}
