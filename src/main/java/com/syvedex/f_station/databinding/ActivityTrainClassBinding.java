/*
 * Binds the activity_train_class layout: a LinearLayout root with a SwipeRefreshLayout, a
 * RecyclerView and a StateView, each found by ID. The inflate overloads build the tree from the
 * layout resource, optionally attach it to a parent, and delegate to bind, the single place where
 * references are resolved. bind checks the three IDs in field order and throws on the first absent
 * one, so a holder never carries a null reference.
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

public final class ActivityTrainClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout tcRefreshLayout;

  @NonNull
  public final RecyclerView tcRefreshRv;

  @NonNull
  public final StateView tcStateView;

  private ActivityTrainClassBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout tcRefreshLayout, @NonNull RecyclerView tcRefreshRv,
      @NonNull StateView tcStateView) {
    this.rootView = rootView;
    this.tcRefreshLayout = tcRefreshLayout;
    this.tcRefreshRv = tcRefreshRv;
    this.tcStateView = tcStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached, and no parent layout params are applied to it.
   */
  @NonNull
  public static ActivityTrainClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing true would return
    // the parent, and bind would then cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_train_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is tcRefreshLayout, tcRefreshRv, tcStateView. For example, a tree lacking only
   * tcStateView passes two checks and fails on the third.
   */
  @NonNull
  public static ActivityTrainClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tcRefreshLayout;
      SwipeRefreshLayout tcRefreshLayout = rootView.findViewById(id);
      if (tcRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tcRefreshRv;
      RecyclerView tcRefreshRv = rootView.findViewById(id);
      if (tcRefreshRv == null) {
        break missingId;
      }

      id = R.id.tcStateView;
      StateView tcStateView = rootView.findViewById(id);
      if (tcStateView == null) {
        break missingId;
      }

      // Cast to LinearLayout, the type getRoot returns.
      return new ActivityTrainClassBinding((LinearLayout) rootView, tcRefreshLayout, tcRefreshRv,
          tcStateView);
    }
    // id holds the ID set just before the failed lookup, and getResourceName renders it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
