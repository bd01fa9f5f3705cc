/*
 * Binds the activity_jylm layout to typed fields. bind looks up jylmTabLayout, jylmVP and
 * myToolBar, in that order, under a LinearLayout root. It either builds the binding with all three
 * or throws a NullPointerException naming the first one it cannot find. Both inflate overloads end
 * in bind, so the same checks run whether or not the caller supplies a parent.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyViewPager;
import com.syvedex.fs_lib.widget.other.MyToolBar;

public final class ActivityJylmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout jylmTabLayout;

  @NonNull
  public final MyViewPager jylmVP;

  @NonNull
  public final MyToolBar myToolBar;

  private ActivityJylmBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout jylmTabLayout, @NonNull MyViewPager jylmVP,
      @NonNull MyToolBar myToolBar) {
    this.rootView = rootView;
    this.jylmTabLayout = jylmTabLayout;
    this.jylmVP = jylmVP;
    this.myToolBar = myToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJylmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJylmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jylm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJylmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if jylmVP and myToolBar are both absent, the message names
    // only jylmVP.
    missingId: {
      TabLayout jylmTabLayout = rootView.findViewById(R.id.jylmTabLayout);
      if (jylmTabLayout == null) {
        id = R.id.jylmTabLayout;
        break missingId;
      }
      MyViewPager jylmVP = rootView.findViewById(R.id.jylmVP);
      if (jylmVP == null) {
        id = R.id.jylmVP;
        break missingId;
      }
      MyToolBar myToolBar = rootView.findViewById(R.id.myToolBar);
      if (myToolBar == null) {
        id = R.id.myToolBar;
        break missingId;
      }
      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityJylmBinding((LinearLayout) rootView, jylmTabLayout, jylmVP, myToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
