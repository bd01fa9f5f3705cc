// Stand-in for GSYVideoPlayer's ijk kernel (not served): selectable, plays nothing, writes no log.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
  public static void setLogLevel(int level) {
  }
}
