/*
 * Computes message digests by JCA algorithm name; HashAlgorithm holds the names callers pass, and
 * SHA-256 is its only one.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests by JCA name.
 */
public final class HashUtil {

    public enum HashAlgorithm {
        SHA256("SHA-256");

        private final String algorithm;

        HashAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    private HashUtil() {
    }

    public static byte[] digest(String algorithm, byte[] data) throws NoSuchAlgorithmException {
        // Gets a fresh MessageDigest on each call, so callers share no digest state; an unknown
        // name throws NoSuchAlgorithmException.
        return MessageDigest.getInstance(algorithm).digest(data);
    }
}
