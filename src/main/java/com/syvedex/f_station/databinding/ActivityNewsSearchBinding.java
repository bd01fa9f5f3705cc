/*
 * Binds the activity_news_search layout: a LinearLayout root plus six children, namely a
 * SwipeRefreshLayout, a RecyclerView, an EditText, an ImageView, a StateView from the fs_lib
 * widget package and a TrainSearchTagView. inflate builds the tree and hands the root to bind.
 * bind finds the six children by ID in a fixed order and creates the binding only when every one
 * is present; the first absent ID is reported in a NullPointerException.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.train.TrainSearchTagView;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout nsRefreshLayout;

  @NonNull
  public final RecyclerView nsRefreshRv;

  @NonNull
  public final EditText nsSearcEdit;

  @NonNull
  public final ImageView nsSearchClearPic;

  /**
   * Typed as StateView. The assignment from findViewById casts to this class, so a layout using
   * another view class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final StateView nsStateView;

  /**
   * Same typing rule as nsStateView: the layout must declare a TrainSearchTagView, or a subclass,
   * for this ID.
   */
  @NonNull
  public final TrainSearchTagView nsTagView;

  /**
   * Private; bind is the only caller and passes six views already checked against null.
   */
  private ActivityNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout nsRefreshLayout, @NonNull RecyclerView nsRefreshRv,
      @NonNull EditText nsSearcEdit, @NonNull ImageView nsSearchClearPic,
      @NonNull StateView nsStateView, @NonNull TrainSearchTagView nsTagView) {
    this.rootView = rootView;
    this.nsRefreshLayout = nsRefreshLayout;
    this.nsRefreshRv = nsRefreshRv;
    this.nsSearcEdit = nsSearcEdit;
    this.nsSearchClearPic = nsSearchClearPic;
    this.nsStateView = nsStateView;
    this.nsTagView = nsTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters suited to
    // that parent. The addView branch then needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the failing ID. For example,
    // if nsSearchClearPic is missing, the fourth step breaks, and nsStateView and nsTagView are
    // never searched.
    missingId: {
      id = R.id.nsRefreshLayout;
      SwipeRefreshLayout nsRefreshLayout = rootView.findViewById(id);
      if (nsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nsRefreshRv;
      RecyclerView nsRefreshRv = rootView.findViewById(id);
      if (nsRefreshRv == null) {
        break missingId;
      }

      id = R.id.nsSearcEdit;
      EditText nsSearcEdit = rootView.findViewById(id);
      if (nsSearcEdit == null) {
        break missingId;
      }

      id = R.id.nsSearchClearPic;
      ImageView nsSearchClearPic = rootView.findViewById(id);
      if (nsSearchClearPic == null) {
        break missingId;
      }

      id = R.id.nsStateView;
      StateView nsStateView = rootView.findViewById(id);
      if (nsStateView == null) {
        break missingId;
      }

      id = R.id.nsTagView;
      TrainSearchTagView nsTagView = rootView.findViewById(id);
      if (nsTagView == null) {
        break missingId;
      }

      // Only reached when all six children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNewsSearchBinding((LinearLayout) rootView, nsRefreshLayout, nsRefreshRv,
          nsSearcEdit, nsSearchClearPic, nsStateView, nsTagView);
    }
    // Gives the resource name, e.g. com.syvedex.f_station:id/nsTagView, so the error points at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null preserves the @NonNull return of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
