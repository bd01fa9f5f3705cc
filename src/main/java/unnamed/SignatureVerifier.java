/*
 * Turns raw RSA key numbers into a PublicKey and checks a signature over given data with a named
 * JCA algorithm. createPublicKey builds the key that verify takes. The SignatureScheme enum maps
 * its single constant to the JCA name "SHA256withRSA", which can be passed as verify's algorithm
 * argument.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

/**
 * Checks RSA signatures against a public key built from its modulus and exponent.
 */
public final class SignatureVerifier {

    public enum SignatureScheme {
        SHA256_PKCS1_1_5("SHA256withRSA");

        private final String algorithm;

        SignatureScheme(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    private SignatureVerifier() {
    }

    /** modulus and exponent are unsigned big-endian numbers. */
    public static PublicKey createPublicKey(byte[] modulus, byte[] exponent) throws GeneralSecurityException {
        // The signum 1 makes a leading byte of 0x80 or above count as positive. Without it, the
        // bytes could be read as a negative two's-complement number.
        RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(1, modulus), new BigInteger(1, exponent));
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    public static boolean verify(PublicKey key, byte[] signedData, byte[] sign, String algorithm)
            throws GeneralSecurityException {
        Signature signature = Signature.getInstance(algorithm);
        signature.initVerify(key);
        signature.update(signedData);
        // A signature that does not match gives false. An unknown algorithm or a badly encoded
        // signature ends in a GeneralSecurityException instead.
        return signature.verify(sign);
    }
}
