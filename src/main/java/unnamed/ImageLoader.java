/*
 * Contract for loading an object into an ImageView by type and for finding its cached file.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {
    void loadImage(int type, Object obj, ImageView imgView);
    File getCacheFile(Context context, Object obj);

}
