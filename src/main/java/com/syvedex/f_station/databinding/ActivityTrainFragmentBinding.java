/*
 * Binds the activity_train_fragment layout, whose LinearLayout root must contain one FrameLayout;
 * bind fails fast if that FrameLayout is absent.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityTrainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view exposed; bind guarantees it is non-null.
   */
  @NonNull
  public final FrameLayout tfFragmentLayout;

  private ActivityTrainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tfFragmentLayout) {
    this.rootView = rootView;
    this.tfFragmentLayout = tfFragmentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout parameters; addView attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_train_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tfFragmentLayout was not found, and id still
    // holds its value for the message.
    missingId: {
      id = R.id.tfFragmentLayout;
      FrameLayout tfFragmentLayout = rootView.findViewById(id);
      if (tfFragmentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTrainFragmentBinding((LinearLayout) rootView, tfFragmentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
