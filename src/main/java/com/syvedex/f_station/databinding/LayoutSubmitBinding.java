/*
 * Binds one inflated layout_submit tree: a SubmitTextView, a plain View and the FrameLayout root.
 * inflate produces the tree and passes it to bind. bind finds the two children by ID and builds
 * the instance, or throws a NullPointerException naming the first missing ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubmitTextView submitBtn;

  @NonNull
  public final View submitLine;

  /**
   * This is the same object that getRoot returns, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout submitRoot;

  private LayoutSubmitBinding(@NonNull FrameLayout rootView, @NonNull SubmitTextView submitBtn,
      @NonNull View submitLine, @NonNull FrameLayout submitRoot) {
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.submitLine = submitLine;
    this.submitRoot = submitRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, attaching happens after inflation, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.submitBtn;
      SubmitTextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitLine;
      View submitLine = rootView.findViewById(id);
      if (submitLine == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing. The root must be
      // a FrameLayout, or this cast throws ClassCastException.
      FrameLayout submitRoot = (FrameLayout) rootView;

      return new LayoutSubmitBinding((FrameLayout) rootView, submitBtn, submitLine, submitRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
