/*
 * Binds the three views of the fragment_video layout: a toolbar, a TabLayout and a pager. They are
 * reached through final fields of one object. inflate builds the layout and passes its root to
 * bind. bind finds each view by id, stops at the first missing one and throws, and otherwise
 * constructs the binding.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyViewPager;
import com.syvedex.fs_lib.widget.other.MyToolBar;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar myToolBar;

  @NonNull
  public final TabLayout videoTabLayout;

  @NonNull
  public final MyViewPager videoVP;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar myToolBar,
      @NonNull TabLayout videoTabLayout, @NonNull MyViewPager videoVP) {
    this.rootView = rootView;
    this.myToolBar = myToolBar;
    this.videoTabLayout = videoTabLayout;
    this.videoVP = videoVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root rather than the parent, whether
    // or not a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if videoTabLayout is absent, myToolBar is found, id holds R.id.videoTabLayout
    // at the break, and videoVP is not searched.
    missingId: {
      id = R.id.myToolBar;
      MyToolBar myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.videoTabLayout;
      TabLayout videoTabLayout = rootView.findViewById(id);
      if (videoTabLayout == null) {
        break missingId;
      }

      id = R.id.videoVP;
      MyViewPager videoVP = rootView.findViewById(id);
      if (videoVP == null) {
        break missingId;
      }

      // Reached only when all three views are present. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentVideoBinding((LinearLayout) rootView, myToolBar, videoTabLayout, videoVP);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
