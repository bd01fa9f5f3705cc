/*
 * Binds activity_aqgj, whose root is a FrameLayout rather than a LinearLayout. The root holds a
 * video player from the GSYVideoPlayer library, an AutoImageView and a MyNestedScrollView from the
 * fs_lib package, two LinearLayouts and two plain views. inflate builds the tree, and bind
 * collects these seven children, throwing on the first one that is absent.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyNestedScrollView;
import com.syvedex.fs_lib.widget.other.AutoImageView;

public final class ActivityAqgjBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoImageView aqgjBtn;

  @NonNull
  public final LinearLayout aqgjChildLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class with this id, and callers get no
   * type-specific methods.
   */
  @NonNull
  public final View aqgjChildView;

  @NonNull
  public final LinearLayout aqgjOldLayout;

  @NonNull
  public final View aqgjOldView;

  @NonNull
  public final MyNestedScrollView aqgjScrollLayout;

  /**
   * The binding only holds the player. No playback setup or release happens here, so its lifecycle
   * stays with the code that uses the binding.
   */
  @NonNull
  public final StandardGSYVideoPlayer aqgjVideoPlayer;

  private ActivityAqgjBinding(@NonNull FrameLayout rootView, @NonNull AutoImageView aqgjBtn,
      @NonNull LinearLayout aqgjChildLayout, @NonNull View aqgjChildView,
      @NonNull LinearLayout aqgjOldLayout, @NonNull View aqgjOldView,
      @NonNull MyNestedScrollView aqgjScrollLayout,
      @NonNull StandardGSYVideoPlayer aqgjVideoPlayer) {
    this.rootView = rootView;
    this.aqgjBtn = aqgjBtn;
    this.aqgjChildLayout = aqgjChildLayout;
    this.aqgjChildView = aqgjChildView;
    this.aqgjOldLayout = aqgjOldLayout;
    this.aqgjOldView = aqgjOldView;
    this.aqgjScrollLayout = aqgjScrollLayout;
    this.aqgjVideoPlayer = aqgjVideoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aqgj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqgjBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block keeps the id of the first view not
    // found, checked in field order.
    missingId: {
      id = R.id.aqgjBtn;
      AutoImageView aqgjBtn = rootView.findViewById(id);
      if (aqgjBtn == null) {
        break missingId;
      }

      id = R.id.aqgjChildLayout;
      LinearLayout aqgjChildLayout = rootView.findViewById(id);
      if (aqgjChildLayout == null) {
        break missingId;
      }

      id = R.id.aqgjChildView;
      View aqgjChildView = rootView.findViewById(id);
      if (aqgjChildView == null) {
        break missingId;
      }

      id = R.id.aqgjOldLayout;
      LinearLayout aqgjOldLayout = rootView.findViewById(id);
      if (aqgjOldLayout == null) {
        break missingId;
      }

      id = R.id.aqgjOldView;
      View aqgjOldView = rootView.findViewById(id);
      if (aqgjOldView == null) {
        break missingId;
      }

      id = R.id.aqgjScrollLayout;
      MyNestedScrollView aqgjScrollLayout = rootView.findViewById(id);
      if (aqgjScrollLayout == null) {
        break missingId;
      }

      id = R.id.aqgjVideoPlayer;
      StandardGSYVideoPlayer aqgjVideoPlayer = rootView.findViewById(id);
      if (aqgjVideoPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; a layout whose root is any other type fails this cast
      // even when every child is present.
      return new ActivityAqgjBinding((FrameLayout) rootView, aqgjBtn, aqgjChildLayout,
          aqgjChildView, aqgjOldLayout, aqgjOldView, aqgjScrollLayout, aqgjVideoPlayer);
    }
    // For example, if every view up to aqgjScrollLayout resolves but aqgjVideoPlayer does not, the
    // message carries the resource name of R.id.aqgjVideoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
