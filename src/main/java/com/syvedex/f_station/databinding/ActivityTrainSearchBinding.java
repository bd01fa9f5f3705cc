/*
 * Gives typed access to the views of the activity_train_search layout: a SwipeRefreshLayout,
 * RecyclerView, EditText, TextView, StateView and TrainSearchTagView. Inflation hands the root to
 * bind, which looks up each view in declaration order and stops at the first one missing, so a
 * returned binding has every field set.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.train.TrainSearchTagView;
import com.syvedex.fs_lib.widget.basic.StateView;

public final class ActivityTrainSearchBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout tsRefreshLayout;

  @NonNull
  public final RecyclerView tsRefreshRv;

  @NonNull
  public final EditText tsSearcEdit;

  @NonNull
  public final TextView tsSearchBtn;

  @NonNull
  public final StateView tsStateView;

  @NonNull
  public final TrainSearchTagView tsTagView;

  /**
   * Called only from bind once all six views have been found.
   */
  private ActivityTrainSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout tsRefreshLayout, @NonNull RecyclerView tsRefreshRv,
      @NonNull EditText tsSearcEdit, @NonNull TextView tsSearchBtn, @NonNull StateView tsStateView,
      @NonNull TrainSearchTagView tsTagView) {
    this.rootView = rootView;
    this.tsRefreshLayout = tsRefreshLayout;
    this.tsRefreshRv = tsRefreshRv;
    this.tsSearcEdit = tsSearcEdit;
    this.tsSearchBtn = tsSearchBtn;
    this.tsStateView = tsStateView;
    this.tsTagView = tsTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below attaches the root when
    // requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_train_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSearchBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById so a break leaves it naming the view that failed.
    int id;
    // For example, if tsSearchBtn is missing, the three views before it are found, tsStateView and
    // tsTagView are never searched, and the message names tsSearchBtn.
    missingId: {
      id = R.id.tsRefreshLayout;
      SwipeRefreshLayout tsRefreshLayout = rootView.findViewById(id);
      if (tsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tsRefreshRv;
      RecyclerView tsRefreshRv = rootView.findViewById(id);
      if (tsRefreshRv == null) {
        break missingId;
      }

      id = R.id.tsSearcEdit;
      // The result is assigned to EditText, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      EditText tsSearcEdit = rootView.findViewById(id);
      if (tsSearcEdit == null) {
        break missingId;
      }

      id = R.id.tsSearchBtn;
      TextView tsSearchBtn = rootView.findViewById(id);
      if (tsSearchBtn == null) {
        break missingId;
      }

      id = R.id.tsStateView;
      StateView tsStateView = rootView.findViewById(id);
      if (tsStateView == null) {
        break missingId;
      }

      id = R.id.tsTagView;
      TrainSearchTagView tsTagView = rootView.findViewById(id);
      if (tsTagView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityTrainSearchBinding((LinearLayout) rootView, tsRefreshLayout, tsRefreshRv,
          tsSearcEdit, tsSearchBtn, tsStateView, tsTagView);
    }
    // Converts the int id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
