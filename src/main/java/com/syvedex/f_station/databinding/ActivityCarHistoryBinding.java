/*
 * Binds activity_car_history: a LinearLayout root holding two LinearLayout and TextView pairs
 * named for start and end time, a SwipeRefreshLayout, a RecyclerView and a StateView. Callers get
 * an instance from inflate, which passes the new tree to bind, or from bind on an existing tree;
 * bind either returns all seven views non-null or throws.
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

public final class ActivityCarHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chEndLayout;

  @NonNull
  public final TextView chEndTimeTxt;

  /**
   * chRefreshLayout, chRv and chStateView are separate fields; bind does not check how they are
   * nested, only that each id exists somewhere under the root.
   */
  @NonNull
  public final SwipeRefreshLayout chRefreshLayout;

  @NonNull
  public final RecyclerView chRv;

  @NonNull
  public final LinearLayout chStartLayout;

  @NonNull
  public final TextView chStartTimeTxt;

  /**
   * Only the presence of this id and its StateView type are checked here; nothing in this class
   * sets its state.
   */
  @NonNull
  public final StateView chStateView;

  private ActivityCarHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chEndLayout, @NonNull TextView chEndTimeTxt,
      @NonNull SwipeRefreshLayout chRefreshLayout, @NonNull RecyclerView chRv,
      @NonNull LinearLayout chStartLayout, @NonNull TextView chStartTimeTxt,
      @NonNull StateView chStateView) {
    this.rootView = rootView;
    this.chEndLayout = chEndLayout;
    this.chEndTimeTxt = chEndTimeTxt;
    this.chRefreshLayout = chRefreshLayout;
    this.chRv = chRv;
    this.chStartLayout = chStartLayout;
    this.chStartTimeTxt = chStartTimeTxt;
    this.chStateView = chStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root always comes from R.layout.activity_car_history; bind alone accepts any tree that
    // has the seven ids under a LinearLayout root.
    View root = inflater.inflate(R.layout.activity_car_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarHistoryBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree of rootView, so a view nested at any depth satisfies
    // its check; if an id is used twice, only one of the matches is bound.
    missingId: {
      id = R.id.chEndLayout;
      LinearLayout chEndLayout = rootView.findViewById(id);
      if (chEndLayout == null) {
        break missingId;
      }

      id = R.id.chEndTimeTxt;
      TextView chEndTimeTxt = rootView.findViewById(id);
      if (chEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.chRefreshLayout;
      SwipeRefreshLayout chRefreshLayout = rootView.findViewById(id);
      if (chRefreshLayout == null) {
        break missingId;
      }

      id = R.id.chRv;
      RecyclerView chRv = rootView.findViewById(id);
      if (chRv == null) {
        break missingId;
      }

      id = R.id.chStartLayout;
      LinearLayout chStartLayout = rootView.findViewById(id);
      if (chStartLayout == null) {
        break missingId;
      }

      id = R.id.chStartTimeTxt;
      TextView chStartTimeTxt = rootView.findViewById(id);
      if (chStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.chStateView;
      StateView chStateView = rootView.findViewById(id);
      if (chStateView == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, which is what lets the fields be marked
      // NonNull.
      return new ActivityCarHistoryBinding((LinearLayout) rootView, chEndLayout, chEndTimeTxt,
          chRefreshLayout, chRv, chStartLayout, chStartTimeTxt, chStateView);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.chRv if
    // chRefreshLayout was found and chRv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
