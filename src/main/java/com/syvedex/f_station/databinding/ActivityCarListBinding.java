/*
 * Binds activity_car_list, a LinearLayout root with a SwipeRefreshLayout, a RecyclerView and a
 * StateView, into one object. inflate builds the tree and bind looks up the three ids in that
 * order, returning an instance only if each is found and throwing with the first missing id's
 * resource name otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout carRefreshLayout;

  @NonNull
  public final RecyclerView carRv;

  @NonNull
  public final StateView carStateView;

  /**
   * Receives views that bind has already checked; no other path in this class constructs it.
   */
  private ActivityCarListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout carRefreshLayout, @NonNull RecyclerView carRv,
      @NonNull StateView carStateView) {
    this.rootView = rootView;
    this.carRefreshLayout = carRefreshLayout;
    this.carRv = carRv;
    this.carStateView = carStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and the caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A later lookup runs only if every earlier one succeeded; for a layout lacking both carRv
      // and carStateView, id is left at R.id.carRv.
      id = R.id.carRefreshLayout;
      SwipeRefreshLayout carRefreshLayout = rootView.findViewById(id);
      if (carRefreshLayout == null) {
        break missingId;
      }

      id = R.id.carRv;
      RecyclerView carRv = rootView.findViewById(id);
      if (carRv == null) {
        break missingId;
      }

      id = R.id.carStateView;
      StateView carStateView = rootView.findViewById(id);
      if (carStateView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      return new ActivityCarListBinding((LinearLayout) rootView, carRefreshLayout, carRv,
          carStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
