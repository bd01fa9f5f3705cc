// Stand-in for GSYVideoPlayer's OrientationUtils (not served): turns the activity between portrait and
// landscape on request; it does not follow the device sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
  private final Activity activity;
  private boolean enable = true;
  private boolean landscape;

  public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
    this.activity = activity;
  }

  public boolean isEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  public void setIsPause(boolean isPause) {
  }

  /** Switches between landscape and portrait. */
  public void resolveByClick() {
    landscape = !landscape;
    activity.setRequestedOrientation(landscape
        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  /** Back to portrait; returns how long (ms) to wait for the rotation, 0 when already portrait. */
  public int backToProtVideo() {
    if (!landscape) {
      return 0;
    }
    landscape = false;
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    return 500;
  }

  public void releaseListener() {
    enable = false;
  }
}
