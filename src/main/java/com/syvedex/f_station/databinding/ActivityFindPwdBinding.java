/*
 * Binds the activity_find_pwd layout: a ConstraintLayout root with a SubmitLayout, two EditTexts,
 * a VerificationCodeView, three plain Views and a FrameLayout. bind checks the eight ids in
 * declaration order and only then calls the private constructor, so every field of a returned
 * instance refers to a view found under the root. inflate only adds the optional attach step
 * before delegating to bind.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.widget.other.VerificationCodeView;

import androidx.viewbinding.ViewBinding;

public final class ActivityFindPwdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SubmitLayout findPwdBtn;

  public final EditText findPwdCodeEdit;

  public final VerificationCodeView findPwdCodeView;

  public final EditText findPwdPhoneEdit;

  /**
   * The three plain View fields are typed as View, so their ids may sit on any widget type without
   * a cast failure.
   */
  public final View tFindPwdCodeBg;

  public final View tFindPwdLine1;

  public final View tFindPwdPhoneBg;

  public final FrameLayout tInclude;

  private ActivityFindPwdBinding(ConstraintLayout rootView,
      SubmitLayout findPwdBtn, EditText findPwdCodeEdit,
      VerificationCodeView findPwdCodeView, EditText findPwdPhoneEdit,
      View tFindPwdCodeBg, View tFindPwdLine1, View tFindPwdPhoneBg,
      FrameLayout tInclude) {
    this.rootView = rootView;
    this.findPwdBtn = findPwdBtn;
    this.findPwdCodeEdit = findPwdCodeEdit;
    this.findPwdCodeView = findPwdCodeView;
    this.findPwdPhoneEdit = findPwdPhoneEdit;
    this.tFindPwdCodeBg = tFindPwdCodeBg;
    this.tFindPwdLine1 = tFindPwdLine1;
    this.tFindPwdPhoneBg = tFindPwdPhoneBg;
    this.tInclude = tInclude;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFindPwdBinding inflate(LayoutInflater inflater) {
    // Null parent with false: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityFindPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the layout root, which bind needs; a true
    // flag would return the parent instead.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFindPwdBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.findPwdBtn;
      SubmitLayout findPwdBtn = rootView.findViewById(id);
      if (findPwdBtn == null) {
        break missingId;
      }

      id = R.id.findPwdCodeEdit;
      EditText findPwdCodeEdit = rootView.findViewById(id);
      if (findPwdCodeEdit == null) {
        break missingId;
      }

      // VerificationCodeView comes from the shared library package. The cast to it happens here,
      // so a different view type on this id throws ClassCastException instead of the missing-view
      // error.
      id = R.id.findPwdCodeView;
      VerificationCodeView findPwdCodeView = rootView.findViewById(id);
      if (findPwdCodeView == null) {
        break missingId;
      }

      id = R.id.findPwdPhoneEdit;
      EditText findPwdPhoneEdit = rootView.findViewById(id);
      if (findPwdPhoneEdit == null) {
        break missingId;
      }

      id = R.id.t_find_pwd_codeBg;
      View tFindPwdCodeBg = rootView.findViewById(id);
      if (tFindPwdCodeBg == null) {
        break missingId;
      }

      id = R.id.t_find_pwd_line1;
      View tFindPwdLine1 = rootView.findViewById(id);
      if (tFindPwdLine1 == null) {
        break missingId;
      }

      id = R.id.t_find_pwd_phoneBg;
      View tFindPwdPhoneBg = rootView.findViewById(id);
      if (tFindPwdPhoneBg == null) {
        break missingId;
      }

      id = R.id.t_include;
      FrameLayout tInclude = rootView.findViewById(id);
      if (tInclude == null) {
        break missingId;
      }

      return new ActivityFindPwdBinding((ConstraintLayout) rootView, findPwdBtn, findPwdCodeEdit,
          findPwdCodeView, findPwdPhoneEdit, tFindPwdCodeBg, tFindPwdLine1, tFindPwdPhoneBg,
          tInclude);
    }
    // Example: if findPwdPhoneEdit is absent, the three earlier lookups succeed and id equals
    // R.id.findPwdPhoneEdit. The message then names that id as package:id/findPwdPhoneEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
