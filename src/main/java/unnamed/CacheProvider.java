// Stand-in for the factory of the named caches of CacheFactory.
package unnamed;

import android.content.Context;

public final class CacheProvider {
    private CacheProvider() {
    }

    public static Cache get(Context context, String file) {
        return new Cache(context, file);
    }
}
