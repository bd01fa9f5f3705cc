package unnamed;

/**
 * Services a one-key/IFAA invocation is made for; name() is sent as serviceCode.
 */
public enum ServiceType {
    IFAA,
    PHONE_VERIFICATION
}
