package unnamed;

import android.content.Context;

/**
 * Holds the application context for helpers that are reached without one (IfaaDeviceKeys).
 * Log2.init and ClientMessageBuilder.init fill it.
 */
public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();
    private Context context;

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
