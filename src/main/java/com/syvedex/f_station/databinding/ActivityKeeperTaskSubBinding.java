/*
 * Binds a ConstraintLayout-rooted layout to six child views found by id and holds them in public
 * final fields. The inflate overloads read R.layout.activity_keeper_task_sub and pass the root to
 * bind, which checks the views in declaration order and throws on the first one missing, so a
 * returned binding never has a null field.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.photo.PhotoListView;
import com.syvedex.fs_lib.widget.basic.NestedEditText;
import com.syvedex.fs_lib.widget.other.MyToolBar;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperTaskSubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox ktsBox;

  public final FrameLayout ktsBoxLayout;

  public final SubmitLayout ktsBtnLayout;

  public final PhotoListView ktsPhotoView;

  public final NestedEditText ktsResultEdit;

  public final MyToolBar myToolBar;

  private ActivityKeeperTaskSubBinding(ConstraintLayout rootView, CheckBox ktsBox,
      FrameLayout ktsBoxLayout, SubmitLayout ktsBtnLayout,
      PhotoListView ktsPhotoView, NestedEditText ktsResultEdit,
      MyToolBar myToolBar) {
    this.rootView = rootView;
    this.ktsBox = ktsBox;
    this.ktsBoxLayout = ktsBoxLayout;
    this.ktsBtnLayout = ktsBtnLayout;
    this.ktsPhotoView = ktsPhotoView;
    this.ktsResultEdit = ktsResultEdit;
    this.myToolBar = myToolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperTaskSubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperTaskSubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent;
    // attaching follows by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_keeper_task_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKeeperTaskSubBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the throw is reached only
    // with id set to the view that was not found.
    missingId: {
      id = R.id.ktsBox;
      CheckBox ktsBox = rootView.findViewById(id);
      if (ktsBox == null) {
        break missingId;
      }

      id = R.id.ktsBoxLayout;
      FrameLayout ktsBoxLayout = rootView.findViewById(id);
      if (ktsBoxLayout == null) {
        break missingId;
      }

      id = R.id.ktsBtnLayout;
      SubmitLayout ktsBtnLayout = rootView.findViewById(id);
      if (ktsBtnLayout == null) {
        break missingId;
      }

      id = R.id.ktsPhotoView;
      PhotoListView ktsPhotoView = rootView.findViewById(id);
      if (ktsPhotoView == null) {
        break missingId;
      }

      id = R.id.ktsResultEdit;
      NestedEditText ktsResultEdit = rootView.findViewById(id);
      if (ktsResultEdit == null) {
        break missingId;
      }

      // myToolBar is looked up last, so a layout missing both it and ktsBox reports only ktsBox.
      id = R.id.myToolBar;
      MyToolBar myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even though all six views were found.
      return new ActivityKeeperTaskSubBinding((ConstraintLayout) rootView, ktsBox, ktsBoxLayout,
          ktsBtnLayout, ktsPhotoView, ktsResultEdit, myToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
