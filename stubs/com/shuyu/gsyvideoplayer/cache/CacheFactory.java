// Stand-in for GSYVideoPlayer's CacheFactory (not served): nothing is cached here, so the choice changes nothing.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
  public static void setCacheManager(Class<? extends ICacheManager> manager) {
  }
}
