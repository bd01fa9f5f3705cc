/*
 * Binds the activity_keeper_order layout: a LinearLayout root with koRV, koRefreshLayout and
 * kokStateView. bind checks the three ids in that order. It either returns a binding holding all
 * of them or throws a NullPointerException naming the first missing id. The inflate overloads
 * reach bind only after inflating and optionally attaching the root.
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

public final class ActivityKeeperOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView koRV;

  @NonNull
  public final SwipeRefreshLayout koRefreshLayout;

  @NonNull
  public final StateView kokStateView;

  private ActivityKeeperOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView koRV,
      @NonNull SwipeRefreshLayout koRefreshLayout, @NonNull StateView kokStateView) {
    this.rootView = rootView;
    this.koRV = koRV;
    this.koRefreshLayout = koRefreshLayout;
    this.kokStateView = kokStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeeperOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToParent is false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeeperOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keeper_order, parent, false);
    if (attachToParent) {
      // When attaching, the parent receives the same root view that bind gets, so getRoot returns
      // the view now inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeeperOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If koRV is present but both others are missing, the error names koRefreshLayout, the next id
    // checked.
    missingId: {
      RecyclerView koRV = rootView.findViewById(R.id.koRV);
      if (koRV == null) {
        id = R.id.koRV;
        break missingId;
      }
      SwipeRefreshLayout koRefreshLayout = rootView.findViewById(R.id.koRefreshLayout);
      if (koRefreshLayout == null) {
        id = R.id.koRefreshLayout;
        break missingId;
      }
      StateView kokStateView = rootView.findViewById(R.id.kokStateView);
      if (kokStateView == null) {
        id = R.id.kokStateView;
        break missingId;
      }
      return new ActivityKeeperOrderBinding((LinearLayout) rootView, koRV, koRefreshLayout,
          kokStateView);
    }
    // Reached only through a break, and every break follows an assignment to id, so id here is the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
