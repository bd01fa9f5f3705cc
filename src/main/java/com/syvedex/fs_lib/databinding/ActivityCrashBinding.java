/*
 * Inflates or wraps the activity_crash layout and holds its root FrameLayout and three child views
 * as final fields. Both inflate overloads end in bind, which looks up each required child by ID
 * and builds the holder only when all three are found. As a result, every public field is non-null
 * once an instance exists.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.fs_lib.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView crashClear;

  @NonNull
  public final SubmitTextView crashCq;

  @NonNull
  public final Button crashLog;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityCrashBinding(@NonNull FrameLayout rootView, @NonNull TextView crashClear,
      @NonNull SubmitTextView crashCq, @NonNull Button crashLog) {
    this.rootView = rootView;
    this.crashClear = crashClear;
    this.crashCq = crashCq;
    this.crashLog = crashLog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root gets no parent-derived layout params and the add step
   * is skipped.
   */
  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root while attachToRoot stays
   * false. The view is then added by hand, so a null parent with attachToParent true throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first missing view in
    // the order crash_clear, crash_cq, crash_log.
    missingId: {
      id = R.id.crash_clear;
      TextView crashClear = rootView.findViewById(id);
      if (crashClear == null) {
        break missingId;
      }

      id = R.id.crash_cq;
      SubmitTextView crashCq = rootView.findViewById(id);
      if (crashCq == null) {
        break missingId;
      }

      id = R.id.crash_log;
      Button crashLog = rootView.findViewById(id);
      if (crashLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a FrameLayout.
      return new ActivityCrashBinding((FrameLayout) rootView, crashClear, crashCq, crashLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
