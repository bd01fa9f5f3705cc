// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (not served): how GSYVideoManager reaches the
// player it manages.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
  void onCompletion();

  void onBackFullscreen();
}
