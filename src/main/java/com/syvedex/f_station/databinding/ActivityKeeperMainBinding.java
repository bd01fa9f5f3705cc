/*
 * Binds the activity_keeper_main layout: a ConstraintLayout root holding kmBNV, a
 * BottomNavigationView, and kmVP. The inflate overloads inflate the layout and call bind. bind
 * looks up kmBNV, then kmVP, and throws a NullPointerException naming the first one absent;
 * otherwise it returns a binding holding both.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyViewPager;

public final class ActivityKeeperMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView kmBNV;

  @NonNull
  public final MyViewPager kmVP;

  /**
   * Nothing here connects the navigation view to kmVP; the binding only hands out the two
   * references.
   */
  private ActivityKeeperMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView kmBNV, @NonNull MyViewPager kmVP) {
    this.rootView = rootView;
    this.kmBNV = kmBNV;
    this.kmVP = kmVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeeperMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeeperMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new ConstraintLayout, which
    // bind then casts. With true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_keeper_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeeperMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      BottomNavigationView kmBNV = rootView.findViewById(R.id.kmBNV);
      if (kmBNV == null) {
        id = R.id.kmBNV;
        break missingId;
      }
      MyViewPager kmVP = rootView.findViewById(R.id.kmVP);
      if (kmVP == null) {
        id = R.id.kmVP;
        break missingId;
      }
      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given a view from another layout.
      return new ActivityKeeperMainBinding((ConstraintLayout) rootView, kmBNV, kmVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
