/*
 * Binds the fragment_keeper_msg layout's list, refresh layout, state view and toolbar, with their
 * LinearLayout root, to non-null fields. The inflate overloads create the tree and call bind,
 * which looks up the four children in order and builds the binding only if all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;
import com.syvedex.fs_lib.widget.other.MyToolBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentKeeperMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView kmsgRV;

  @NonNull
  public final SwipeRefreshLayout kmsgRefreshLayout;

  @NonNull
  public final StateView kmsgStateView;

  @NonNull
  public final MyToolBar myToolBar;

  private FragmentKeeperMsgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView kmsgRV,
      @NonNull SwipeRefreshLayout kmsgRefreshLayout, @NonNull StateView kmsgStateView,
      @NonNull MyToolBar myToolBar) {
    this.rootView = rootView;
    this.kmsgRV = kmsgRV;
    this.kmsgRefreshLayout = kmsgRefreshLayout;
    this.kmsgStateView = kmsgStateView;
    this.myToolBar = myToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeeperMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeeperMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned and bound; a
    // supplied parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_keeper_msg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeeperMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call, and id still names the failed lookup
    // for the throw below.
    missingId: {
      id = R.id.kmsgRV;
      RecyclerView kmsgRV = rootView.findViewById(id);
      if (kmsgRV == null) {
        break missingId;
      }

      id = R.id.kmsgRefreshLayout;
      SwipeRefreshLayout kmsgRefreshLayout = rootView.findViewById(id);
      if (kmsgRefreshLayout == null) {
        break missingId;
      }

      id = R.id.kmsgStateView;
      StateView kmsgStateView = rootView.findViewById(id);
      if (kmsgStateView == null) {
        break missingId;
      }

      // R.id.myToolBar is a single app-wide constant shared with the keeper task binding; the
      // search is confined to this rootView's subtree.
      id = R.id.myToolBar;
      MyToolBar myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentKeeperMsgBinding((LinearLayout) rootView, kmsgRV, kmsgRefreshLayout,
          kmsgStateView, myToolBar);
    }
    // Example: a layout without kmsgStateView stops with id set to R.id.kmsgStateView, so
    // myToolBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
