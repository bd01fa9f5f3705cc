/*
 * Binds the activity_danger_change layout, a LinearLayout root with six required child views, to
 * final fields. inflate creates the view tree and passes its root to bind. bind finds each view by
 * id in a fixed order and builds the binding only when none is missing. Otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.photo.PhotoListView;
import com.syvedex.fs_lib.widget.basic.NestedEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivityDangerChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitLayout dcBtn;

  @NonNull
  public final ImageView dcClearPic;

  @NonNull
  public final PhotoListView dcPhotoView;

  @NonNull
  public final NestedEditText dcResultEdit;

  @NonNull
  public final FrameLayout dcTimeLayout;

  @NonNull
  public final TextView dcTimeTxt;

  private ActivityDangerChangeBinding(@NonNull LinearLayout rootView, @NonNull SubmitLayout dcBtn,
      @NonNull ImageView dcClearPic, @NonNull PhotoListView dcPhotoView,
      @NonNull NestedEditText dcResultEdit, @NonNull FrameLayout dcTimeLayout,
      @NonNull TextView dcTimeTxt) {
    this.rootView = rootView;
    this.dcBtn = dcBtn;
    this.dcClearPic = dcClearPic;
    this.dcPhotoView = dcPhotoView;
    this.dcResultEdit = dcResultEdit;
    this.dcTimeLayout = dcTimeLayout;
    this.dcTimeTxt = dcTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the call returns the layout's root, which bind expects, then
    // attaches that root itself when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_danger_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerChangeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookup order decides the error message: dcBtn is checked first and dcTimeTxt last, so if
    // several views are missing, the earliest in this order is named.
    missingId: {
      id = R.id.dcBtn;
      SubmitLayout dcBtn = (SubmitLayout) rootView.findViewById(id);
      if (dcBtn == null) {
        break missingId;
      }

      id = R.id.dcClearPic;
      ImageView dcClearPic = (ImageView) rootView.findViewById(id);
      if (dcClearPic == null) {
        break missingId;
      }

      id = R.id.dcPhotoView;
      PhotoListView dcPhotoView = (PhotoListView) rootView.findViewById(id);
      if (dcPhotoView == null) {
        break missingId;
      }

      id = R.id.dcResultEdit;
      NestedEditText dcResultEdit = (NestedEditText) rootView.findViewById(id);
      if (dcResultEdit == null) {
        break missingId;
      }

      id = R.id.dcTimeLayout;
      FrameLayout dcTimeLayout = (FrameLayout) rootView.findViewById(id);
      if (dcTimeLayout == null) {
        break missingId;
      }

      id = R.id.dcTimeTxt;
      TextView dcTimeTxt = (TextView) rootView.findViewById(id);
      if (dcTimeTxt == null) {
        break missingId;
      }

      // Each cast here and above throws ClassCastException if the layout holds a view of another
      // class under that id.
      return new ActivityDangerChangeBinding((LinearLayout) rootView, dcBtn, dcClearPic,
          dcPhotoView, dcResultEdit, dcTimeLayout, dcTimeTxt);
    }
    // getResourceName turns the int id into its package:type/name string for the message. The id
    // is always the last of the six assigned above before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
