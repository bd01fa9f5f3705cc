package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The PIN or gesture password of one auth type, transaction type and user. Only a salted PBKDF2
 * hash is kept (in the app's preferences, as Base64 of salt || hash); that hash is also the auth
 * info handed to AuthInfoStore after a successful set or check.
 */
public class PasswordCipher {
    private static final String PREFS = "ifaa_password";
    private static final int SALT_LENGTH = 16;
    private static final int HASH_LENGTH = 32;
    private static final int ITERATIONS = 10000;

    private final SharedPreferences prefs;
    private final String key;

    public PasswordCipher(Context context, int authType, String transactionType, String userId) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String owner = transactionType + "|" + userId;
        String ownerHash;
        try {
            ownerHash = ByteEncoder.encode(HashUtil.digest(HashUtil.HashAlgorithm.SHA256.getAlgorithm(),
                    owner.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        this.key = authType + "|" + ownerHash;
    }

    /** Whether a password of this auth type is set for anyone on this device. */
    public static boolean hasPassword(Context context, int authType) {
        String prefix = authType + "|";
        for (String name : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll().keySet()) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Whether this owner has a password set. */
    public boolean exists() {
        return prefs.contains(key);
    }

    /** Sets the password and returns its auth info. */
    public byte[] encrypt(byte[] password) throws CryptoException {
        return encrypt(password, true);
    }

    /** Hashes the password with a new salt; stores it as this owner's password when persist is true. */
    public byte[] encrypt(byte[] password, boolean persist) throws CryptoException {
        byte[] salt = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(salt);
        byte[] hash;
        try {
            hash = hash(password, salt);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("hash password failed", e);
        }
        if (persist) {
            save(salt, hash);
        }
        return hash;
    }

    /**
     * Reads a stored record (salt || hash, as encrypt keeps it) and returns its auth info; stores it
     * as this owner's password when persist is true.
     */
    public byte[] decrypt(byte[] record, boolean persist) throws CryptoException {
        if (record == null || record.length != SALT_LENGTH + HASH_LENGTH) {
            throw new CryptoException("not a password record");
        }
        byte[] salt = new byte[SALT_LENGTH];
        byte[] hash = new byte[HASH_LENGTH];
        System.arraycopy(record, 0, salt, 0, SALT_LENGTH);
        System.arraycopy(record, SALT_LENGTH, hash, 0, HASH_LENGTH);
        if (persist) {
            save(salt, hash);
        }
        return hash;
    }

    /** The auth info when password is this owner's password, otherwise null. */
    public byte[] verify(byte[] password) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        byte[] record = Base64.decode(stored, Base64.NO_WRAP);
        if (record.length != SALT_LENGTH + HASH_LENGTH) {
            return null;
        }
        byte[] salt = new byte[SALT_LENGTH];
        byte[] hash = new byte[HASH_LENGTH];
        System.arraycopy(record, 0, salt, 0, SALT_LENGTH);
        System.arraycopy(record, SALT_LENGTH, hash, 0, HASH_LENGTH);
        try {
            return MessageDigest.isEqual(hash, hash(password, salt)) ? hash : null;
        } catch (GeneralSecurityException e) {
            Log2.error("verify password failed: " + e.getMessage());
            return null;
        }
    }

    public void clear() {
        prefs.edit().remove(key).apply();
    }

    private void save(byte[] salt, byte[] hash) {
        byte[] record = new byte[SALT_LENGTH + HASH_LENGTH];
        System.arraycopy(salt, 0, record, 0, SALT_LENGTH);
        System.arraycopy(hash, 0, record, SALT_LENGTH, HASH_LENGTH);
        prefs.edit().putString(key, Base64.encodeToString(record, Base64.NO_WRAP)).apply();
    }

    private static byte[] hash(byte[] password, byte[] salt) throws GeneralSecurityException {
        // hex text keeps every byte (gesture cells are 1..9) as a printable password char
        PBEKeySpec spec = new PBEKeySpec(ByteEncoder.encode(password).toCharArray(), salt, ITERATIONS, HASH_LENGTH * 8);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }
}
