/*
 * Resolves and caches a device id, and manages three keys under fixed aliases: a signature key, a
 * hardware HMAC key and a store key used for encryption. On API 23 and above each key lives in
 * KeyStoreManager. On older devices the hardware key is encrypted with a software-derived store
 * key and written to a file, at a path from buildKeyPath. Signing, HMAC and store encryption all
 * pick their path by SDK level, so a key must be imported and used on the same path. Signature
 * checks against root keys try one public key and then fall back to a second.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class IfaaDeviceKeys {

    /**
     * Shared across calls and filled by getCachedDeviceId. Only a non-null, non-empty array counts
     * as cached.
     */
    public static byte[] cachedDeviceId;


    /**
     * A query fails when its status is nonzero or it reports an error. After a first failure the
     * query runs once more after 500 ms, and a second failure logs and returns null.
     */
    public static byte[] getDeviceId(Context context) {
        IfaaConfig ifaaConfig = IfaaConfig.getInstance(context);
        KeyResult keyResult = KeyOperator.query(context, ifaaConfig.getParam(),
                KeyOptions.DEVICE_ID);


        if ((keyResult.getStatus() != 0) || keyResult.hasError()) {

            // retry once after a short pause
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            keyResult = KeyOperator.query(context, ifaaConfig.getParam(),
                    KeyOptions.DEVICE_ID);

            if ((keyResult.getStatus() != 0) || keyResult.hasError()) {
                LogUtil.error("get DeviceId Failed");

                return null;
            }
        }

        return keyResult.getData();
    }


    /**
     * Returns the cached id if there is one. Otherwise it tries the key query only when IfaaConfig
     * reports the feature available, then falls back to DeviceIdHelper when that yields null or
     * empty. Whatever results is stored, so an empty outcome is retried on the next call.
     */
    public static byte[] getCachedDeviceId(Context context) {
        if ((cachedDeviceId != null) && (cachedDeviceId.length > 0)) {
            return cachedDeviceId;
        }

        byte[] deviceId = null;

        if ((IfaaConfig.getInstance(context).isAvailable())) {
            deviceId = getDeviceId(context);
        }

        if ((deviceId == null) || (deviceId.length <= 0)) {
            deviceId = DeviceIdHelper.getDeviceId(context);
        }

        cachedDeviceId = deviceId;
        return cachedDeviceId;
    }

    /**
     * Builds filesDir/<encoded SHA-256 of "deviceStore">/<encoded SHA-256 of keyname>. The same
     * key name always maps to the same file, which is how the file paths in importHardwareKey,
     * hasHardwareKey and hmacWithHardwareKey agree.
     */
    public static String buildKeyPath(Context context, String keyname) throws NoSuchAlgorithmException {
        String dirname = ByteEncoder.encode(HashUtil
                .digest(HashUtil.HashAlgorithm.SHA256.getAlgorithm(), "deviceStore".getBytes()));
        String filename = ByteEncoder.encode(HashUtil
                .digest(HashUtil.HashAlgorithm.SHA256.getAlgorithm(), keyname.getBytes()));

        return context.getFilesDir().getPath() + File.separator
                + dirname + File.separator + filename;
    }


    public static String getSignatureAlgorithm()
            throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, CryptoException, UnrecoverableEntryException, IOException {
        return KeyStoreManager.getKey("ifaa.device.signature.key")
                .getAlgorithm();
    }


    /**
     * Returns false when the import throws CryptoException.
     */
    public static boolean importSignatureKey(byte[] key) {
        try {
            KeyStoreManager.importKey("ifaa.device.signature.key",
                    key);
            return true;
        } catch (CryptoException cg) {
            cg.printStackTrace();
            return false;
        }
    }


    /**
     * Returns true after a keystore import, or the write result on the file path. Any exception is
     * logged and gives false.
     */
    public static boolean importHardwareKey(byte[] key) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                String algorithm = MacUtil.MacAlgorithm.HmacSHA256.getAlgorithm();
                byte[] keyData = key;

                // Removing the alias first makes a second import replace the old HmacSHA256 key.
                KeyStoreManager.deleteKey("ifaa.device.hw.key");
                KeyStoreManager.importSecretKey("ifaa.device.hw.key", algorithm, keyData);
                return true;
            }

            // older devices keep the key encrypted in a file
            byte[] encData = encryptWithStoreKey(key);

            return FileKeyUtil.writeFile(buildKeyPath(ContextProvider.getInstance().getContext(),
                    "ifaa.device.hw.key"), encData);
        } catch (Exception e) {
            LogUtil.exception(e);
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Any failure while checking the keystore is logged and reported as no key.
     */
    public static boolean hasSignatureKey() {
        boolean hasKey = false;

        try {
            hasKey = KeyStoreManager.containsKey("ifaa.device.signature.key");
        } catch (Exception e) {
            LogUtil.exception(e);
            hasKey = false;
        }

        return hasKey;
    }


    /**
     * Checks the same place importHardwareKey writes to for this SDK level. An exception leaves
     * the answer false.
     */
    public static boolean hasHardwareKey() {
        boolean hasKey = false;

        try {
            if (Build.VERSION.SDK_INT >= 23) {
                hasKey = KeyStoreManager.containsKey("ifaa.device.hw.key");
            } else {
                hasKey = FileKeyUtil.exists(buildKeyPath(
                        ContextProvider.getInstance().getContext(), "ifaa.device.hw.key"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.exception(e);
        }

        return hasKey;
    }

    /**
     * On API 23 and above this computes HmacSHA256 inside the keystore with the stored secret key.
     * Otherwise it reads the key file, decrypts it with the store key and computes the HMAC in
     * software. A missing file, or a decryption error wrapped with its message, surfaces as
     * CryptoException.
     */
    public static byte[] hmacWithHardwareKey(byte[] keyAuth) throws
            NoSuchAlgorithmException,
            InvalidKeyException, UnrecoverableEntryException,
            CertificateException, KeyStoreException, IOException, CryptoException {

        if (Build.VERSION.SDK_INT >= 23) {
            String algorithm = MacUtil.MacAlgorithm.HmacSHA256.getAlgorithm();
            byte[] stuff = keyAuth;

            SecretKey hwKey = KeyStoreManager.getSecretKey("ifaa.device.hw.key");
            Mac mac = Mac.getInstance(algorithm);

            mac.init(hwKey);
            byte[] digest = mac.doFinal(stuff);

            return digest;
        }

        String prefsKeyPath = buildKeyPath(ContextProvider.getInstance().getContext(),
                "ifaa.device.hw.key");
        if (!FileKeyUtil.exists(prefsKeyPath)) {
            throw new CryptoException("key "
                    + "ifaa.device.hw.key" + " does not exist");
        }

        byte[] encData = FileKeyUtil.readFile(prefsKeyPath);
        byte[] decKey = null;

        try {
            decKey = decryptWithStoreKey(encData);
        } catch (Exception e) {
            e.printStackTrace();
            throw new CryptoException("Decrypted data failed,error:"
                    + e.getMessage());
        }

        return MacUtil.compute(decKey, keyAuth, MacUtil.MacAlgorithm.HmacSHA256
                .getAlgorithm());
    }


    /**
     * The branches are tested in order and the first match wins. The RSA branch signs with the
     * SHA-256 PKCS#1 v1.5 scheme. The other branch passes the keystore signature through
     * SignatureConverter before returning it.
     */
    public static byte[] signWithKey(String algorithm, byte[] keyAuth)
            throws NoSuchAlgorithmException,
            SignatureException, InvalidKeyException,
            UnrecoverableEntryException,
            CertificateException, KeyStoreException, IOException,
            NoSuchProviderException, CryptoException, VerificationException {
        byte[] result = null;

        if (algorithm.contains("")) {
            result = SignatureConverter
                    .convert(KeyStoreManager.sign("ifaa.device.signature.key", "",
                            keyAuth));
        } else if (algorithm.contains("RSA")) {
            result = KeyStoreManager.sign("ifaa.device.signature.key",
                    SignatureVerifier.SignatureScheme.SHA256_PKCS1_1_5.getAlgorithm(), keyAuth);
        }

        return result;
    }

    /**
     * ENCRYPT_MODE encrypts and any other mode value decrypts, both with AES/CBC/PKCS7Padding.
     * Data can only be decrypted on the same SDK path it was encrypted on, since the two paths use
     * different keys.
     */
    public static byte[] cryptWithStoreKey(int mode, byte[] data)
            throws IOException, CertificateException,
            NoSuchAlgorithmException, CryptoException, InvalidKeyException,
            UnrecoverableEntryException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException, NoSuchProviderException {

        byte[] result = null;
        byte[] stuff = data;
        byte[] nounce = new byte[] {};
        byte[] keySalt = new byte[] {};
        byte[] keyDeriveOverheads = new byte[] {};

        if (Build.VERSION.SDK_INT >= 23) {

            // The store key is created lazily on first use, so later encrypt and decrypt calls
            // share one alias.
            if (!KeyStoreManager.containsKey("ifaa.device.store.key")) {
                KeyStoreManager.generateKey("ifaa.device.store.key");
            }

            if (mode == Cipher.ENCRYPT_MODE) {
                result = KeyStoreManager.encrypt("ifaa.device.store.key",
                        nounce, stuff, "AES/CBC/PKCS7Padding");
            } else {
                result = KeyStoreManager.decrypt("ifaa.device.store.key",
                        nounce, stuff, "AES/CBC/PKCS7Padding");
            }

        } else {

            // without a keystore the AES key is derived in software
            byte[] wrappingKey = KeyDerivation.derive(MacUtil.MacAlgorithm.HmacSHA256, keySalt,
                    keyDeriveOverheads, 32);

            if (mode == Cipher.ENCRYPT_MODE) {
                result = AesCipher.encrypt(wrappingKey, nounce, stuff,
                        "AES/CBC/PKCS7Padding");
            } else {
                result = AesCipher.decrypt(wrappingKey, nounce, stuff,
                        "AES/CBC/PKCS7Padding");
            }
        }

        return result;
    }

    public static byte[] decryptWithStoreKey(byte[] decData)
            throws IOException, CertificateException,
            NoSuchAlgorithmException, CryptoException, InvalidKeyException,
            UnrecoverableEntryException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException, NoSuchProviderException {
        // Fixes the mode to decryption. Callers such as hmacWithHardwareKey rely on this to
        // recover the file-stored key.
        return cryptWithStoreKey(Cipher.DECRYPT_MODE, decData);
    }

    public static byte[] encryptWithStoreKey(byte[] encData)
            throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, IOException,
            InvalidAlgorithmParameterException, CryptoException,
            NoSuchProviderException, IllegalBlockSizeException,
            NoSuchPaddingException, BadPaddingException,
            UnrecoverableEntryException, InvalidKeyException {

        // Fixes the mode to encryption. importHardwareKey uses this before writing the key file.
        return cryptWithStoreKey(Cipher.ENCRYPT_MODE, encData);

    }

    /**
     * Builds an RSA public key from modulus bytes and exponent F4 (65537), then checks a SHA-256
     * PKCS#1 v1.5 signature. Any exception is logged and yields false.
     */
    public static boolean verifyWithVendorRootKey(byte[] signedData, byte[] sign) {
        boolean result = false;

        try {
            PublicKey verifyKey = SignatureVerifier.createPublicKey(
                    ByteEncoder.decode(""),
                    RSAKeyGenParameterSpec.F4.toByteArray());

            result = SignatureVerifier.verify(verifyKey, signedData, sign,
                    SignatureVerifier.SignatureScheme.SHA256_PKCS1_1_5.getAlgorithm());
        } catch (Exception e) {
            LogUtil.exception(e);
        }

        return result;
    }

    /**
     * Verifies the same way as verifyWithVendorRootKey, with a different modulus. Exceptions are
     * logged and give false.
     */
    public static boolean verifyWithIfaaRootKey(byte[] signedData, byte[] sign) {
        boolean result = false;

        try {
            PublicKey verifyKey = SignatureVerifier.createPublicKey(
                    new byte[] {}, RSAKeyGenParameterSpec.F4.toByteArray());

            result = SignatureVerifier.verify(verifyKey, signedData, sign,
                    SignatureVerifier.SignatureScheme.SHA256_PKCS1_1_5.getAlgorithm());
        } catch (Exception e) {
            LogUtil.exception(e);
        }

        return result;
    }


    /**
     * Tries the IFAA root key first and the vendor key only if that fails. The log records which
     * key matched.
     */
    public static boolean verifyWithAnyRootKey(byte[] signedData, byte[] sign) {
        boolean result = verifyWithIfaaRootKey(signedData, sign);

        if (result) {
            LogUtil.info("use ifaa root key");
        } else {
            result = verifyWithVendorRootKey(signedData, sign);

            if (result) {
                LogUtil.info("use northwind root key");
            }
        }

        return result;
    }
}
