/*
 * Binds the dialog_permissioin_reason layout: inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up two TextViews, a SubmitTextView and a SuperTextView
 * by id, in field order, and keeps them with the LinearLayout root. Any missing id stops the
 * lookups and makes bind throw a NullPointerException naming that id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissioinReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPrCancelTxt;

  @NonNull
  public final TextView dialogPrContentTxt;

  @NonNull
  public final SubmitTextView dialogPrDownTxt;

  @NonNull
  public final SuperTextView dialogPrTitleTxt;

  /**
   * Private, so instances come only from bind; the two TextView parameters share a type, so their
   * order is not checked by the compiler.
   */
  private DialogPermissioinReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPrCancelTxt, @NonNull TextView dialogPrContentTxt,
      @NonNull SubmitTextView dialogPrDownTxt, @NonNull SuperTextView dialogPrTitleTxt) {
    this.rootView = rootView;
    this.dialogPrCancelTxt = dialogPrCancelTxt;
    this.dialogPrContentTxt = dialogPrContentTxt;
    this.dialogPrDownTxt = dialogPrDownTxt;
    this.dialogPrTitleTxt = dialogPrTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissioinReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissioinReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and addView
    // below throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permissioin_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissioinReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_pr_cancelTxt;
      TextView dialogPrCancelTxt = rootView.findViewById(id);
      if (dialogPrCancelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_pr_contentTxt;
      TextView dialogPrContentTxt = rootView.findViewById(id);
      if (dialogPrContentTxt == null) {
        break missingId;
      }

      id = R.id.dialog_pr_downTxt;
      SubmitTextView dialogPrDownTxt = rootView.findViewById(id);
      if (dialogPrDownTxt == null) {
        break missingId;
      }

      id = R.id.dialog_pr_titleTxt;
      SuperTextView dialogPrTitleTxt = rootView.findViewById(id);
      if (dialogPrTitleTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, failing with ClassCastException otherwise.
      return new DialogPermissioinReasonBinding((LinearLayout) rootView, dialogPrCancelTxt,
          dialogPrContentTxt, dialogPrDownTxt, dialogPrTitleTxt);
    }
    // For example, if the cancel and content views are found but dialog_pr_downTxt is not, id
    // holds R.id.dialog_pr_downTxt and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
