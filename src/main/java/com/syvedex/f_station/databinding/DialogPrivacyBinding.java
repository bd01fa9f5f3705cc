/*
 * Binds the four views of the dialog_privacy layout to typed final fields under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind, which looks up each id in turn. bind
 * constructs the binding only when all four are found; otherwise the first id that comes back null
 * is reported in a NullPointerException.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPrivacyCancelTxt;

  @NonNull
  public final TextView dialogPrivacyContentTxt;

  @NonNull
  public final SubmitTextView dialogPrivacyDownTxt;

  @NonNull
  public final SuperTextView dialogPrivacyTitleTxt;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPrivacyCancelTxt, @NonNull TextView dialogPrivacyContentTxt,
      @NonNull SubmitTextView dialogPrivacyDownTxt, @NonNull SuperTextView dialogPrivacyTitleTxt) {
    this.rootView = rootView;
    this.dialogPrivacyCancelTxt = dialogPrivacyCancelTxt;
    this.dialogPrivacyContentTxt = dialogPrivacyContentTxt;
    this.dialogPrivacyDownTxt = dialogPrivacyDownTxt;
    this.dialogPrivacyTitleTxt = dialogPrivacyTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value as
    // this layout's root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dialogPrivacyCancelTxt;
      TextView dialogPrivacyCancelTxt = rootView.findViewById(id);
      if (dialogPrivacyCancelTxt == null) {
        break missingId;
      }

      id = R.id.dialogPrivacyContentTxt;
      TextView dialogPrivacyContentTxt = rootView.findViewById(id);
      if (dialogPrivacyContentTxt == null) {
        break missingId;
      }

      id = R.id.dialogPrivacyDownTxt;
      // The element with this id in the layout must be a SubmitTextView or a subclass, or the
      // assignment from findViewById's generic result throws ClassCastException.
      SubmitTextView dialogPrivacyDownTxt = rootView.findViewById(id);
      if (dialogPrivacyDownTxt == null) {
        break missingId;
      }

      id = R.id.dialogPrivacyTitleTxt;
      SuperTextView dialogPrivacyTitleTxt = rootView.findViewById(id);
      if (dialogPrivacyTitleTxt == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((ConstraintLayout) rootView, dialogPrivacyCancelTxt,
          dialogPrivacyContentTxt, dialogPrivacyDownTxt, dialogPrivacyTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName; for example, when only the title view is
    // absent, the name ends in id/dialogPrivacyTitleTxt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
