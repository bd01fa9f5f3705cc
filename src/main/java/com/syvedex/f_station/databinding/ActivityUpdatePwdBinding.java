/*
 * Binds the activity_update_pwd layout, which has a ConstraintLayout root, to five public final
 * fields. The inflate methods inflate the layout and pass the root to bind. bind checks each id in
 * order, throws at the first one it does not find, and constructs the binding only when all five
 * exist.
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

public final class ActivityUpdatePwdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout tInclude;

  public final View tUpdatePwdCodeBg;

  public final SubmitLayout updatePwdBtn;

  public final EditText updatePwdCodeEdit;

  public final VerificationCodeView updatePwdCodeView;

  private ActivityUpdatePwdBinding(ConstraintLayout rootView,
      FrameLayout tInclude, View tUpdatePwdCodeBg,
      SubmitLayout updatePwdBtn, EditText updatePwdCodeEdit,
      VerificationCodeView updatePwdCodeView) {
    this.rootView = rootView;
    this.tInclude = tInclude;
    this.tUpdatePwdCodeBg = tUpdatePwdCodeBg;
    this.updatePwdBtn = updatePwdBtn;
    this.updatePwdCodeEdit = updatePwdCodeEdit;
    this.updatePwdCodeView = updatePwdCodeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the return value as the inflated
    // root while still letting parent supply its layout params; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdatePwdBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.t_include;
      FrameLayout tInclude = rootView.findViewById(id);
      if (tInclude == null) {
        break missingId;
      }

      id = R.id.t_update_pwd_codeBg;
      View tUpdatePwdCodeBg = rootView.findViewById(id);
      if (tUpdatePwdCodeBg == null) {
        break missingId;
      }

      id = R.id.updatePwdBtn;
      SubmitLayout updatePwdBtn = rootView.findViewById(id);
      if (updatePwdBtn == null) {
        break missingId;
      }

      id = R.id.updatePwdCodeEdit;
      EditText updatePwdCodeEdit = rootView.findViewById(id);
      if (updatePwdCodeEdit == null) {
        break missingId;
      }

      id = R.id.updatePwdCodeView;
      VerificationCodeView updatePwdCodeView = rootView.findViewById(id);
      if (updatePwdCodeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child id was found.
      return new ActivityUpdatePwdBinding((ConstraintLayout) rootView, tInclude, tUpdatePwdCodeBg,
          updatePwdBtn, updatePwdCodeEdit, updatePwdCodeView);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // names the missing view; for example, a layout without the button yields a name ending in
    // id/updatePwdBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
