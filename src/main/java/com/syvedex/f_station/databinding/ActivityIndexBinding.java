/*
 * Binds the activity_index layout, whose ConstraintLayout root holds a BottomNavigationView and a
 * MyViewPager. bind resolves both ids, bottom navigation first, and throws NullPointerException
 * with the first absent one's resource name.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityIndexBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView indexBNV;

  public final MyViewPager indexVP;

  private ActivityIndexBinding(ConstraintLayout rootView,
      BottomNavigationView indexBNV, MyViewPager indexVP) {
    this.rootView = rootView;
    this.indexBNV = indexBNV;
    this.indexVP = indexVP;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIndexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives this layout's root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIndexBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.indexBNV;
      BottomNavigationView indexBNV = rootView.findViewById(id);
      if (indexBNV == null) {
        break missingId;
      }

      id = R.id.indexVP;
      MyViewPager indexVP = rootView.findViewById(id);
      if (indexVP == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityIndexBinding((ConstraintLayout) rootView, indexBNV, indexVP);
    }
    // Example: if indexBNV is absent, id still holds R.id.indexBNV, so indexVP is never looked up
    // and the message names indexBNV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
