/*
 * Binds a ConstraintLayout-rooted layout to six child views found by id, including two
 * RecyclerViews, and keeps them as public final fields. inflate reads
 * R.layout.activity_keeper_task_sub_fire and passes its root to bind. bind checks each id in turn
 * and throws, naming the first absent one, so callers never hold a binding with a null field.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.photo.PhotoListView;
import com.syvedex.fs_lib.widget.basic.NestedEditText;
import com.syvedex.fs_lib.widget.other.MyToolBar;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperTaskSubFireBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SubmitLayout ktsfBtnLayout;

  public final NestedEditText ktsfOtherEdit;

  public final PhotoListView ktsfPhotoView;

  public final RecyclerView ktsfRV1;

  public final RecyclerView ktsfRV2;

  public final MyToolBar myToolBar;

  private ActivityKeeperTaskSubFireBinding(ConstraintLayout rootView,
      SubmitLayout ktsfBtnLayout, NestedEditText ktsfOtherEdit,
      PhotoListView ktsfPhotoView, RecyclerView ktsfRV1,
      RecyclerView ktsfRV2, MyToolBar myToolBar) {
    this.rootView = rootView;
    this.ktsfBtnLayout = ktsfBtnLayout;
    this.ktsfOtherEdit = ktsfOtherEdit;
    this.ktsfPhotoView = ktsfPhotoView;
    this.ktsfRV1 = ktsfRV1;
    this.ktsfRV2 = ktsfRV2;
    this.myToolBar = myToolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperTaskSubFireBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // resolve against until it is added to one.
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperTaskSubFireBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent, which
    // bind needs; addView then attaches it only on request, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_keeper_task_sub_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKeeperTaskSubFireBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if ktsfRV2 is absent, the first four lookups succeed, id becomes R.id.ktsfRV2, and
    // the null check breaks out, so the message below names ktsfRV2 and myToolBar is never looked
    // up.
    missingId: {
      id = R.id.ktsfBtnLayout;
      SubmitLayout ktsfBtnLayout = rootView.findViewById(id);
      if (ktsfBtnLayout == null) {
        break missingId;
      }

      id = R.id.ktsfOtherEdit;
      NestedEditText ktsfOtherEdit = rootView.findViewById(id);
      if (ktsfOtherEdit == null) {
        break missingId;
      }

      id = R.id.ktsfPhotoView;
      PhotoListView ktsfPhotoView = rootView.findViewById(id);
      if (ktsfPhotoView == null) {
        break missingId;
      }

      id = R.id.ktsfRV1;
      RecyclerView ktsfRV1 = rootView.findViewById(id);
      if (ktsfRV1 == null) {
        break missingId;
      }

      id = R.id.ktsfRV2;
      RecyclerView ktsfRV2 = rootView.findViewById(id);
      if (ktsfRV2 == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      MyToolBar myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      return new ActivityKeeperTaskSubFireBinding((ConstraintLayout) rootView, ktsfBtnLayout,
          ktsfOtherEdit, ktsfPhotoView, ktsfRV1, ktsfRV2, myToolBar);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
