/*
 * Wraps the views of the fragment_train_history layout in one object, so callers reach eight child
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * layout and hands its root to bind, or a caller passes an existing view straight to bind. bind is
 * the only path to the private constructor. It returns an object only when every view is found, so
 * no field is ever null.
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
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

public final class FragmentTrainHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView th2AllCountTxt;

  @NonNull
  public final TextView th2AllTimeTxt;

  @NonNull
  public final TextView th2ChangeTxt;

  @NonNull
  public final TextView th2FilterTxt;

  @NonNull
  public final View th2Line;

  @NonNull
  public final SwipeRefreshLayout th2RefreshLayout;

  @NonNull
  public final RecyclerView th2Rv;

  @NonNull
  public final StateView th2StateView;

  /**
   * Private, so instances come only from bind, after each argument has been checked as non-null.
   */
  private FragmentTrainHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView th2AllCountTxt, @NonNull TextView th2AllTimeTxt,
      @NonNull TextView th2ChangeTxt, @NonNull TextView th2FilterTxt, @NonNull View th2Line,
      @NonNull SwipeRefreshLayout th2RefreshLayout, @NonNull RecyclerView th2Rv,
      @NonNull StateView th2StateView) {
    this.rootView = rootView;
    this.th2AllCountTxt = th2AllCountTxt;
    this.th2AllTimeTxt = th2AllTimeTxt;
    this.th2ChangeTxt = th2ChangeTxt;
    this.th2FilterTxt = th2FilterTxt;
    this.th2Line = th2Line;
    this.th2RefreshLayout = th2RefreshLayout;
    this.th2Rv = th2Rv;
    this.th2StateView = th2StateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built without parent layout params and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. The parent only supplies layout params, and inflate then
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_train_history, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent: a null parent here throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. For example, if th2FilterTxt is absent, the first three lookups
    // succeed, id holds R.id.th2FilterTxt at the break, and th2Line and the views after it are
    // never searched.
    missingId: {
      id = R.id.th2AllCountTxt;
      TextView th2AllCountTxt = rootView.findViewById(id);
      if (th2AllCountTxt == null) {
        break missingId;
      }

      id = R.id.th2AllTimeTxt;
      TextView th2AllTimeTxt = rootView.findViewById(id);
      if (th2AllTimeTxt == null) {
        break missingId;
      }

      id = R.id.th2ChangeTxt;
      TextView th2ChangeTxt = rootView.findViewById(id);
      if (th2ChangeTxt == null) {
        break missingId;
      }

      id = R.id.th2FilterTxt;
      TextView th2FilterTxt = rootView.findViewById(id);
      if (th2FilterTxt == null) {
        break missingId;
      }

      id = R.id.th2Line;
      // Typed as plain View, so any view class carrying this id is accepted; the typed lookups
      // elsewhere fail with ClassCastException if the found view is of another class.
      View th2Line = rootView.findViewById(id);
      if (th2Line == null) {
        break missingId;
      }

      id = R.id.th2RefreshLayout;
      SwipeRefreshLayout th2RefreshLayout = rootView.findViewById(id);
      if (th2RefreshLayout == null) {
        break missingId;
      }

      id = R.id.th2Rv;
      RecyclerView th2Rv = rootView.findViewById(id);
      if (th2Rv == null) {
        break missingId;
      }

      id = R.id.th2StateView;
      StateView th2StateView = rootView.findViewById(id);
      if (th2StateView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new FragmentTrainHistoryBinding((LinearLayout) rootView, th2AllCountTxt, th2AllTimeTxt,
          th2ChangeTxt, th2FilterTxt, th2Line, th2RefreshLayout, th2Rv, th2StateView);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
