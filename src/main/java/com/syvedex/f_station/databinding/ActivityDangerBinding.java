/*
 * Gives typed access to the eight child views of the activity_danger layout and to its
 * LinearLayout root. inflate turns the layout into a view tree and passes the root to bind. bind
 * looks each view up by id and builds the binding through the private constructor only if all
 * eight are found. When one is missing, bind throws NullPointerException naming the first absent
 * id in its lookup order, so a half-filled binding is never returned.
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
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitLayout dangerBtn;

  @NonNull
  public final SwipeRefreshLayout dangerRefreshLayout;

  @NonNull
  public final RecyclerView dangerRv;

  @NonNull
  public final LinearLayout dangerStateLayout;

  @NonNull
  public final TextView dangerStateTxt;

  @NonNull
  public final StateView dangerStateView;

  @NonNull
  public final LinearLayout dangerTimeLayout;

  @NonNull
  public final TextView dangerTimeTxt;

  /**
   * Private; bind is the only caller, and it calls this only after every argument has passed its
   * null check.
   */
  private ActivityDangerBinding(@NonNull LinearLayout rootView, @NonNull SubmitLayout dangerBtn,
      @NonNull SwipeRefreshLayout dangerRefreshLayout, @NonNull RecyclerView dangerRv,
      @NonNull LinearLayout dangerStateLayout, @NonNull TextView dangerStateTxt,
      @NonNull StateView dangerStateView, @NonNull LinearLayout dangerTimeLayout,
      @NonNull TextView dangerTimeTxt) {
    this.rootView = rootView;
    this.dangerBtn = dangerBtn;
    this.dangerRefreshLayout = dangerRefreshLayout;
    this.dangerRv = dangerRv;
    this.dangerStateLayout = dangerStateLayout;
    this.dangerStateTxt = dangerStateTxt;
    this.dangerStateView = dangerStateView;
    this.dangerTimeLayout = dangerTimeLayout;
    this.dangerTimeTxt = dangerTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so the call returns the layout's root rather than the parent.
    // parent only supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_danger, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A failed check breaks out of this block and skips the return. The last id assigned before
    // the break is the one reported: a missing dangerRv breaks with id equal to R.id.dangerRv,
    // even though dangerBtn and dangerRefreshLayout were found.
    missingId: {
      id = R.id.dangerBtn;
      SubmitLayout dangerBtn = (SubmitLayout) rootView.findViewById(id);
      if (dangerBtn == null) {
        break missingId;
      }

      id = R.id.dangerRefreshLayout;
      SwipeRefreshLayout dangerRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (dangerRefreshLayout == null) {
        break missingId;
      }

      id = R.id.dangerRv;
      RecyclerView dangerRv = (RecyclerView) rootView.findViewById(id);
      if (dangerRv == null) {
        break missingId;
      }

      id = R.id.dangerStateLayout;
      LinearLayout dangerStateLayout = (LinearLayout) rootView.findViewById(id);
      if (dangerStateLayout == null) {
        break missingId;
      }

      id = R.id.dangerStateTxt;
      TextView dangerStateTxt = (TextView) rootView.findViewById(id);
      if (dangerStateTxt == null) {
        break missingId;
      }

      id = R.id.dangerStateView;
      StateView dangerStateView = (StateView) rootView.findViewById(id);
      if (dangerStateView == null) {
        break missingId;
      }

      id = R.id.dangerTimeLayout;
      LinearLayout dangerTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (dangerTimeLayout == null) {
        break missingId;
      }

      id = R.id.dangerTimeTxt;
      TextView dangerTimeTxt = (TextView) rootView.findViewById(id);
      if (dangerTimeTxt == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a LinearLayout ends in
      // ClassCastException instead of the missing-view error.
      return new ActivityDangerBinding((LinearLayout) rootView, dangerBtn, dangerRefreshLayout,
          dangerRv, dangerStateLayout, dangerStateTxt, dangerStateView, dangerTimeLayout,
          dangerTimeTxt);
    }
    // The exception carries the resource name, for example "Missing required view with ID:
    // com.syvedex.f_station:id/dangerRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
