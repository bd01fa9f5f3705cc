/*
 * Binds the dialog_train_vip layout, a LinearLayout root plus two TextViews held in final fields.
 * Both inflate overloads end in bind. bind also works on a view inflated elsewhere, as long as
 * that view holds both ids and is itself a LinearLayout.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class DialogTrainVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTVCancelBtn;

  @NonNull
  public final TextView dialogTVDownBtn;

  private DialogTrainVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTVCancelBtn, @NonNull TextView dialogTVDownBtn) {
    this.rootView = rootView;
    this.dialogTVCancelBtn = dialogTVCancelBtn;
    this.dialogTVDownBtn = dialogTVDownBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_train_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainVipBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // dialogTVCancelBtn is checked before dialogTVDownBtn, so if both are missing the error
      // names dialogTVCancelBtn.
      id = R.id.dialogTVCancelBtn;
      TextView dialogTVCancelBtn = rootView.findViewById(id);
      if (dialogTVCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogTVDownBtn;
      TextView dialogTVDownBtn = rootView.findViewById(id);
      if (dialogTVDownBtn == null) {
        break missingId;
      }

      return new DialogTrainVipBinding((LinearLayout) rootView, dialogTVCancelBtn, dialogTVDownBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so no field of an instance
    // is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
