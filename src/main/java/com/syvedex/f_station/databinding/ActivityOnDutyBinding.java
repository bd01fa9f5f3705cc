/*
 * Binds the activity_on_duty layout: a LinearLayout root plus a SwipeRefreshLayout, a
 * RecyclerView, a StateView from the fs_lib widget package and a TextView. inflate builds the tree
 * and passes the root to bind. bind resolves the four children by ID in declaration order and
 * constructs the binding only if all are present; the first missing ID is named in a
 * NullPointerException.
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
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout odRefreshLayout;

  @NonNull
  public final RecyclerView odRv;

  /**
   * Declared as StateView, so findViewById's result is cast to that class and a different view
   * type under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final StateView odStateView;

  @NonNull
  public final TextView odYearTxt;

  private ActivityOnDutyBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout odRefreshLayout, @NonNull RecyclerView odRv,
      @NonNull StateView odStateView, @NonNull TextView odYearTxt) {
    this.rootView = rootView;
    this.odRefreshLayout = odRefreshLayout;
    this.odRv = odRv;
    this.odStateView = odStateView;
    this.odYearTxt = odYearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The addView branch attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDutyBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it on the missing view. For example,
    // with no odStateView the third step breaks, and odYearTxt is never looked up.
    missingId: {
      id = R.id.odRefreshLayout;
      SwipeRefreshLayout odRefreshLayout = rootView.findViewById(id);
      if (odRefreshLayout == null) {
        break missingId;
      }

      id = R.id.odRv;
      RecyclerView odRv = rootView.findViewById(id);
      if (odRv == null) {
        break missingId;
      }

      id = R.id.odStateView;
      StateView odStateView = rootView.findViewById(id);
      if (odStateView == null) {
        break missingId;
      }

      id = R.id.odYearTxt;
      TextView odYearTxt = rootView.findViewById(id);
      if (odYearTxt == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOnDutyBinding((LinearLayout) rootView, odRefreshLayout, odRv, odStateView,
          odYearTxt);
    }
    // Turns the ID into e.g. com.syvedex.f_station:id/odYearTxt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return and stops a partly built binding from reaching
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
