/*
 * Wraps the activity_video layout, whose FrameLayout root must contain a StandardGSYVideoPlayer
 * with the id videoPlayer. inflate builds the view tree, and bind checks for the player, throwing
 * with its resource name if it is missing.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVideoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final StandardGSYVideoPlayer videoPlayer;

  private ActivityVideoBinding(FrameLayout rootView,
      StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With only one required view, this block either returns a binding that holds the player or
    // breaks to the throw; it never returns a partial binding.
    missingId: {
      id = R.id.videoPlayer;
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a root of any other type fails with
      // ClassCastException.
      return new ActivityVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
