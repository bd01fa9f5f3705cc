// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): keeps the one player that plays (and, while
// it is in fullscreen, the small player it came from), so all playback can be released and fullscreen left.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager {
  private static final GSYVideoManager INSTANCE = new GSYVideoManager();
  private GSYMediaPlayerListener listener;
  private GSYMediaPlayerListener lastListener;

  public static GSYVideoManager instance() {
    return INSTANCE;
  }

  /** Nothing to set up: no media player is created. */
  public void initContext(Context context) {
  }

  public GSYMediaPlayerListener listener() {
    return listener;
  }

  public void setListener(GSYMediaPlayerListener listener) {
    this.listener = listener;
  }

  /** The small player while its fullscreen copy plays. */
  public GSYMediaPlayerListener lastListener() {
    return lastListener;
  }

  public void setLastListener(GSYMediaPlayerListener lastListener) {
    this.lastListener = lastListener;
  }

  /** Stops whatever plays. */
  public static void releaseAllVideos() {
    GSYMediaPlayerListener playing = INSTANCE.listener;
    INSTANCE.listener = null;
    INSTANCE.lastListener = null;
    if (playing != null) {
      playing.onCompletion();
    }
  }

  /** Leaves fullscreen; false when no player is in fullscreen. */
  public static boolean backFromWindowFull(Context context) {
    if (INSTANCE.lastListener == null) {
      return false;
    }
    INSTANCE.lastListener.onBackFullscreen();
    return true;
  }
}
