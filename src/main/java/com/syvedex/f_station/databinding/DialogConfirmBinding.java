/*
 * Binds the dialog_confirm layout: inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up four TextViews by id, two labelled as buttons and two as text,
 * and keeps them with the LinearLayout root. Any missing id stops the lookups and makes bind throw
 * a NullPointerException naming that id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConfirmCancelBtn;

  @NonNull
  public final TextView dialogConfirmContentTxt;

  @NonNull
  public final TextView dialogConfirmDownBtn;

  @NonNull
  public final TextView dialogConfirmTitleTxt;

  /**
   * All four parameters are TextView, so the compiler cannot catch arguments passed out of order;
   * bind must pass them in this declared order.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConfirmCancelBtn, @NonNull TextView dialogConfirmContentTxt,
      @NonNull TextView dialogConfirmDownBtn, @NonNull TextView dialogConfirmTitleTxt) {
    this.rootView = rootView;
    this.dialogConfirmCancelBtn = dialogConfirmCancelBtn;
    this.dialogConfirmContentTxt = dialogConfirmContentTxt;
    this.dialogConfirmDownBtn = dialogConfirmDownBtn;
    this.dialogConfirmTitleTxt = dialogConfirmTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and addView
    // below throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogConfirmCancelBtn;
      TextView dialogConfirmCancelBtn = rootView.findViewById(id);
      if (dialogConfirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogConfirmContentTxt;
      TextView dialogConfirmContentTxt = rootView.findViewById(id);
      if (dialogConfirmContentTxt == null) {
        break missingId;
      }

      id = R.id.dialogConfirmDownBtn;
      TextView dialogConfirmDownBtn = rootView.findViewById(id);
      if (dialogConfirmDownBtn == null) {
        break missingId;
      }

      id = R.id.dialogConfirmTitleTxt;
      TextView dialogConfirmTitleTxt = rootView.findViewById(id);
      if (dialogConfirmTitleTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, failing with ClassCastException otherwise.
      return new DialogConfirmBinding((LinearLayout) rootView, dialogConfirmCancelBtn,
          dialogConfirmContentTxt, dialogConfirmDownBtn, dialogConfirmTitleTxt);
    }
    // For example, if the cancel and content views are found but dialogConfirmDownBtn is not, id
    // holds R.id.dialogConfirmDownBtn and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
