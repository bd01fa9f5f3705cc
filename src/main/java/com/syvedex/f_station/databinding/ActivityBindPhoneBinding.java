/*
 * Binds the activity_bind_phone layout, whose root is a ConstraintLayout, to seven typed fields:
 * plain View, EditText, FrameLayout and the custom SubmitLayout and VerificationCodeView. inflate
 * creates the tree and delegates to bind, which resolves each id in turn and builds the instance
 * only when all seven are present; otherwise it throws naming the first absent id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.widget.other.VerificationCodeView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bindPhoneBg1;

  @NonNull
  public final SubmitLayout bindPhoneBtn;

  @NonNull
  public final View bindPhoneCodeBg;

  @NonNull
  public final EditText bindPhoneCodeEdit;

  /**
   * findViewById casts to this declared type on assignment, so a view of another class under this
   * id throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final VerificationCodeView bindPhoneCodeView;

  @NonNull
  public final FrameLayout bindPhoneI;

  @NonNull
  public final EditText bindPhonePhoneEdit;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bindPhoneBg1,
      @NonNull SubmitLayout bindPhoneBtn, @NonNull View bindPhoneCodeBg,
      @NonNull EditText bindPhoneCodeEdit, @NonNull VerificationCodeView bindPhoneCodeView,
      @NonNull FrameLayout bindPhoneI, @NonNull EditText bindPhonePhoneEdit) {
    this.rootView = rootView;
    this.bindPhoneBg1 = bindPhoneBg1;
    this.bindPhoneBtn = bindPhoneBtn;
    this.bindPhoneCodeBg = bindPhoneCodeBg;
    this.bindPhoneCodeEdit = bindPhoneCodeEdit;
    this.bindPhoneCodeView = bindPhoneCodeView;
    this.bindPhoneI = bindPhoneI;
    this.bindPhonePhoneEdit = bindPhonePhoneEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: with both
    // bindPhoneCodeEdit and bindPhonePhoneEdit absent, id holds bindPhoneCodeEdit's value at the
    // break, since it is checked first.
    missingId: {
      id = R.id.bindPhoneBg1;
      View bindPhoneBg1 = rootView.findViewById(id);
      if (bindPhoneBg1 == null) {
        break missingId;
      }

      id = R.id.bindPhoneBtn;
      SubmitLayout bindPhoneBtn = rootView.findViewById(id);
      if (bindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.bindPhoneCodeBg;
      View bindPhoneCodeBg = rootView.findViewById(id);
      if (bindPhoneCodeBg == null) {
        break missingId;
      }

      id = R.id.bindPhoneCodeEdit;
      EditText bindPhoneCodeEdit = rootView.findViewById(id);
      if (bindPhoneCodeEdit == null) {
        break missingId;
      }

      id = R.id.bindPhoneCodeView;
      VerificationCodeView bindPhoneCodeView = rootView.findViewById(id);
      if (bindPhoneCodeView == null) {
        break missingId;
      }

      id = R.id.bindPhoneI;
      FrameLayout bindPhoneI = rootView.findViewById(id);
      if (bindPhoneI == null) {
        break missingId;
      }

      id = R.id.bindPhonePhoneEdit;
      EditText bindPhonePhoneEdit = rootView.findViewById(id);
      if (bindPhonePhoneEdit == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException here, after all seven lookups have passed.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, bindPhoneBg1, bindPhoneBtn,
          bindPhoneCodeBg, bindPhoneCodeEdit, bindPhoneCodeView, bindPhoneI, bindPhonePhoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name from getResourceName, such as package:id/bindPhoneBtn, not
    // just the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
