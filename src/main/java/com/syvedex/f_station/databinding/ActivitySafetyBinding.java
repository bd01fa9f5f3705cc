/*
 * Gives typed access to the activity_safety layout: a LinearLayout root and four FrameLayout
 * children found by ID. inflate builds the view tree from the layout resource, optionally adds it
 * to a parent, and passes it to bind. bind either fills every field or throws, so no holder exists
 * with a null field. The fields are public and final, and the binding keeps no state beyond these
 * references.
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

public final class ActivitySafetyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout setDismissLayout;

  @NonNull
  public final FrameLayout setUpdateNameLayout;

  @NonNull
  public final FrameLayout setUpdatePhoneLayout;

  @NonNull
  public final FrameLayout setUpdatePwdLayout;

  private ActivitySafetyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout setDismissLayout, @NonNull FrameLayout setUpdateNameLayout,
      @NonNull FrameLayout setUpdatePhoneLayout, @NonNull FrameLayout setUpdatePwdLayout) {
    this.rootView = rootView;
    this.setDismissLayout = setDismissLayout;
    this.setUpdateNameLayout = setUpdateNameLayout;
    this.setUpdatePhoneLayout = setUpdatePhoneLayout;
    this.setUpdatePwdLayout = setUpdatePwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root is left detached.
   */
  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    // Reached only when the caller asks to attach. By then inflate has already used the parent to
    // build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The four lookups run in field order, so if
   * both setUpdatePhoneLayout and setUpdatePwdLayout are missing, the message names
   * setUpdatePhoneLayout.
   */
  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.setDismissLayout;
      FrameLayout setDismissLayout = rootView.findViewById(id);
      if (setDismissLayout == null) {
        break missingId;
      }

      id = R.id.setUpdateNameLayout;
      FrameLayout setUpdateNameLayout = rootView.findViewById(id);
      if (setUpdateNameLayout == null) {
        break missingId;
      }

      id = R.id.setUpdatePhoneLayout;
      FrameLayout setUpdatePhoneLayout = rootView.findViewById(id);
      if (setUpdatePhoneLayout == null) {
        break missingId;
      }

      id = R.id.setUpdatePwdLayout;
      FrameLayout setUpdatePwdLayout = rootView.findViewById(id);
      if (setUpdatePwdLayout == null) {
        break missingId;
      }

      return new ActivitySafetyBinding((LinearLayout) rootView, setDismissLayout,
          setUpdateNameLayout, setUpdatePhoneLayout, setUpdatePwdLayout);
    }
    // Runs only after a break, and id still holds the ID assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
