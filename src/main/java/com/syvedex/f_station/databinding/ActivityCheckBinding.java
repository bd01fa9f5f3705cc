/*
 * Binds the activity_check layout into one object whose public fields point at its refresh
 * container, list, state view, submit control and two label rows. Inflation always goes through
 * bind, which resolves each id in declaration order and throws on the first one absent. The result
 * is immutable: the root stays private behind getRoot and each view field is final.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCheckBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set once by bind and never null afterwards; callers can use it without checks.
   */
  public final SwipeRefreshLayout checkRefreshLayout;

  public final RecyclerView checkRv;

  public final StateView checkStateView;

  public final SubmitLayout checkSubmitBtn;

  public final LinearLayout checkTimeLayout;

  public final TextView checkTimeTxt;

  public final LinearLayout checkTypeLayout;

  public final TextView checkTypeTxt;

  private ActivityCheckBinding(LinearLayout rootView,
      SwipeRefreshLayout checkRefreshLayout, RecyclerView checkRv,
      StateView checkStateView, SubmitLayout checkSubmitBtn,
      LinearLayout checkTimeLayout, TextView checkTimeTxt,
      LinearLayout checkTypeLayout, TextView checkTypeTxt) {
    this.rootView = rootView;
    this.checkRefreshLayout = checkRefreshLayout;
    this.checkRv = checkRv;
    this.checkStateView = checkStateView;
    this.checkSubmitBtn = checkSubmitBtn;
    this.checkTimeLayout = checkTimeLayout;
    this.checkTimeTxt = checkTimeTxt;
    this.checkTypeLayout = checkTypeLayout;
    this.checkTypeTxt = checkTypeTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps one code path for both
    // cases. Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The label marks the block that the null checks leave early. Falling out of it skips the
    // return and reaches the exception below, while success returns from inside it.
    missingId: {
      id = R.id.checkRefreshLayout;
      SwipeRefreshLayout checkRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (checkRefreshLayout == null) {
        break missingId;
      }

      id = R.id.checkRv;
      RecyclerView checkRv = (RecyclerView) rootView.findViewById(id);
      if (checkRv == null) {
        break missingId;
      }

      id = R.id.checkStateView;
      // StateView comes from a separate library package; a view under this id of any other class
      // fails the cast rather than the null check.
      StateView checkStateView = (StateView) rootView.findViewById(id);
      if (checkStateView == null) {
        break missingId;
      }

      id = R.id.checkSubmitBtn;
      SubmitLayout checkSubmitBtn = (SubmitLayout) rootView.findViewById(id);
      if (checkSubmitBtn == null) {
        break missingId;
      }

      id = R.id.checkTimeLayout;
      LinearLayout checkTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (checkTimeLayout == null) {
        break missingId;
      }

      id = R.id.checkTimeTxt;
      TextView checkTimeTxt = (TextView) rootView.findViewById(id);
      if (checkTimeTxt == null) {
        break missingId;
      }

      id = R.id.checkTypeLayout;
      LinearLayout checkTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (checkTypeLayout == null) {
        break missingId;
      }

      id = R.id.checkTypeTxt;
      TextView checkTypeTxt = (TextView) rootView.findViewById(id);
      if (checkTypeTxt == null) {
        break missingId;
      }

      // All checks passed, so every argument here is non-null; the root must itself be a
      // LinearLayout or this cast throws.
      return new ActivityCheckBinding((LinearLayout) rootView, checkRefreshLayout, checkRv,
          checkStateView, checkSubmitBtn, checkTimeLayout, checkTimeTxt, checkTypeLayout,
          checkTypeTxt);
    }
    // id still holds the last value assigned in the block, for example R.id.checkTypeLayout when
    // that lookup returned null, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
