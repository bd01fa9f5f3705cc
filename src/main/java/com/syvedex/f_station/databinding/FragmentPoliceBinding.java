/*
 * Gives typed access to the fragment_police layout: a LinearLayout root holding a
 * SwipeRefreshLayout, a RecyclerView, a StateView, and two LinearLayout and TextView pairs named
 * for time and type. inflate builds the tree and passes it to bind, which must resolve all seven
 * ids before constructing the binding; callers then read its final fields directly.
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

public final class FragmentPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout policeRefreshLayout;

  @NonNull
  public final RecyclerView policeRv;

  @NonNull
  public final StateView policeStateView;

  @NonNull
  public final LinearLayout policeTimeLayout;

  @NonNull
  public final TextView policeTimeTxt;

  @NonNull
  public final LinearLayout policeTypeLayout;

  @NonNull
  public final TextView policeTypeTxt;

  /**
   * Private, so only bind creates instances. policeTimeLayout and policeTypeLayout share a type,
   * as do policeTimeTxt and policeTypeTxt, so swapping them in the call would compile but bind the
   * wrong views.
   */
  private FragmentPoliceBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout policeRefreshLayout, @NonNull RecyclerView policeRv,
      @NonNull StateView policeStateView, @NonNull LinearLayout policeTimeLayout,
      @NonNull TextView policeTimeTxt, @NonNull LinearLayout policeTypeLayout,
      @NonNull TextView policeTypeTxt) {
    this.rootView = rootView;
    this.policeRefreshLayout = policeRefreshLayout;
    this.policeRv = policeRv;
    this.policeStateView = policeStateView;
    this.policeTimeLayout = policeTimeLayout;
    this.policeTimeTxt = policeTimeTxt;
    this.policeTypeLayout = policeTypeLayout;
    this.policeTypeTxt = policeTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the root LinearLayout for bind; the parent only
    // supplies LayoutParams, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups follow field order. If policeRefreshLayout, policeRv and policeStateView are found
    // but policeTimeLayout is missing, id holds R.id.policeTimeLayout on exit and the exception
    // names it, whatever else is missing after it.
    missingId: {
      id = R.id.policeRefreshLayout;
      // The assignment casts the lookup result, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      SwipeRefreshLayout policeRefreshLayout = rootView.findViewById(id);
      if (policeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.policeRv;
      RecyclerView policeRv = rootView.findViewById(id);
      if (policeRv == null) {
        break missingId;
      }

      id = R.id.policeStateView;
      StateView policeStateView = rootView.findViewById(id);
      if (policeStateView == null) {
        break missingId;
      }

      id = R.id.policeTimeLayout;
      LinearLayout policeTimeLayout = rootView.findViewById(id);
      if (policeTimeLayout == null) {
        break missingId;
      }

      id = R.id.policeTimeTxt;
      TextView policeTimeTxt = rootView.findViewById(id);
      if (policeTimeTxt == null) {
        break missingId;
      }

      id = R.id.policeTypeLayout;
      LinearLayout policeTypeLayout = rootView.findViewById(id);
      if (policeTypeLayout == null) {
        break missingId;
      }

      id = R.id.policeTypeTxt;
      TextView policeTypeTxt = rootView.findViewById(id);
      if (policeTypeTxt == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one; otherwise
      // ClassCastException is thrown after every lookup has succeeded.
      return new FragmentPoliceBinding((LinearLayout) rootView, policeRefreshLayout, policeRv,
          policeStateView, policeTimeLayout, policeTimeTxt, policeTypeLayout, policeTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
