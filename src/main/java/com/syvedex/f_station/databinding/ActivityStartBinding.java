/*
 * Binds the activity_start layout, a ConstraintLayout root holding an ImageView, startBg, and a
 * TextView, startCountTxt. inflate creates the tree and hands it to bind. bind either returns a
 * holder with both references or throws NullPointerException with the resource name of the first
 * absent ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startBg;

  @NonNull
  public final TextView startCountTxt;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startBg,
      @NonNull TextView startCountTxt) {
    this.rootView = rootView;
    this.startBg = startBg;
    this.startCountTxt = startCountTxt;
  }

  /**
   * Typed ConstraintLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params built from a parent.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * startBg is looked up before startCountTxt, so if both are missing the message names startBg.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.startBg;
      ImageView startBg = rootView.findViewById(id);
      if (startBg == null) {
        break missingId;
      }

      id = R.id.startCountTxt;
      TextView startCountTxt = rootView.findViewById(id);
      if (startCountTxt == null) {
        break missingId;
      }

      // If the layout root becomes another ViewGroup type, this cast throws ClassCastException
      // even when both children are found.
      return new ActivityStartBinding((ConstraintLayout) rootView, startBg, startCountTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
