// Stand-in for the named key-value store that CacheFactory hands out: a PrefsStore over its own preferences file.
package unnamed;

import android.content.Context;

public class Store extends PrefsStore {
    public Store(Context context, String file) {
        super(context, "store", file, false, false);
    }
}
