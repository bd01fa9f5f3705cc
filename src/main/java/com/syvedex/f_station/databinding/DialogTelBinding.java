/*
 * Binds the two TextViews of the dialog_tel layout under a LinearLayout root. inflate creates the
 * tree and defers to bind, which resolves both ids in order. bind builds the binding only if
 * neither view is missing; otherwise it throws a NullPointerException naming the first one absent.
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

public final class DialogTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTelCallBtn;

  @NonNull
  public final TextView dialogTelCancelBtn;

  private DialogTelBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTelCallBtn,
      @NonNull TextView dialogTelCancelBtn) {
    this.rootView = rootView;
    this.dialogTelCallBtn = dialogTelCallBtn;
    this.dialogTelCancelBtn = dialogTelCancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view as the layout root even when a parent is
    // given; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_tel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dialogTelCallBtn;
      TextView dialogTelCallBtn = rootView.findViewById(id);
      if (dialogTelCallBtn == null) {
        break missingId;
      }

      id = R.id.dialogTelCancelBtn;
      TextView dialogTelCancelBtn = rootView.findViewById(id);
      if (dialogTelCancelBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTelBinding((LinearLayout) rootView, dialogTelCallBtn, dialogTelCancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
