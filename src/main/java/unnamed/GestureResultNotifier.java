package unnamed;

/**
 * Carries the outcome of GestureLockActivity back to the authenticator that opened it. The
 * activity calls it from a worker thread after finishing; the listener is used once.
 */
public final class GestureResultNotifier {

    public interface Listener {
        void notifyVerified();

        void notifyEnrolled();

        /** errorCode is an IfaaCommon.IFAAErrorCodeEnum value. */
        void notifyError(int errorCode, String message);
    }

    private static final GestureResultNotifier INSTANCE = new GestureResultNotifier();
    private Listener listener;

    private GestureResultNotifier() {
    }

    public static GestureResultNotifier getInstance() {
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

    public void notifyVerified() {
        Listener current = take();
        if (current != null) {
            current.notifyVerified();
        }
    }

    public void notifyEnrolled() {
        Listener current = take();
        if (current != null) {
            current.notifyEnrolled();
        }
    }

    public void notifyError(int errorCode, String message) {
        Listener current = take();
        if (current != null) {
            current.notifyError(errorCode, message);
        }
    }
}
