/*
 * Binds the activity_train_index layout, a ConstraintLayout root holding a BottomNavigationView
 * and a MyViewPager. Inflation passes the root to bind, which finds both views in order and builds
 * the binding only if both exist.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyViewPager;

public final class ActivityTrainIndexBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView tiBNV;

  @NonNull
  public final MyViewPager tiVp;

  private ActivityTrainIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView tiBNV, @NonNull MyViewPager tiVp) {
    this.rootView = rootView;
    this.tiBNV = tiBNV;
    this.tiVp = tiVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_train_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainIndexBinding bind(@NonNull View rootView) {
    int id;
    // If tiBNV is missing, the block is left before tiVp is searched, so the message names tiBNV
    // even when both are absent.
    missingId: {
      id = R.id.tiBNV;
      BottomNavigationView tiBNV = rootView.findViewById(id);
      if (tiBNV == null) {
        break missingId;
      }

      id = R.id.tiVp;
      MyViewPager tiVp = rootView.findViewById(id);
      if (tiVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityTrainIndexBinding((ConstraintLayout) rootView, tiBNV, tiVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
