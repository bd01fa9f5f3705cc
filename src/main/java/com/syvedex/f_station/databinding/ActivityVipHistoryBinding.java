/*
 * Binds the activity_vip_history layout, a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a StateView, to public final fields. inflate builds the tree and passes
 * its root to bind. bind looks up the three ids in order and throws on the first one that
 * findViewById cannot reach from the root; the binding is built only when all three are found.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityVipHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView vhRV;

  public final SwipeRefreshLayout vhRefreshLayout;

  public final StateView vhStateView;

  private ActivityVipHistoryBinding(LinearLayout rootView, RecyclerView vhRV,
      SwipeRefreshLayout vhRefreshLayout, StateView vhStateView) {
    this.rootView = rootView;
    this.vhRV = vhRV;
    this.vhRefreshLayout = vhRefreshLayout;
    this.vhStateView = vhStateView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVipHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVipHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so that bind receives the inflated root,
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_vip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipHistoryBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these views may sit at any depth.
      // If an id appears more than once in the tree, the first match found is the one bound.
      id = R.id.vhRV;
      RecyclerView vhRV = rootView.findViewById(id);
      if (vhRV == null) {
        break missingId;
      }

      id = R.id.vhRefreshLayout;
      SwipeRefreshLayout vhRefreshLayout = rootView.findViewById(id);
      if (vhRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vhStateView;
      StateView vhStateView = rootView.findViewById(id);
      if (vhStateView == null) {
        break missingId;
      }

      return new ActivityVipHistoryBinding((LinearLayout) rootView, vhRV, vhRefreshLayout,
          vhStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
