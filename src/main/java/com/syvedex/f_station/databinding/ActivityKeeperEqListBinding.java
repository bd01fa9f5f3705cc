/*
 * Binds the activity_keeper_eq_list layout, which holds kelRV, kelRefreshLayout and kelStateView
 * under a LinearLayout root. bind looks up the three in that order and throws a
 * NullPointerException naming the first id it cannot find. Both inflate overloads inflate the
 * layout and then run bind, so each binding holds all three views.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

public final class ActivityKeeperEqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView kelRV;

  @NonNull
  public final SwipeRefreshLayout kelRefreshLayout;

  @NonNull
  public final StateView kelStateView;

  /**
   * Stores the views exactly as found; nothing here links the RecyclerView to the
   * SwipeRefreshLayout.
   */
  private ActivityKeeperEqListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView kelRV, @NonNull SwipeRefreshLayout kelRefreshLayout,
      @NonNull StateView kelStateView) {
    this.rootView = rootView;
    this.kelRV = kelRV;
    this.kelRefreshLayout = kelRefreshLayout;
    this.kelStateView = kelStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeeperEqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeeperEqListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Whether the root is attached is decided
    // by attachToParent on the next lines.
    View root = inflater.inflate(R.layout.activity_keeper_eq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeeperEqListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup searches the whole subtree under rootView, not only its direct children.
    missingId: {
      RecyclerView kelRV = rootView.findViewById(R.id.kelRV);
      if (kelRV == null) {
        id = R.id.kelRV;
        break missingId;
      }
      SwipeRefreshLayout kelRefreshLayout = rootView.findViewById(R.id.kelRefreshLayout);
      if (kelRefreshLayout == null) {
        id = R.id.kelRefreshLayout;
        break missingId;
      }
      StateView kelStateView = rootView.findViewById(R.id.kelStateView);
      if (kelStateView == null) {
        id = R.id.kelStateView;
        break missingId;
      }
      return new ActivityKeeperEqListBinding((LinearLayout) rootView, kelRV, kelRefreshLayout,
          kelStateView);
    }
    // The message carries the resource name rather than the raw int, so the missing view is
    // readable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
