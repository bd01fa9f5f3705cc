/*
 * Binds the dialog_app_new layout to typed fields: inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind looks up eight views by id in field order: a ProgressBar,
 * a LinearLayout, three SuperTextViews and three TextViews. It stores them with the LinearLayout
 * root through the private constructor. The first id that is not found stops the lookups and
 * becomes a NullPointerException naming that id, so an instance exists only when all eight views
 * are present.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAppNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dialogAppNewBar;

  @NonNull
  public final LinearLayout dialogAppNewBarLayout;

  @NonNull
  public final SuperTextView dialogAppNewBtn;

  @NonNull
  public final TextView dialogAppNewMsgTxt;

  @NonNull
  public final SuperTextView dialogAppNewReStart;

  @NonNull
  public final TextView dialogAppNewSpeedTxt;

  @NonNull
  public final TextView dialogAppNewUpdateTxt;

  @NonNull
  public final SuperTextView dialogAppNewVersionTxt;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before
   * calling it.
   */
  private DialogAppNewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dialogAppNewBar, @NonNull LinearLayout dialogAppNewBarLayout,
      @NonNull SuperTextView dialogAppNewBtn, @NonNull TextView dialogAppNewMsgTxt,
      @NonNull SuperTextView dialogAppNewReStart, @NonNull TextView dialogAppNewSpeedTxt,
      @NonNull TextView dialogAppNewUpdateTxt, @NonNull SuperTextView dialogAppNewVersionTxt) {
    this.rootView = rootView;
    this.dialogAppNewBar = dialogAppNewBar;
    this.dialogAppNewBarLayout = dialogAppNewBarLayout;
    this.dialogAppNewBtn = dialogAppNewBtn;
    this.dialogAppNewMsgTxt = dialogAppNewMsgTxt;
    this.dialogAppNewReStart = dialogAppNewReStart;
    this.dialogAppNewSpeedTxt = dialogAppNewSpeedTxt;
    this.dialogAppNewUpdateTxt = dialogAppNewUpdateTxt;
    this.dialogAppNewVersionTxt = dialogAppNewVersionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout parameters, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the view that
      // failed.
      id = R.id.dialog_app_new_bar;
      ProgressBar dialogAppNewBar = rootView.findViewById(id);
      if (dialogAppNewBar == null) {
        break missingId;
      }

      id = R.id.dialog_app_new_barLayout;
      LinearLayout dialogAppNewBarLayout = rootView.findViewById(id);
      if (dialogAppNewBarLayout == null) {
        break missingId;
      }

      id = R.id.dialog_app_new_Btn;
      SuperTextView dialogAppNewBtn = rootView.findViewById(id);
      if (dialogAppNewBtn == null) {
        break missingId;
      }

      id = R.id.dialog_app_new_msgTxt;
      TextView dialogAppNewMsgTxt = rootView.findViewById(id);
      if (dialogAppNewMsgTxt == null) {
        break missingId;
      }

      id = R.id.dialog_app_new_reStart;
      SuperTextView dialogAppNewReStart = rootView.findViewById(id);
      if (dialogAppNewReStart == null) {
        break missingId;
      }

      id = R.id.dialog_app_new_speedTxt;
      TextView dialogAppNewSpeedTxt = rootView.findViewById(id);
      if (dialogAppNewSpeedTxt == null) {
        break missingId;
      }

      id = R.id.dialog_app_new_updateTxt;
      TextView dialogAppNewUpdateTxt = rootView.findViewById(id);
      if (dialogAppNewUpdateTxt == null) {
        break missingId;
      }

      id = R.id.dialog_app_new_versionTxt;
      SuperTextView dialogAppNewVersionTxt = rootView.findViewById(id);
      if (dialogAppNewVersionTxt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; three are SuperTextView and three
      // TextView, so swapping two of one type still compiles but stores the wrong views. The cast
      // also needs a LinearLayout root, or it throws ClassCastException.
      return new DialogAppNewBinding((LinearLayout) rootView, dialogAppNewBar, dialogAppNewBarLayout,
          dialogAppNewBtn, dialogAppNewMsgTxt, dialogAppNewReStart, dialogAppNewSpeedTxt,
          dialogAppNewUpdateTxt, dialogAppNewVersionTxt);
    }
    // For example, if the first six views are found but dialog_app_new_updateTxt is missing, id
    // holds R.id.dialog_app_new_updateTxt, the message names it, and dialog_app_new_versionTxt is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
