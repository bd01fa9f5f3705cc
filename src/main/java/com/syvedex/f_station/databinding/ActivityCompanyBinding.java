/*
 * Binds the activity_company layout's LinearLayout root and three children, a SwipeRefreshLayout,
 * a RecyclerView and a StateView, to final fields. It uses the same inflate-then-bind flow, in
 * which bind checks each id in order and throws on the first one that is missing.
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

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout companyRefreshLayout;

  @NonNull
  public final RecyclerView companyRv;

  @NonNull
  public final StateView companyStateView;

  private ActivityCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout companyRefreshLayout, @NonNull RecyclerView companyRv,
      @NonNull StateView companyStateView) {
    this.rootView = rootView;
    this.companyRefreshLayout = companyRefreshLayout;
    this.companyRv = companyRv;
    this.companyStateView = companyStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.companyRefreshLayout;
      // Found by id anywhere under the root, so this lookup does not depend on how the three views
      // are nested.
      SwipeRefreshLayout companyRefreshLayout = rootView.findViewById(id);
      if (companyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.companyRv;
      RecyclerView companyRv = rootView.findViewById(id);
      if (companyRv == null) {
        break missingId;
      }

      id = R.id.companyStateView;
      StateView companyStateView = rootView.findViewById(id);
      if (companyStateView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException after all three lookups succeed.
      return new ActivityCompanyBinding((LinearLayout) rootView, companyRefreshLayout, companyRv,
          companyStateView);
    }
    // Only a break reaches this line, so id names the first of the three lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
