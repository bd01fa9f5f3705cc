package unnamed;

/**
 * Receives what an authenticator reports for one request: status changes while the user is asked
 * (1 waiting for input, 2 inputting, 103 no match, 100 success, 113 timeout) and the final result.
 */
public interface AuthResultListener {
    void onResult(AuthResult authResult);

    void onStatus(int status);
}
