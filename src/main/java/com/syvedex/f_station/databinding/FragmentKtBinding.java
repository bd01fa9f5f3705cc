/*
 * Wraps the fragment_kt layout, whose root must be a ConsecutiveScrollerLayout, and exposes its
 * RecyclerView and StateView as final fields. Both inflate methods build the view tree and pass
 * its root to bind. bind finds each view by id and either returns a binding or throws for the
 * first id it cannot find.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class FragmentKtBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView ktRV;

  @NonNull
  public final StateView ktStateView;

  /**
   * Private, so a binding can be obtained only through bind or inflate, which check each view
   * before calling it.
   */
  private FragmentKtBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView ktRV, @NonNull StateView ktStateView) {
    this.rootView = rootView;
    this.ktRV = ktRV;
    this.ktStateView = ktStateView;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means bind always receives the layout
    // root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ktRV;
      RecyclerView ktRV = rootView.findViewById(id);
      if (ktRV == null) {
        break missingId;
      }

      id = R.id.ktStateView;
      StateView ktStateView = rootView.findViewById(id);
      if (ktStateView == null) {
        break missingId;
      }

      // A root of any class other than ConsecutiveScrollerLayout fails this cast with
      // ClassCastException, even though both lookups succeeded.
      return new FragmentKtBinding((ConsecutiveScrollerLayout) rootView, ktRV, ktStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
