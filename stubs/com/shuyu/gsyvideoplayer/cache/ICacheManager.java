// Stand-in for GSYVideoPlayer's ICacheManager (not served): a video cache kind.
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
