/*
 * Holds typed references to the views of the activity_danger_add layout, so callers reach them as
 * fields instead of looking them up by id. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind can also be called directly on a tree that is already
 * inflated. bind finds each of the 23 child views by id and hands them, with the root, to the
 * private constructor, so a binding exists only when every view was found. All fields are final,
 * so an instance keeps the views found at bind time for its whole life.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.photo.PhotoListView;
import com.syvedex.fs_lib.widget.basic.NestedEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this concrete layout.
 */
public final class ActivityDangerAddBinding implements ViewBinding {
  /**
   * This is the root of the layout. bind casts the view it receives to LinearLayout only after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view whose id has the same name, cast in bind to the declared
   * type. A view of a different class under that id makes bind throw ClassCastException instead of
   * returning.
   */
  @NonNull
  public final EditText daAddressEdit;

  @NonNull
  public final ImageView daClearPic;

  @NonNull
  public final RadioGroup daGroup;

  @NonNull
  public final FrameLayout daObjecLayout;

  @NonNull
  public final TextView daObjectTxt;

  @NonNull
  public final TextView daPeopleTxt;

  @NonNull
  public final TextView daPhoneTxt;

  @NonNull
  public final PhotoListView daPhotoView;

  @NonNull
  public final RadioButton daRadio1;

  @NonNull
  public final RadioButton daRadio2;

  @NonNull
  public final NestedEditText daResultEdit;

  @NonNull
  public final FrameLayout daSourceLayout;

  @NonNull
  public final TextView daSourceTxt;

  @NonNull
  public final SubmitLayout daSubmitBtn;

  @NonNull
  public final FrameLayout daTimeLayout;

  @NonNull
  public final TextView daTimeTxt;

  @NonNull
  public final FrameLayout daTypeLayout;

  @NonNull
  public final TextView daTypeTxt;

  @NonNull
  public final TextView daWzTxt;

  @NonNull
  public final EditText daXqEdit;

  @NonNull
  public final FrameLayout daXqLayout;

  @NonNull
  public final LinearLayout daXqLayout2;

  @NonNull
  public final TextView daXqTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDangerAddBinding(@NonNull LinearLayout rootView, @NonNull EditText daAddressEdit,
      @NonNull ImageView daClearPic, @NonNull RadioGroup daGroup,
      @NonNull FrameLayout daObjecLayout, @NonNull TextView daObjectTxt,
      @NonNull TextView daPeopleTxt, @NonNull TextView daPhoneTxt,
      @NonNull PhotoListView daPhotoView, @NonNull RadioButton daRadio1,
      @NonNull RadioButton daRadio2, @NonNull NestedEditText daResultEdit,
      @NonNull FrameLayout daSourceLayout, @NonNull TextView daSourceTxt,
      @NonNull SubmitLayout daSubmitBtn, @NonNull FrameLayout daTimeLayout,
      @NonNull TextView daTimeTxt, @NonNull FrameLayout daTypeLayout, @NonNull TextView daTypeTxt,
      @NonNull TextView daWzTxt, @NonNull EditText daXqEdit, @NonNull FrameLayout daXqLayout,
      @NonNull LinearLayout daXqLayout2, @NonNull TextView daXqTxt) {
    this.rootView = rootView;
    this.daAddressEdit = daAddressEdit;
    this.daClearPic = daClearPic;
    this.daGroup = daGroup;
    this.daObjecLayout = daObjecLayout;
    this.daObjectTxt = daObjectTxt;
    this.daPeopleTxt = daPeopleTxt;
    this.daPhoneTxt = daPhoneTxt;
    this.daPhotoView = daPhotoView;
    this.daRadio1 = daRadio1;
    this.daRadio2 = daRadio2;
    this.daResultEdit = daResultEdit;
    this.daSourceLayout = daSourceLayout;
    this.daSourceTxt = daSourceTxt;
    this.daSubmitBtn = daSubmitBtn;
    this.daTimeLayout = daTimeLayout;
    this.daTimeTxt = daTimeTxt;
    this.daTypeLayout = daTypeLayout;
    this.daTypeTxt = daTypeTxt;
    this.daWzTxt = daWzTxt;
    this.daXqEdit = daXqEdit;
    this.daXqLayout = daXqLayout;
    this.daXqLayout2 = daXqLayout2;
    this.daXqTxt = daXqTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout_ attributes on the layout's root that need a
   * parent are not turned into layout params.
   */
  @NonNull
  public static ActivityDangerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. Passing parent still lets the root's
    // layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_danger_add, parent, false);
    // Attaching is done here by hand instead. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids. findViewById searches the root and its
   * descendants, so the views may sit at any depth. If an id occurs more than once, only one of
   * those views is bound.
   */
  @NonNull
  public static ActivityDangerAddBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, which keeps one throw site for all 23 lookups.
    missingId: {
      // Each step sets id before its lookup, and the checks stop at the first null, so only the
      // first missing view in this order is reported. For example, if daRadio1 and daXqTxt were
      // both absent, the message would name daRadio1 alone.
      id = R.id.daAddressEdit;
      EditText daAddressEdit = (EditText) rootView.findViewById(id);
      if (daAddressEdit == null) {
        break missingId;
      }

      id = R.id.daClearPic;
      ImageView daClearPic = (ImageView) rootView.findViewById(id);
      if (daClearPic == null) {
        break missingId;
      }

      id = R.id.daGroup;
      RadioGroup daGroup = (RadioGroup) rootView.findViewById(id);
      if (daGroup == null) {
        break missingId;
      }

      id = R.id.daObjecLayout;
      FrameLayout daObjecLayout = (FrameLayout) rootView.findViewById(id);
      if (daObjecLayout == null) {
        break missingId;
      }

      id = R.id.daObjectTxt;
      TextView daObjectTxt = (TextView) rootView.findViewById(id);
      if (daObjectTxt == null) {
        break missingId;
      }

      id = R.id.daPeopleTxt;
      TextView daPeopleTxt = (TextView) rootView.findViewById(id);
      if (daPeopleTxt == null) {
        break missingId;
      }

      id = R.id.daPhoneTxt;
      TextView daPhoneTxt = (TextView) rootView.findViewById(id);
      if (daPhoneTxt == null) {
        break missingId;
      }

      id = R.id.daPhotoView;
      PhotoListView daPhotoView = (PhotoListView) rootView.findViewById(id);
      if (daPhotoView == null) {
        break missingId;
      }

      id = R.id.daRadio1;
      RadioButton daRadio1 = (RadioButton) rootView.findViewById(id);
      if (daRadio1 == null) {
        break missingId;
      }

      id = R.id.daRadio2;
      RadioButton daRadio2 = (RadioButton) rootView.findViewById(id);
      if (daRadio2 == null) {
        break missingId;
      }

      id = R.id.daResultEdit;
      NestedEditText daResultEdit = (NestedEditText) rootView.findViewById(id);
      if (daResultEdit == null) {
        break missingId;
      }

      id = R.id.daSourceLayout;
      FrameLayout daSourceLayout = (FrameLayout) rootView.findViewById(id);
      if (daSourceLayout == null) {
        break missingId;
      }

      id = R.id.daSourceTxt;
      TextView daSourceTxt = (TextView) rootView.findViewById(id);
      if (daSourceTxt == null) {
        break missingId;
      }

      id = R.id.daSubmitBtn;
      SubmitLayout daSubmitBtn = (SubmitLayout) rootView.findViewById(id);
      if (daSubmitBtn == null) {
        break missingId;
      }

      id = R.id.daTimeLayout;
      FrameLayout daTimeLayout = (FrameLayout) rootView.findViewById(id);
      if (daTimeLayout == null) {
        break missingId;
      }

      id = R.id.daTimeTxt;
      TextView daTimeTxt = (TextView) rootView.findViewById(id);
      if (daTimeTxt == null) {
        break missingId;
      }

      id = R.id.daTypeLayout;
      FrameLayout daTypeLayout = (FrameLayout) rootView.findViewById(id);
      if (daTypeLayout == null) {
        break missingId;
      }

      id = R.id.daTypeTxt;
      TextView daTypeTxt = (TextView) rootView.findViewById(id);
      if (daTypeTxt == null) {
        break missingId;
      }

      id = R.id.daWzTxt;
      TextView daWzTxt = (TextView) rootView.findViewById(id);
      if (daWzTxt == null) {
        break missingId;
      }

      id = R.id.daXqEdit;
      EditText daXqEdit = (EditText) rootView.findViewById(id);
      if (daXqEdit == null) {
        break missingId;
      }

      id = R.id.daXqLayout;
      FrameLayout daXqLayout = (FrameLayout) rootView.findViewById(id);
      if (daXqLayout == null) {
        break missingId;
      }

      id = R.id.daXqLayout2;
      LinearLayout daXqLayout2 = (LinearLayout) rootView.findViewById(id);
      if (daXqLayout2 == null) {
        break missingId;
      }

      id = R.id.daXqTxt;
      TextView daXqTxt = (TextView) rootView.findViewById(id);
      if (daXqTxt == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new ActivityDangerAddBinding((LinearLayout) rootView, daAddressEdit, daClearPic,
          daGroup, daObjecLayout, daObjectTxt, daPeopleTxt, daPhoneTxt, daPhotoView, daRadio1,
          daRadio2, daResultEdit, daSourceLayout, daSourceTxt, daSubmitBtn, daTimeLayout,
          daTimeTxt, daTypeLayout, daTypeTxt, daWzTxt, daXqEdit, daXqLayout, daXqLayout2, daXqTxt);
    }
    // This turns the numeric id into its package:type/name form, such as
    // com.syvedex.f_station:id/daXqTxt, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need not declare it. Because it is thrown before
    // any binding is built, a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
