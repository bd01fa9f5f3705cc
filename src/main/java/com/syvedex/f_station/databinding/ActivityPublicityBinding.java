/*
 * Inflates the activity_publicity layout and keeps typed references to its LinearLayout root and
 * the five child views that screen code reaches by ID. Both inflate overloads end in bind, so
 * every instance, however it is created, has passed the same lookup. bind finds each child under
 * the given root and either builds the holder or throws, naming the first ID it could not find.
 * All references are final, so a holder always points at the tree it was bound to, and a new tree
 * needs a new inflate or bind call.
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
import com.syvedex.fs_lib.widget.basic.StateView;

public final class ActivityPublicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publicityCancelTxt;

  @NonNull
  public final RecyclerView publicityRV;

  @NonNull
  public final SwipeRefreshLayout publicityRefreshLayout;

  @NonNull
  public final EditText publicitySearchEdit;

  @NonNull
  public final StateView publicityStateView;

  private ActivityPublicityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView publicityCancelTxt, @NonNull RecyclerView publicityRV,
      @NonNull SwipeRefreshLayout publicityRefreshLayout, @NonNull EditText publicitySearchEdit,
      @NonNull StateView publicityStateView) {
    this.rootView = rootView;
    this.publicityCancelTxt = publicityCancelTxt;
    this.publicityRV = publicityRV;
    this.publicityRefreshLayout = publicityRefreshLayout;
    this.publicitySearchEdit = publicitySearchEdit;
    this.publicityStateView = publicityStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root is not attached to anything and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent is still used to build the root's layout params
    // before addView attaches it.
    View root = inflater.inflate(R.layout.activity_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. On success the root is cast to
   * LinearLayout, so a root of any other type fails with ClassCastException even when every child
   * is present.
   */
  @NonNull
  public static ActivityPublicityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.publicityCancelTxt;
      TextView publicityCancelTxt = rootView.findViewById(id);
      if (publicityCancelTxt == null) {
        break missingId;
      }

      id = R.id.publicityRV;
      RecyclerView publicityRV = rootView.findViewById(id);
      if (publicityRV == null) {
        break missingId;
      }

      id = R.id.publicityRefreshLayout;
      SwipeRefreshLayout publicityRefreshLayout = rootView.findViewById(id);
      if (publicityRefreshLayout == null) {
        break missingId;
      }

      id = R.id.publicitySearchEdit;
      EditText publicitySearchEdit = rootView.findViewById(id);
      if (publicitySearchEdit == null) {
        break missingId;
      }

      id = R.id.publicityStateView;
      StateView publicityStateView = rootView.findViewById(id);
      if (publicityStateView == null) {
        break missingId;
      }

      return new ActivityPublicityBinding((LinearLayout) rootView, publicityCancelTxt, publicityRV,
          publicityRefreshLayout, publicitySearchEdit, publicityStateView);
    }
    // getResourceName turns the int ID into package:type/entry form. For example, a tree without
    // publicityRV gives a message ending in id/publicityRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
