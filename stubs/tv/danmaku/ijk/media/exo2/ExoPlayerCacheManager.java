// Stand-in for GSYVideoPlayer's exo2 cache manager (not served): selectable, caches nothing.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

public class ExoPlayerCacheManager implements ICacheManager {
}
