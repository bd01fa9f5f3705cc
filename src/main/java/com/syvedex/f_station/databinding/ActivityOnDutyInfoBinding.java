/*
 * Binds the activity_on_duty_info layout: a LinearLayout root plus a TextView, a
 * SwipeRefreshLayout and a RecyclerView. inflate creates the tree and hands its root to bind,
 * which looks up the three children in order. The binding is built only when all three exist;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnDutyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.odYearTxt constant as ActivityOnDutyBinding. Each binding searches only its
   * own view tree, so the shared ID does not mix the two layouts.
   */
  @NonNull
  public final TextView odYearTxt;

  @NonNull
  public final SwipeRefreshLayout odiRefreshLayout;

  @NonNull
  public final RecyclerView odiRv;

  /**
   * Private, so only bind creates instances, after each view has been checked against null.
   */
  private ActivityOnDutyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView odYearTxt,
      @NonNull SwipeRefreshLayout odiRefreshLayout, @NonNull RecyclerView odiRv) {
    this.rootView = rootView;
    this.odYearTxt = odYearTxt;
    this.odiRefreshLayout = odiRefreshLayout;
    this.odiRv = odiRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnDutyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDutyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets suitable layout parameters. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_on_duty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDutyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the failing view. For example, a
    // missing odiRefreshLayout breaks at the second step, and odiRv is never checked.
    missingId: {
      id = R.id.odYearTxt;
      TextView odYearTxt = rootView.findViewById(id);
      if (odYearTxt == null) {
        break missingId;
      }

      id = R.id.odiRefreshLayout;
      SwipeRefreshLayout odiRefreshLayout = rootView.findViewById(id);
      if (odiRefreshLayout == null) {
        break missingId;
      }

      id = R.id.odiRv;
      RecyclerView odiRv = rootView.findViewById(id);
      if (odiRv == null) {
        break missingId;
      }

      // Only reached when all three children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOnDutyInfoBinding((LinearLayout) rootView, odYearTxt, odiRefreshLayout,
          odiRv);
    }
    // Yields e.g. com.syvedex.f_station:id/odiRv for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
