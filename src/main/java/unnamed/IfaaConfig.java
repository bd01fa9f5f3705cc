package unnamed;

import android.content.Context;

import org.ifaa.android.manager.IFAAManager;

/**
 * Whether the vendor IFAA service is there, and the parameter the app sends with key queries
 * (its package name).
 */
public final class IfaaConfig {
    private static IfaaConfig instance;
    private final Context context;

    private IfaaConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized IfaaConfig getInstance(Context context) {
        if (instance == null) {
            instance = new IfaaConfig(context);
        }
        return instance;
    }

    /** True when the vendor manager serves at least one biometric type. */
    public boolean isAvailable() {
        IFAAManager manager = IfaaManagerFactory.getIFAAManager(context);
        return manager != null && manager.getSupportBIOTypes(context) != 0;
    }

    public String getParam() {
        return context.getPackageName();
    }
}
