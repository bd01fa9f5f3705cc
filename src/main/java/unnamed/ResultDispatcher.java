package unnamed;

/**
 * Carries the outcome of the PIN and gesture screens back to the authenticator that opened them.
 * The screens call it from a worker thread after finishing; the listener is used once.
 */
public final class ResultDispatcher {

    public interface Listener {
        void onAuthSuccess();

        void onRegisterSuccess();

        void onFailure(int errorCode, String message);
    }

    private static final ResultDispatcher INSTANCE = new ResultDispatcher();
    private Listener listener;

    private ResultDispatcher() {
    }

    public static ResultDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    private synchronized Listener take() {
        Listener current = listener;
        listener = null;
        return current;
    }

    public void onAuthSuccess() {
        Listener current = take();
        if (current != null) {
            current.onAuthSuccess();
        }
    }

    public void onRegisterSuccess() {
        Listener current = take();
        if (current != null) {
            current.onRegisterSuccess();
        }
    }

    public void onFailure(int errorCode, String message) {
        Listener current = take();
        if (current != null) {
            current.onFailure(errorCode, message);
        }
    }
}
