/*
 * The layout is inflated without attaching it, and the root is added to the parent only when
 * asked. bind then looks up each child id in a fixed order and builds the binding only when every
 * lookup succeeds. On the first missing view it throws with that view's resource name, so a
 * renamed id in the layout shows up at bind time instead of as a later null.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

/**
 * Holds the views of R.layout.layout_keeper_task_status, each looked up once by id. Every field is non-null
 * after construction because bind() refuses to build an instance while any view is missing.
 */
public final class LayoutKeeperTaskStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ktsCenterJt;

  @NonNull
  public final LinearLayout ktsCenterLayout;

  @NonNull
  public final TextView ktsCenterTxt;

  @NonNull
  public final TextView ktsLeftTxt;

  @NonNull
  public final LinearLayout ktsRightLayout;

  @NonNull
  public final TextView ktsRightTxt;

  /**
   * This is the same object as rootView; bind does not look it up but casts the root to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ktsRootLayout;

  private LayoutKeeperTaskStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ktsCenterJt, @NonNull LinearLayout ktsCenterLayout,
      @NonNull TextView ktsCenterTxt, @NonNull TextView ktsLeftTxt,
      @NonNull LinearLayout ktsRightLayout, @NonNull TextView ktsRightTxt,
      @NonNull LinearLayout ktsRootLayout) {
    this.rootView = rootView;
    this.ktsCenterJt = ktsCenterJt;
    this.ktsCenterLayout = ktsCenterLayout;
    this.ktsCenterTxt = ktsCenterTxt;
    this.ktsLeftTxt = ktsLeftTxt;
    this.ktsRightLayout = ktsRightLayout;
    this.ktsRightTxt = ktsRightTxt;
    this.ktsRootLayout = ktsRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_keeper_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperTaskStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id. The success path
    // returns inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.ktsCenterJt;
      ImageView ktsCenterJt = rootView.findViewById(id);
      if (ktsCenterJt == null) {
        break missingId;
      }

      id = R.id.ktsCenterLayout;
      LinearLayout ktsCenterLayout = rootView.findViewById(id);
      if (ktsCenterLayout == null) {
        break missingId;
      }

      id = R.id.ktsCenterTxt;
      TextView ktsCenterTxt = rootView.findViewById(id);
      if (ktsCenterTxt == null) {
        break missingId;
      }

      id = R.id.ktsLeftTxt;
      TextView ktsLeftTxt = rootView.findViewById(id);
      if (ktsLeftTxt == null) {
        break missingId;
      }

      id = R.id.ktsRightLayout;
      LinearLayout ktsRightLayout = rootView.findViewById(id);
      if (ktsRightLayout == null) {
        break missingId;
      }

      id = R.id.ktsRightTxt;
      TextView ktsRightTxt = rootView.findViewById(id);
      if (ktsRightTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout ktsRootLayout = (LinearLayout) rootView;

      return new LayoutKeeperTaskStatusBinding((LinearLayout) rootView, ktsCenterJt,
          ktsCenterLayout, ktsCenterTxt, ktsLeftTxt, ktsRightLayout, ktsRightTxt, ktsRootLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
