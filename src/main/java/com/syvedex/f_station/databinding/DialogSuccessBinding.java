/*
 * Binds the five views of the dialog_success layout, whose root is a LinearLayout, to typed final
 * fields. bind checks each id in a fixed order and returns a binding only when all are present.
 * The inflate overloads build the tree first and then call bind, so either path yields the same
 * fields. A missing view surfaces at once as a NullPointerException naming its id, never later as
 * a null field.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class DialogSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout return type, so callers can use it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogApplyBtn;

  @NonNull
  public final TextView dialogApplyContent2Txt;

  @NonNull
  public final TextView dialogApplyContentTxt;

  @NonNull
  public final ImageView dialogApplyPic;

  @NonNull
  public final TextView dialogApplyTitleTxt;

  private DialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogApplyBtn,
      @NonNull TextView dialogApplyContent2Txt, @NonNull TextView dialogApplyContentTxt,
      @NonNull ImageView dialogApplyPic, @NonNull TextView dialogApplyTitleTxt) {
    this.rootView = rootView;
    this.dialogApplyBtn = dialogApplyBtn;
    this.dialogApplyContent2Txt = dialogApplyContent2Txt;
    this.dialogApplyContentTxt = dialogApplyContentTxt;
    this.dialogApplyPic = dialogApplyPic;
    this.dialogApplyTitleTxt = dialogApplyTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns this layout's root; attaching happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dialogApplyBtn;
      TextView dialogApplyBtn = rootView.findViewById(id);
      if (dialogApplyBtn == null) {
        break missingId;
      }

      id = R.id.dialogApplyContent2Txt;
      TextView dialogApplyContent2Txt = rootView.findViewById(id);
      if (dialogApplyContent2Txt == null) {
        break missingId;
      }

      id = R.id.dialogApplyContentTxt;
      TextView dialogApplyContentTxt = rootView.findViewById(id);
      if (dialogApplyContentTxt == null) {
        break missingId;
      }

      id = R.id.dialogApplyPic;
      ImageView dialogApplyPic = rootView.findViewById(id);
      if (dialogApplyPic == null) {
        break missingId;
      }

      id = R.id.dialogApplyTitleTxt;
      TextView dialogApplyTitleTxt = rootView.findViewById(id);
      if (dialogApplyTitleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogSuccessBinding((LinearLayout) rootView, dialogApplyBtn,
          dialogApplyContent2Txt, dialogApplyContentTxt, dialogApplyPic, dialogApplyTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if dialogApplyContent2Txt is found but dialogApplyContentTxt is not, id was
    // just set to the latter, so the message names it and not any later view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
