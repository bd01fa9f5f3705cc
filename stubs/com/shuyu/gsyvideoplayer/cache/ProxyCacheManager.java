// Stand-in for GSYVideoPlayer's proxy (ijk) cache manager (not served): selectable, caches nothing.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager implements ICacheManager {
}
