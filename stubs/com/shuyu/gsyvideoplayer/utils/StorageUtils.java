// Stand-in for GSYVideoPlayer's StorageUtils (not served): where the proxy cache keeps videos.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import java.io.File;

public class StorageUtils {
  public static File getIndividualCacheDirectory(Context context) {
    return new File(context.getCacheDir(), "video-cache");
  }
}
