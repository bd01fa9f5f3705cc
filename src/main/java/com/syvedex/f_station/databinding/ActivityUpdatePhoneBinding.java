/*
 * Binds the views of the activity_update_phone layout to typed public final fields, so callers can
 * use them without doing their own lookups. Callers either use one of the static inflate methods,
 * which inflate the layout and pass its root to bind, or call bind on a root they already have.
 * bind looks up seven child ids in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every lookup succeeds does it run the private
 * constructor, so a returned binding never holds a null field.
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

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout tInclude;

  public final View tUpdatePhoneCodeBg;

  public final View tUpdatePhonePhoneBg;

  public final SubmitLayout updatePhoneBtn;

  public final EditText updatePhoneCodeEdit;

  public final VerificationCodeView updatePhoneCodeView;

  public final EditText updatePhonePhoneEdit;

  private ActivityUpdatePhoneBinding(ConstraintLayout rootView,
      FrameLayout tInclude, View tUpdatePhoneCodeBg,
      View tUpdatePhonePhoneBg, SubmitLayout updatePhoneBtn,
      EditText updatePhoneCodeEdit, VerificationCodeView updatePhoneCodeView,
      EditText updatePhonePhoneEdit) {
    this.rootView = rootView;
    this.tInclude = tInclude;
    this.tUpdatePhoneCodeBg = tUpdatePhoneCodeBg;
    this.tUpdatePhonePhoneBg = tUpdatePhonePhoneBg;
    this.updatePhoneBtn = updatePhoneBtn;
    this.updatePhoneCodeEdit = updatePhoneCodeEdit;
    this.updatePhoneCodeView = updatePhoneCodeView;
    this.updatePhonePhoneEdit = updatePhonePhoneEdit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // and nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the new root rather than the parent, while a
    // non-null parent still supplies the root's layout params; a true flag with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdatePhoneBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw, with
    // id still holding the lookup that failed. For example, if updatePhoneCodeEdit is absent, the
    // lookups for updatePhoneCodeView and updatePhonePhoneEdit never run.
    missingId: {
      id = R.id.t_include;
      FrameLayout tInclude = rootView.findViewById(id);
      if (tInclude == null) {
        break missingId;
      }

      id = R.id.t_update_phone_codeBg;
      View tUpdatePhoneCodeBg = rootView.findViewById(id);
      if (tUpdatePhoneCodeBg == null) {
        break missingId;
      }

      id = R.id.t_update_phone_phoneBg;
      View tUpdatePhonePhoneBg = rootView.findViewById(id);
      if (tUpdatePhonePhoneBg == null) {
        break missingId;
      }

      id = R.id.updatePhoneBtn;
      SubmitLayout updatePhoneBtn = rootView.findViewById(id);
      if (updatePhoneBtn == null) {
        break missingId;
      }

      id = R.id.updatePhoneCodeEdit;
      EditText updatePhoneCodeEdit = rootView.findViewById(id);
      if (updatePhoneCodeEdit == null) {
        break missingId;
      }

      id = R.id.updatePhoneCodeView;
      VerificationCodeView updatePhoneCodeView = rootView.findViewById(id);
      if (updatePhoneCodeView == null) {
        break missingId;
      }

      id = R.id.updatePhonePhoneEdit;
      EditText updatePhonePhoneEdit = rootView.findViewById(id);
      if (updatePhonePhoneEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all seven lookups have passed.
      return new ActivityUpdatePhoneBinding((ConstraintLayout) rootView, tInclude,
          tUpdatePhoneCodeBg, tUpdatePhonePhoneBg, updatePhoneBtn, updatePhoneCodeEdit,
          updatePhoneCodeView, updatePhonePhoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
