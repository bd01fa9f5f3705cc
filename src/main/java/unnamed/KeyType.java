package unnamed;

/**
 * Kinds of device key pair KeyCertificateUtil can create.
 */
public enum KeyType {
    KEY_ECDSA256,
    KEY_RSA2048
}
