/*
 * Gives typed access to the fragment_news_item layout, whose FrameLayout root holds a
 * RecyclerView, a SwipeRefreshLayout and a StateView. inflate creates the tree and hands it to
 * bind, which must find all three ids under the root before any binding exists; the final fields
 * then keep pointing at those same views.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView niRV;

  @NonNull
  public final SwipeRefreshLayout niRefreshLayout;

  @NonNull
  public final StateView niStateView;

  private FragmentNewsItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView niRV,
      @NonNull SwipeRefreshLayout niRefreshLayout, @NonNull StateView niStateView) {
    this.rootView = rootView;
    this.niRV = niRV;
    this.niRefreshLayout = niRefreshLayout;
    this.niStateView = niStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its layout attributes,
    // and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if niRV and niRefreshLayout are
      // found but niStateView is not, id still holds R.id.niStateView and the exception names only
      // that resource.
      id = R.id.niRV;
      RecyclerView niRV = rootView.findViewById(id);
      if (niRV == null) {
        break missingId;
      }

      id = R.id.niRefreshLayout;
      SwipeRefreshLayout niRefreshLayout = rootView.findViewById(id);
      if (niRefreshLayout == null) {
        break missingId;
      }

      id = R.id.niStateView;
      StateView niStateView = rootView.findViewById(id);
      if (niStateView == null) {
        break missingId;
      }

      return new FragmentNewsItemBinding((FrameLayout) rootView, niRV, niRefreshLayout,
          niStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
