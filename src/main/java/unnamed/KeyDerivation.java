package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/**
 * HKDF (RFC 5869) over an HMAC: extract with the salt, expand with no info to the length asked.
 */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    public static byte[] derive(MacUtil.MacAlgorithm algorithm, byte[] salt, byte[] keyMaterial, int length)
            throws NoSuchAlgorithmException, InvalidKeyException {
        int hashLength = Mac.getInstance(algorithm.getAlgorithm()).getMacLength();
        // an empty salt stands for hashLength zero bytes
        byte[] realSalt = (salt == null || salt.length == 0) ? new byte[hashLength] : salt;
        byte[] ikm = keyMaterial == null ? new byte[0] : keyMaterial;
        byte[] prk = MacUtil.compute(realSalt, ikm, algorithm.getAlgorithm());
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        int done = 0;
        for (int counter = 1; done < length; counter++) {
            byte[] input = new byte[block.length + 1];
            System.arraycopy(block, 0, input, 0, block.length);
            input[block.length] = (byte) counter;
            block = MacUtil.compute(prk, input, algorithm.getAlgorithm());
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }
}
