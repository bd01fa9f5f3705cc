/*
 * Binds the activity_find_pwd2 layout under a ConstraintLayout root: a SubmitLayout, an ImageView,
 * an EditText, a plain View and a FrameLayout. inflate creates the tree, and bind resolves the
 * five ids in order. It returns an instance only when all exist and otherwise throws with the
 * first absent id's name.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityFindPwd2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SubmitLayout findPwd2Btn;

  public final ImageView findPwd2LookPic;

  public final EditText findPwd2PwdEdit;

  /**
   * Typed as plain View, so any widget with this id is accepted; its field name is the camel-case
   * form of the id t_find_pwd2_pwdBg.
   */
  public final View tFindPwd2PwdBg;

  /**
   * Bound from id t_include, which ActivityFindPwdBinding also uses; each binding searches only
   * its own root, so the shared id does not clash.
   */
  public final FrameLayout tInclude;

  private ActivityFindPwd2Binding(ConstraintLayout rootView,
      SubmitLayout findPwd2Btn, ImageView findPwd2LookPic,
      EditText findPwd2PwdEdit, View tFindPwd2PwdBg,
      FrameLayout tInclude) {
    this.rootView = rootView;
    this.findPwd2Btn = findPwd2Btn;
    this.findPwd2LookPic = findPwd2LookPic;
    this.findPwd2PwdEdit = findPwd2PwdEdit;
    this.tFindPwd2PwdBg = tFindPwd2PwdBg;
    this.tInclude = tInclude;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFindPwd2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFindPwd2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind receive and cast this layout's own ConstraintLayout
    // root. addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_pwd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFindPwd2Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.findPwd2Btn;
      SubmitLayout findPwd2Btn = rootView.findViewById(id);
      if (findPwd2Btn == null) {
        break missingId;
      }

      id = R.id.findPwd2LookPic;
      ImageView findPwd2LookPic = rootView.findViewById(id);
      if (findPwd2LookPic == null) {
        break missingId;
      }

      id = R.id.findPwd2PwdEdit;
      EditText findPwd2PwdEdit = rootView.findViewById(id);
      if (findPwd2PwdEdit == null) {
        break missingId;
      }

      id = R.id.t_find_pwd2_pwdBg;
      View tFindPwd2PwdBg = rootView.findViewById(id);
      if (tFindPwd2PwdBg == null) {
        break missingId;
      }

      id = R.id.t_include;
      FrameLayout tInclude = rootView.findViewById(id);
      if (tInclude == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityFindPwd2Binding((ConstraintLayout) rootView, findPwd2Btn,
          findPwd2LookPic, findPwd2PwdEdit, tFindPwd2PwdBg, tInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
