// Stand-in for GSYVideoPlayer's IPlayerManager (not served): a player kernel; no kernel plays here.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
