// Stand-in for GSYVideoPlayer's PlayerFactory (not served): no kernel plays here, so the choice changes nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
  public static void setPlayManager(Class<? extends IPlayerManager> manager) {
  }
}
