// Stand-in for GSYVideoPlayer's Debuger (not served): the stand-in player writes no log, so the switch
// changes nothing.
package com.shuyu.gsyvideoplayer.utils;

public class Debuger {
  public static void enable() {
  }

  public static void disable() {
  }
}
