// Stand-in for the factory of the named stores of CacheFactory.
package unnamed;

import android.content.Context;

public final class StoreProvider {
    private StoreProvider() {
    }

    public static Store get(Context context, String file) {
        return new Store(context, file);
    }
}
