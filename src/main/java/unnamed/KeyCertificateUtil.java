/*
 * Turns certificate bytes into a string through EncodingUtil and hands that string to
 * KeyStoreManager for installing, key-pair generation, key lookup, verification and signing. Every
 * method encodes the same way, so the string is the shared identifier linking a certificate to its
 * key across calls. Most methods let checked exceptions propagate, while verifySignature and
 * isKeyValid turn failures into false.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

/**
 * Utilities for key and certificate.
 *
 */
public class KeyCertificateUtil {

    public static void installCertificate(byte[] certBuf) throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, IOException, CryptoException {
        String strCertString = encodeToString(certBuf);
        KeyStoreManager.installCertificate(strCertString);
    }

    public static void checkKeyType(byte[] certBuf, KeyType keyType)
            throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException,
            NoSuchProviderException, InvalidAlgorithmParameterException, CryptoException {
        String strCertString = encodeToString(certBuf);
        // Generates an EC or RSA key pair for the encoded certificate; any other keyType,
        // including null, throws CryptoException.
        if (keyType == KeyType.KEY_ECDSA256) {
            KeyStoreManager.generateEcKeyPair(strCertString);
        } else if (keyType == KeyType.KEY_RSA2048) {
            KeyStoreManager.generateRsaKeyPair(strCertString);
        } else {
            throw new CryptoException("KeyType " + keyType + " not support.");
        }
    }

    /**
     * Every method funnels through here, so changing the encoding changes which KeyStoreManager
     * entry each of them reaches.
     */
    public static String encodeToString(byte[] certBuf) {
        String strCertString = EncodingUtil.encodeToString(certBuf);
        return strCertString;
    }

    public static String getKeyAlgorithm(byte[] certBuf) throws CertificateException, NoSuchAlgorithmException,
            IOException, KeyStoreException, CryptoException, UnrecoverableEntryException {
        String strCertString = encodeToString(certBuf);
        return KeyStoreManager.getKey(strCertString).getAlgorithm();
    }

    public static PublicKey getPublicKey(byte[] certBuf) throws UnrecoverableKeyException, CertificateException,
            NoSuchAlgorithmException, KeyStoreException, IOException {
        String strCertString = encodeToString(certBuf);
        return KeyStoreManager.getPublicKey(strCertString);
    }

    public static boolean verifySignature(byte[] certBuf, byte[] dataSignature) {
        String strCertString = encodeToString(certBuf);
        try {
            // Only a CryptoException yields false; other runtime exceptions from verify reach the
            // caller.
            KeyStoreManager.verify(strCertString, dataSignature);
        } catch (CryptoException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isKeyValid(byte[] certBuf) {
        String strCertString = encodeToString(certBuf);
        boolean isValid = false;
        // Any Exception is logged and leaves isValid false, so a lookup failure reads the same as
        // an invalid key.
        try {
            isValid = KeyStoreManager.isKeyValid(strCertString);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return isValid;
    }

    public static byte[] signData(String alg, byte[] certBuf, byte[] input)
            throws NoSuchAlgorithmException, SignatureException, InvalidKeyException, UnrecoverableEntryException,
            CertificateException, KeyStoreException, IOException, NoSuchProviderException, CryptoException {

        String strCertString = encodeToString(certBuf);
        byte[] signResult = null;
        // EC is tested before RSA, so an alg naming both takes the ECDSA path; a null alg throws
        // NullPointerException, and one matching neither returns null.
        if (alg.contains("EC")) {
            String ecSignAlgirithm = "SHA256withECDSA";
            byte[] ecSignatureData = KeyStoreManager.sign(strCertString, ecSignAlgirithm, input);
            // The EC signature is passed through ByteEncoder.encode and turned back into bytes
            // with the platform default charset, whereas the RSA branch returns the raw signature
            // bytes.
            signResult = ByteEncoder.encode(ecSignatureData).getBytes();
        } else if (alg.contains("RSA")) {
            String signAlgirithm = SignatureVerifier.SignatureScheme.SHA256_PKCS1_1_5.getAlgorithm();
            signResult = KeyStoreManager.sign(strCertString, signAlgirithm, input);
        }
        return signResult;
    }
}
