/*
 * Wraps the activity_j3 layout. inflate builds the view tree and passes its root to bind. bind
 * looks up j3Pic, casts the root to FrameLayout and returns an object holding both, or throws an
 * exception that names the missing id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.other.AutoImageView;

public final class ActivityJ3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoImageView j3Pic;

  /**
   * Private, so the only way to get an instance is through bind, and only after the view has been
   * found.
   */
  private ActivityJ3Binding(@NonNull FrameLayout rootView, @NonNull AutoImageView j3Pic) {
    this.rootView = rootView;
    this.j3Pic = j3Pic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJ3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJ3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. With true, the inflater would
    // return parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_j3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJ3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      AutoImageView j3Pic = rootView.findViewById(R.id.j3Pic);
      if (j3Pic == null) {
        id = R.id.j3Pic;
        break missingId;
      }
      return new ActivityJ3Binding((FrameLayout) rootView, j3Pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
