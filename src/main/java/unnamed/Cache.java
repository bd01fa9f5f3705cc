// Stand-in for the named cache that CacheFactory hands out: a file of that name in the app's cache folder.
package unnamed;

import android.content.Context;

import java.io.File;

public class Cache {
    public final File file;

    public Cache(Context context, String file) {
        this.file = new File(context.getCacheDir(), file);
    }
}
