// Stand-in for GSYVideoPlayer's exo2 kernel (not served): selectable, plays nothing.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
