/*
 * Binds five views of the activity_ddevice layout (a LinearLayout, a TextView, a RecyclerView, a
 * SwipeRefreshLayout and a StateView) to final fields. inflate creates the tree and calls bind.
 * bind checks each id in order, and only then does the private constructor store the views
 * alongside the LinearLayout root that getRoot returns. A missing id ends binding with an
 * exception naming it, so no instance exists with a null field.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDdeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ddeviceDateLayout;

  @NonNull
  public final TextView ddeviceDateTxt;

  /**
   * This class sets no adapter or layout manager on the list; that is left to the caller using the
   * binding.
   */
  @NonNull
  public final RecyclerView ddeviceRV;

  @NonNull
  public final SwipeRefreshLayout ddeviceRefreshLayout;

  @NonNull
  public final StateView ddeviceStateView;

  private ActivityDdeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ddeviceDateLayout, @NonNull TextView ddeviceDateTxt,
      @NonNull RecyclerView ddeviceRV, @NonNull SwipeRefreshLayout ddeviceRefreshLayout,
      @NonNull StateView ddeviceStateView) {
    this.rootView = rootView;
    this.ddeviceDateLayout = ddeviceDateLayout;
    this.ddeviceDateTxt = ddeviceDateTxt;
    this.ddeviceRV = ddeviceRV;
    this.ddeviceRefreshLayout = ddeviceRefreshLayout;
    this.ddeviceStateView = ddeviceStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attachment happens through addView
    // below, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ddevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdeviceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any check exits this block to the throw, leaving id at the one that was not
    // found. For example, with ddeviceDateLayout and ddeviceDateTxt present but ddeviceRV absent,
    // ddeviceRV is reported.
    missingId: {
      id = R.id.ddeviceDateLayout;
      LinearLayout ddeviceDateLayout = (LinearLayout) rootView.findViewById(id);
      if (ddeviceDateLayout == null) {
        break missingId;
      }

      id = R.id.ddeviceDateTxt;
      TextView ddeviceDateTxt = (TextView) rootView.findViewById(id);
      if (ddeviceDateTxt == null) {
        break missingId;
      }

      id = R.id.ddeviceRV;
      RecyclerView ddeviceRV = (RecyclerView) rootView.findViewById(id);
      if (ddeviceRV == null) {
        break missingId;
      }

      id = R.id.ddeviceRefreshLayout;
      SwipeRefreshLayout ddeviceRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (ddeviceRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ddeviceStateView;
      StateView ddeviceStateView = (StateView) rootView.findViewById(id);
      if (ddeviceStateView == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded.
      return new ActivityDdeviceBinding((LinearLayout) rootView, ddeviceDateLayout, ddeviceDateTxt,
          ddeviceRV, ddeviceRefreshLayout, ddeviceStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
