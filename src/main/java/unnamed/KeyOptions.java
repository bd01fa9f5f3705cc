package unnamed;

/**
 * What KeyOperator.query asks the vendor TEE for.
 */
public final class KeyOptions {
    public static final int DEVICE_ID = 1;

    private KeyOptions() {
    }
}
