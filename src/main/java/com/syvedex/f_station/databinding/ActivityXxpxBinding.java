/*
 * Binds the activity_xxpx layout: inflate builds the tree, optionally adds it to a parent, and
 * hands it to bind. bind requires one FrameLayout with id xxpxFragmentLayout under the
 * LinearLayout root and keeps both views. A tree without that id makes bind throw a
 * NullPointerException naming the id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityXxpxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout xxpxFragmentLayout;

  private ActivityXxpxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout xxpxFragmentLayout) {
    this.rootView = rootView;
    this.xxpxFragmentLayout = xxpxFragmentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXxpxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXxpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters until
    // addView runs; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_xxpx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXxpxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.xxpxFragmentLayout;
      FrameLayout xxpxFragmentLayout = rootView.findViewById(id);
      if (xxpxFragmentLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ActivityXxpxBinding((LinearLayout) rootView, xxpxFragmentLayout);
    }
    // Only one lookup exists, so reaching this line means id is R.id.xxpxFragmentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
