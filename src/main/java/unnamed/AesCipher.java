/*
 * Runs AES on a raw key and IV in a single call. encrypt and decrypt share one routine that builds
 * a new Cipher for the given transformation, initialises it and processes the whole input at once.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a raw key and IV, in the transformation given (e.g. "AES/CBC/PKCS7Padding").
 */
public final class AesCipher {
    private AesCipher() {
    }

    public static byte[] encrypt(byte[] key, byte[] iv, byte[] data, String transformation)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return run(Cipher.ENCRYPT_MODE, key, iv, data, transformation);
    }

    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data, String transformation)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return run(Cipher.DECRYPT_MODE, key, iv, data, transformation);
    }

    /**
     * A fresh Cipher is created on each call, so no cipher state carries over between calls. Any
     * exception, for example an InvalidKeyException from a key that is not 16, 24 or 32 bytes,
     * reaches the caller unchanged.
     */
    private static byte[] run(int mode, byte[] key, byte[] iv, byte[] data, String transformation)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // doFinal handles the entire input in one step, so the data must be complete. When
        // decrypting with a padded mode, wrong padding surfaces as a BadPaddingException.
        return cipher.doFinal(data);
    }
}
