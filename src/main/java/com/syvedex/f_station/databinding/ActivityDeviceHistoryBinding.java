/*
 * Gives typed access to the SwipeRefreshLayout, RecyclerView and StateView in the
 * activity_device_history layout, plus its LinearLayout root. Callers get an instance from
 * inflate, which creates the tree and passes it to bind, or from bind directly on an existing
 * tree. bind checks all three ids in order before the private constructor stores them.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout dhRefreshLayout;

  @NonNull
  public final RecyclerView dhRv;

  @NonNull
  public final StateView dhStateView;

  private ActivityDeviceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout dhRefreshLayout, @NonNull RecyclerView dhRv,
      @NonNull StateView dhStateView) {
    this.rootView = rootView;
    this.dhRefreshLayout = dhRefreshLayout;
    this.dhRv = dhRv;
    this.dhStateView = dhStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view the layout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_device_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHistoryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks here to the throw, so the first missing id in the order
    // dhRefreshLayout, dhRv, dhStateView is the one reported.
    missingId: {
      id = R.id.dhRefreshLayout;
      SwipeRefreshLayout dhRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (dhRefreshLayout == null) {
        break missingId;
      }

      id = R.id.dhRv;
      RecyclerView dhRv = (RecyclerView) rootView.findViewById(id);
      if (dhRv == null) {
        break missingId;
      }

      id = R.id.dhStateView;
      StateView dhStateView = (StateView) rootView.findViewById(id);
      if (dhStateView == null) {
        break missingId;
      }

      return new ActivityDeviceHistoryBinding((LinearLayout) rootView, dhRefreshLayout, dhRv,
          dhStateView);
    }
    // The resource name of the failed id makes the message readable, for example ending in
    // id/dhRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
