package unnamed;

/**
 * Answer of a KeyOperator query: status 0 with data, or another status with an error text.
 */
public class KeyResult {
    private final int status;
    private final byte[] data;
    private final String error;

    public KeyResult(int status, byte[] data, String error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public boolean hasError() {
        return error != null;
    }

    public byte[] getData() {
        return data;
    }
}
