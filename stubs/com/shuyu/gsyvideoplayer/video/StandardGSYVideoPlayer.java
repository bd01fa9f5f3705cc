// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): the standard controls come from
// GSYBaseVideoPlayer; no video is drawn (see there).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
  public StandardGSYVideoPlayer(Context context) {
    super(context);
  }

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  /** No layout of its own: the standard views are built in code. */
  @Override
  public int getLayoutId() {
    return 0;
  }

  @Override
  public void startPlayLogic() {
    prepareVideo();
  }
}
