/*
 * Binds the activity_facility layout, a LinearLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, reached through two final fields. inflate builds the tree and delegates to bind,
 * which either returns a fully populated instance or throws.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFacilityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout facilityRefreshLayout;

  public final RecyclerView fecilityRv;

  private ActivityFacilityBinding(LinearLayout rootView,
      SwipeRefreshLayout facilityRefreshLayout, RecyclerView fecilityRv) {
    this.rootView = rootView;
    this.facilityRefreshLayout = facilityRefreshLayout;
    this.fecilityRv = fecilityRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFacilityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFacilityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching, if asked, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFacilityBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.facilityRefreshLayout;
      SwipeRefreshLayout facilityRefreshLayout = rootView.findViewById(id);
      if (facilityRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fecilityRv;
      RecyclerView fecilityRv = rootView.findViewById(id);
      if (fecilityRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ActivityFacilityBinding((LinearLayout) rootView, facilityRefreshLayout,
          fecilityRv);
    }
    // Example: if the refresh layout is found but fecilityRv is not, id still equals
    // R.id.fecilityRv. getResourceName turns it into a package:id/fecilityRv style name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
