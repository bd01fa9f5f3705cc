package unnamed;

/**
 * A signature could not be read or checked.
 */
public class VerificationException extends Exception {
    public VerificationException(String message) {
        super(message);
    }
}
