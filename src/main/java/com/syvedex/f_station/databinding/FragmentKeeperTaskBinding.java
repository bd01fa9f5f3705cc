/*
 * Binds the fragment_keeper_task layout's nine required children, with their FrameLayout root, to
 * non-null final fields. The children are a background and icon picture, a refresh layout, a
 * scroller layout, status, title and type views, a pager and a toolbar. Either inflate overload
 * builds the tree and passes its root to bind. bind checks the children in field order and either
 * constructs the binding or throws with the first missing id's resource name. A caller therefore
 * never holds a binding with a null field.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.keeper2.KeeperTaskStatusView;
import com.syvedex.f_station.widget.keeper2.KeeperTaskTypeView;
import com.syvedex.f_station.widget.keeper2.KeeperTaskViewPager;
import com.syvedex.fs_lib.widget.other.MyToolBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentKeeperTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ktBgPic;

  @NonNull
  public final ShapeableImageView ktIconPic;

  @NonNull
  public final SwipeRefreshLayout ktRefreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout ktScrollLayout;

  @NonNull
  public final KeeperTaskStatusView ktStatusView;

  @NonNull
  public final TextView ktTitleTxt;

  @NonNull
  public final KeeperTaskTypeView ktTypeView;

  @NonNull
  public final KeeperTaskViewPager ktVp;

  @NonNull
  public final MyToolBar myToolBar;

  private FragmentKeeperTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView ktBgPic,
      @NonNull ShapeableImageView ktIconPic, @NonNull SwipeRefreshLayout ktRefreshLayout,
      @NonNull ConsecutiveScrollerLayout ktScrollLayout,
      @NonNull KeeperTaskStatusView ktStatusView, @NonNull TextView ktTitleTxt,
      @NonNull KeeperTaskTypeView ktTypeView, @NonNull KeeperTaskViewPager ktVp,
      @NonNull MyToolBar myToolBar) {
    this.rootView = rootView;
    this.ktBgPic = ktBgPic;
    this.ktIconPic = ktIconPic;
    this.ktRefreshLayout = ktRefreshLayout;
    this.ktScrollLayout = ktScrollLayout;
    this.ktStatusView = ktStatusView;
    this.ktTitleTxt = ktTitleTxt;
    this.ktTypeView = ktTypeView;
    this.ktVp = ktVp;
    this.myToolBar = myToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeeperTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeeperTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is required so the inflater returns this layout's root rather than the parent;
    // when a parent is given it is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_keeper_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeeperTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here past the constructor call, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.ktBgPic;
      // The search covers rootView and all descendants; a view of a different class under this id
      // throws ClassCastException at this assignment.
      ImageView ktBgPic = rootView.findViewById(id);
      if (ktBgPic == null) {
        break missingId;
      }

      id = R.id.ktIconPic;
      ShapeableImageView ktIconPic = rootView.findViewById(id);
      if (ktIconPic == null) {
        break missingId;
      }

      id = R.id.ktRefreshLayout;
      SwipeRefreshLayout ktRefreshLayout = rootView.findViewById(id);
      if (ktRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ktScrollLayout;
      ConsecutiveScrollerLayout ktScrollLayout = rootView.findViewById(id);
      if (ktScrollLayout == null) {
        break missingId;
      }

      id = R.id.ktStatusView;
      KeeperTaskStatusView ktStatusView = rootView.findViewById(id);
      if (ktStatusView == null) {
        break missingId;
      }

      id = R.id.ktTitleTxt;
      TextView ktTitleTxt = rootView.findViewById(id);
      if (ktTitleTxt == null) {
        break missingId;
      }

      id = R.id.ktTypeView;
      KeeperTaskTypeView ktTypeView = rootView.findViewById(id);
      if (ktTypeView == null) {
        break missingId;
      }

      id = R.id.ktVp;
      KeeperTaskViewPager ktVp = rootView.findViewById(id);
      if (ktVp == null) {
        break missingId;
      }

      // Uses the same R.id.myToolBar constant as the keeper message binding; only this root's
      // subtree is searched, so the other layout's toolbar is never picked up.
      id = R.id.myToolBar;
      MyToolBar myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentKeeperTaskBinding((FrameLayout) rootView, ktBgPic, ktIconPic,
          ktRefreshLayout, ktScrollLayout, ktStatusView, ktTitleTxt, ktTypeView, ktVp, myToolBar);
    }
    // Example: if ktTypeView is absent, id holds R.id.ktTypeView, its name is reported in
    // package:id/ktTypeView form, and ktVp and myToolBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
