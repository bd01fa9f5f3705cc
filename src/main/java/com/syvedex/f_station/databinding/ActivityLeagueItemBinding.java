/*
 * Binds a layout whose root is a LinearLayout to five child views found by id: three EditTexts, a
 * PhotoListView and a SubmitLayout. The inflate overloads read R.layout.activity_league_item and
 * hand the root to bind. bind throws on the first missing id, so a binding exists only when all
 * five views are present.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.photo.PhotoListView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLeagueItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SubmitLayout liBtn;

  public final EditText liOtherEdit;

  public final PhotoListView liPhotoView;

  public final EditText liTypeEdit;

  public final EditText liYearEdit;

  private ActivityLeagueItemBinding(LinearLayout rootView, SubmitLayout liBtn,
      EditText liOtherEdit, PhotoListView liPhotoView,
      EditText liTypeEdit, EditText liYearEdit) {
    this.rootView = rootView;
    this.liBtn = liBtn;
    this.liOtherEdit = liOtherEdit;
    this.liPhotoView = liPhotoView;
    this.liTypeEdit = liTypeEdit;
    this.liYearEdit = liYearEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLeagueItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLeagueItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; a given parent
    // only supplies layout params until addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_league_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLeagueItemBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null check breaks out with id still set to that lookup, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.liBtn;
      SubmitLayout liBtn = rootView.findViewById(id);
      if (liBtn == null) {
        break missingId;
      }

      id = R.id.liOtherEdit;
      EditText liOtherEdit = rootView.findViewById(id);
      if (liOtherEdit == null) {
        break missingId;
      }

      id = R.id.liPhotoView;
      PhotoListView liPhotoView = rootView.findViewById(id);
      if (liPhotoView == null) {
        break missingId;
      }

      id = R.id.liTypeEdit;
      EditText liTypeEdit = rootView.findViewById(id);
      if (liTypeEdit == null) {
        break missingId;
      }

      id = R.id.liYearEdit;
      EditText liYearEdit = rootView.findViewById(id);
      if (liYearEdit == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, unlike the ConstraintLayout roots of the other
      // bindings; any other root type throws ClassCastException.
      return new ActivityLeagueItemBinding((LinearLayout) rootView, liBtn, liOtherEdit, liPhotoView,
          liTypeEdit, liYearEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
