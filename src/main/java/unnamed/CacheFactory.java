/*
 * Hands out a Store or Cache for a named file by delegating to StoreProvider or CacheProvider. A
 * null Context returns null instead of delegating, and getDefaultValue always returns null.
 */
package unnamed;

import android.content.Context;

public class CacheFactory {

    public static String getDefaultValue() {
        return null;
    }

    public static Store getStore(Context context, String file) {
        if (context == null) {
            return null;
        }
        return StoreProvider.get(context, file);
    }

    public static Cache getCache(Context context, String file) {
        if (context == null) {
            return null;
        }
        return CacheProvider.get(context, file);
    }
}
