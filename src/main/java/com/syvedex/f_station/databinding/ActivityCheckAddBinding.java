/*
 * Holds typed references to the views of the activity_check_add layout so screen code can reach
 * them without its own lookups. Either inflate overload builds the view tree and passes its root
 * to bind, or a caller hands an already inflated root straight to bind. bind looks up each child
 * id in a fixed order and either returns a fully populated instance or throws, so a binding never
 * holds a null view. Every field is final and set once in the private constructor, and no other
 * state is kept.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.photo.PhotoListView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCheckAddBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, whose return type is narrowed from
   * View to LinearLayout.
   */
  private final LinearLayout rootView;

  public final EditText adResultEdit;

  public final EditText caAddressEdit;

  public final FrameLayout caCarLayout;

  public final TextView caCarTxt;

  public final ImageView caFhPic;

  public final EditText caNameEdit;

  public final FrameLayout caObjectLayout;

  public final TextView caObjectTxt;

  public final TextView caPeopleTxt;

  public final TextView caPhoneTxt;

  public final PhotoListView caPhotoView;

  public final SubmitLayout caSubmitBtn;

  public final FrameLayout caTImeLayout;

  public final TextView caTimeTxt;

  public final FrameLayout caTypeLayout;

  public final TextView caTypeTxt;

  public final TextView caWzTxt;

  /**
   * Private: only bind calls it, and only after every argument has passed its null check, so no
   * instance can exist with a missing view.
   */
  private ActivityCheckAddBinding(LinearLayout rootView, EditText adResultEdit,
      EditText caAddressEdit, FrameLayout caCarLayout,
      TextView caCarTxt, ImageView caFhPic, EditText caNameEdit,
      FrameLayout caObjectLayout, TextView caObjectTxt,
      TextView caPeopleTxt, TextView caPhoneTxt, PhotoListView caPhotoView,
      SubmitLayout caSubmitBtn, FrameLayout caTImeLayout,
      TextView caTimeTxt, FrameLayout caTypeLayout, TextView caTypeTxt,
      TextView caWzTxt) {
    this.rootView = rootView;
    this.adResultEdit = adResultEdit;
    this.caAddressEdit = caAddressEdit;
    this.caCarLayout = caCarLayout;
    this.caCarTxt = caCarTxt;
    this.caFhPic = caFhPic;
    this.caNameEdit = caNameEdit;
    this.caObjectLayout = caObjectLayout;
    this.caObjectTxt = caObjectTxt;
    this.caPeopleTxt = caPeopleTxt;
    this.caPhoneTxt = caPhoneTxt;
    this.caPhotoView = caPhotoView;
    this.caSubmitBtn = caSubmitBtn;
    this.caTImeLayout = caTImeLayout;
    this.caTimeTxt = caTimeTxt;
    this.caTypeLayout = caTypeLayout;
    this.caTypeTxt = caTypeTxt;
    this.caWzTxt = caWzTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout attributes
   * against, and the tree stays detached until the caller attaches getRoot() itself.
   */
  public static ActivityCheckAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // params for the root from it while attaching is done below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_check_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookups see the same tree
    // either way.
    return bind(root);
  }

  public static ActivityCheckAddBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // Lookups follow field order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.adResultEdit;
      EditText adResultEdit = (EditText) rootView.findViewById(id);
      if (adResultEdit == null) {
        break missingId;
      }

      id = R.id.caAddressEdit;
      EditText caAddressEdit = (EditText) rootView.findViewById(id);
      if (caAddressEdit == null) {
        break missingId;
      }

      id = R.id.caCarLayout;
      FrameLayout caCarLayout = (FrameLayout) rootView.findViewById(id);
      if (caCarLayout == null) {
        break missingId;
      }

      id = R.id.caCarTxt;
      TextView caCarTxt = (TextView) rootView.findViewById(id);
      if (caCarTxt == null) {
        break missingId;
      }

      id = R.id.caFhPic;
      ImageView caFhPic = (ImageView) rootView.findViewById(id);
      if (caFhPic == null) {
        break missingId;
      }

      id = R.id.caNameEdit;
      EditText caNameEdit = (EditText) rootView.findViewById(id);
      if (caNameEdit == null) {
        break missingId;
      }

      id = R.id.caObjectLayout;
      FrameLayout caObjectLayout = (FrameLayout) rootView.findViewById(id);
      if (caObjectLayout == null) {
        break missingId;
      }

      id = R.id.caObjectTxt;
      TextView caObjectTxt = (TextView) rootView.findViewById(id);
      if (caObjectTxt == null) {
        break missingId;
      }

      id = R.id.caPeopleTxt;
      TextView caPeopleTxt = (TextView) rootView.findViewById(id);
      if (caPeopleTxt == null) {
        break missingId;
      }

      id = R.id.caPhoneTxt;
      TextView caPhoneTxt = (TextView) rootView.findViewById(id);
      if (caPhoneTxt == null) {
        break missingId;
      }

      id = R.id.caPhotoView;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException instead of breaking out.
      PhotoListView caPhotoView = (PhotoListView) rootView.findViewById(id);
      if (caPhotoView == null) {
        break missingId;
      }

      id = R.id.caSubmitBtn;
      SubmitLayout caSubmitBtn = (SubmitLayout) rootView.findViewById(id);
      if (caSubmitBtn == null) {
        break missingId;
      }

      id = R.id.caTImeLayout;
      FrameLayout caTImeLayout = (FrameLayout) rootView.findViewById(id);
      if (caTImeLayout == null) {
        break missingId;
      }

      id = R.id.caTimeTxt;
      TextView caTimeTxt = (TextView) rootView.findViewById(id);
      if (caTimeTxt == null) {
        break missingId;
      }

      id = R.id.caTypeLayout;
      FrameLayout caTypeLayout = (FrameLayout) rootView.findViewById(id);
      if (caTypeLayout == null) {
        break missingId;
      }

      id = R.id.caTypeTxt;
      TextView caTypeTxt = (TextView) rootView.findViewById(id);
      if (caTypeTxt == null) {
        break missingId;
      }

      id = R.id.caWzTxt;
      TextView caWzTxt = (TextView) rootView.findViewById(id);
      if (caWzTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityCheckAddBinding((LinearLayout) rootView, adResultEdit, caAddressEdit,
          caCarLayout, caCarTxt, caFhPic, caNameEdit, caObjectLayout, caObjectTxt, caPeopleTxt,
          caPhoneTxt, caPhotoView, caSubmitBtn, caTImeLayout, caTimeTxt, caTypeLayout, caTypeTxt,
          caWzTxt);
    }
    // Example: if caPhotoView is absent, id still holds R.id.caPhotoView, getResourceName returns
    // a name of the form package:id/caPhotoView, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
