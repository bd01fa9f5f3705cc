/*
 * Binds the activity_device layout's SwipeRefreshLayout, RecyclerView and StateView to final
 * fields, and keeps the LinearLayout root for getRoot. inflate builds the tree and calls bind.
 * bind looks up each id in turn and constructs the binding only when all three are found;
 * otherwise it throws, naming the first missing id.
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

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout deviceRefreshLayout;

  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final StateView deviceStateView;

  private ActivityDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout deviceRefreshLayout, @NonNull RecyclerView deviceRv,
      @NonNull StateView deviceStateView) {
    this.rootView = rootView;
    this.deviceRefreshLayout = deviceRefreshLayout;
    this.deviceRv = deviceRv;
    this.deviceStateView = deviceStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. Attaching is done by
    // addView below when requested, and then parent cannot be null.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block. id is set just before each lookup,
    // so a missing deviceRv is reported even if deviceStateView is missing too.
    missingId: {
      id = R.id.deviceRefreshLayout;
      SwipeRefreshLayout deviceRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (deviceRefreshLayout == null) {
        break missingId;
      }

      id = R.id.deviceRv;
      RecyclerView deviceRv = (RecyclerView) rootView.findViewById(id);
      if (deviceRv == null) {
        break missingId;
      }

      id = R.id.deviceStateView;
      StateView deviceStateView = (StateView) rootView.findViewById(id);
      if (deviceStateView == null) {
        break missingId;
      }

      return new ActivityDeviceBinding((LinearLayout) rootView, deviceRefreshLayout, deviceRv,
          deviceStateView);
    }
    // Converts the id to its package:type/entry name, so the error names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
