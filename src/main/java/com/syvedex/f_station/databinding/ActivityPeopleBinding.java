/*
 * Inflates or binds the activity_people layout and holds typed references to its root
 * LinearLayout, a SwipeRefreshLayout, a RecyclerView and a StateView. Both inflate overloads end
 * in bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. Every public field is therefore non-null once construction
 * succeeds.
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

public final class ActivityPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout peopleRefreshLayout;

  @NonNull
  public final RecyclerView peopleRv;

  @NonNull
  public final StateView peopleStateView;

  private ActivityPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout peopleRefreshLayout, @NonNull RecyclerView peopleRv,
      @NonNull StateView peopleStateView) {
    this.rootView = rootView;
    this.peopleRefreshLayout = peopleRefreshLayout;
    this.peopleRv = peopleRv;
    this.peopleStateView = peopleStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply.
    // addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id that failed.
    // For example, if peopleRv is absent, the message ends with that id's resource name, in the
    // form package:id/peopleRv.
    missingId: {
      id = R.id.peopleRefreshLayout;
      SwipeRefreshLayout peopleRefreshLayout = rootView.findViewById(id);
      if (peopleRefreshLayout == null) {
        break missingId;
      }

      id = R.id.peopleRv;
      RecyclerView peopleRv = rootView.findViewById(id);
      if (peopleRv == null) {
        break missingId;
      }

      id = R.id.peopleStateView;
      StateView peopleStateView = rootView.findViewById(id);
      if (peopleStateView == null) {
        break missingId;
      }

      return new ActivityPeopleBinding((LinearLayout) rootView, peopleRefreshLayout, peopleRv,
          peopleStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
