package unnamed;

/**
 * Final result of an authenticator request. Codes: 100 success (data holds the authenticator's
 * answer for the server), 101 not the enrolled finger, 102 cancelled, 103 failed, 113 timeout,
 * 129 locked by the system, 405 the TEE gave no answer. The getters under several names read the
 * same three values.
 */
public class AuthResult {
    public static final int RESULT_SUCCESS = 100;
    public static final int RESULT_CANCELED = 102;
    public static final int RESULT_FAIL = 103;
    public static final int RESULT_SYSTEMBLOCK = 129;
    public static final int RESULT_TEE_INVOKE_RETURN_NULL = 405;

    private final int resultCode;
    private final String message;
    private final String data;

    public AuthResult(int resultCode, String message, String data) {
        this.resultCode = resultCode;
        this.message = message;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getResult() {
        return resultCode;
    }

    public int getCode() {
        return resultCode;
    }

    public int getStatusCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getResponseData() {
        return data;
    }
}
