// Stand-in for the result that a ResultCallback receives: a result code and its message.
package unnamed;

public class AuthResult2 {
    private final int resultCode;
    private final String message;

    public AuthResult2(int resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }
}
