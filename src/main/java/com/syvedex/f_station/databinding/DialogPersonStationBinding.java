/*
 * Binds the views of the dialog_person_station layout, whose root is a ConstraintLayout, to typed
 * final fields so callers reach them without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves eleven ids with findViewById in a fixed
 * order and passes them, with the root, to the private constructor. A lookup that returns null
 * stops bind with a NullPointerException naming the first absent id in that order, so an instance
 * exists only once every field has a view.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

public final class DialogPersonStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPSAddressTxt;

  @NonNull
  public final TextView dialogPSCancelBtn;

  @NonNull
  public final SuperTextView dialogPSLab1;

  @NonNull
  public final LinearLayout dialogPSLayout1;

  @NonNull
  public final LinearLayout dialogPSLayout2;

  @NonNull
  public final LinearLayout dialogPSLayout3;

  @NonNull
  public final View dialogPSLine3;

  @NonNull
  public final TextView dialogPSNameTxt;

  @NonNull
  public final ShapeableImageView dialogPSPic;

  @NonNull
  public final TextView dialogPSTelBtn;

  @NonNull
  public final TextView dialogPSTelTxt;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded; the arguments arrive in the same order as those lookups.
   */
  private DialogPersonStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPSAddressTxt, @NonNull TextView dialogPSCancelBtn,
      @NonNull SuperTextView dialogPSLab1, @NonNull LinearLayout dialogPSLayout1,
      @NonNull LinearLayout dialogPSLayout2, @NonNull LinearLayout dialogPSLayout3,
      @NonNull View dialogPSLine3, @NonNull TextView dialogPSNameTxt,
      @NonNull ShapeableImageView dialogPSPic, @NonNull TextView dialogPSTelBtn,
      @NonNull TextView dialogPSTelTxt) {
    this.rootView = rootView;
    this.dialogPSAddressTxt = dialogPSAddressTxt;
    this.dialogPSCancelBtn = dialogPSCancelBtn;
    this.dialogPSLab1 = dialogPSLab1;
    this.dialogPSLayout1 = dialogPSLayout1;
    this.dialogPSLayout2 = dialogPSLayout2;
    this.dialogPSLayout3 = dialogPSLayout3;
    this.dialogPSLine3 = dialogPSLine3;
    this.dialogPSNameTxt = dialogPSNameTxt;
    this.dialogPSPic = dialogPSPic;
    this.dialogPSTelBtn = dialogPSTelBtn;
    this.dialogPSTelTxt = dialogPSTelTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // always done in the next step. Inflating with attach set to true would return the parent
    // rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_person_station, parent, false);
    if (attachToParent) {
      // Despite the Nullable mark, parent must be non-null whenever attachToParent is true; a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonStationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // When several views are missing, only the first one in this sequence is reported.
      id = R.id.dialogPSAddressTxt;
      TextView dialogPSAddressTxt = rootView.findViewById(id);
      if (dialogPSAddressTxt == null) {
        break missingId;
      }

      id = R.id.dialogPSCancelBtn;
      TextView dialogPSCancelBtn = rootView.findViewById(id);
      if (dialogPSCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogPSLab1;
      SuperTextView dialogPSLab1 = rootView.findViewById(id);
      if (dialogPSLab1 == null) {
        break missingId;
      }

      id = R.id.dialogPSLayout1;
      LinearLayout dialogPSLayout1 = rootView.findViewById(id);
      if (dialogPSLayout1 == null) {
        break missingId;
      }

      id = R.id.dialogPSLayout2;
      LinearLayout dialogPSLayout2 = rootView.findViewById(id);
      if (dialogPSLayout2 == null) {
        break missingId;
      }

      id = R.id.dialogPSLayout3;
      LinearLayout dialogPSLayout3 = rootView.findViewById(id);
      if (dialogPSLayout3 == null) {
        break missingId;
      }

      id = R.id.dialogPSLine3;
      View dialogPSLine3 = rootView.findViewById(id);
      if (dialogPSLine3 == null) {
        break missingId;
      }

      id = R.id.dialogPSNameTxt;
      TextView dialogPSNameTxt = rootView.findViewById(id);
      if (dialogPSNameTxt == null) {
        break missingId;
      }

      id = R.id.dialogPSPic;
      ShapeableImageView dialogPSPic = rootView.findViewById(id);
      if (dialogPSPic == null) {
        break missingId;
      }

      id = R.id.dialogPSTelBtn;
      TextView dialogPSTelBtn = rootView.findViewById(id);
      if (dialogPSTelBtn == null) {
        break missingId;
      }

      id = R.id.dialogPSTelTxt;
      TextView dialogPSTelTxt = rootView.findViewById(id);
      if (dialogPSTelTxt == null) {
        break missingId;
      }

      // The cast holds only while the layout's top element is a ConstraintLayout; bind called on
      // any other view throws ClassCastException here.
      return new DialogPersonStationBinding((ConstraintLayout) rootView, dialogPSAddressTxt,
          dialogPSCancelBtn, dialogPSLab1, dialogPSLayout1, dialogPSLayout2, dialogPSLayout3,
          dialogPSLine3, dialogPSNameTxt, dialogPSPic, dialogPSTelBtn, dialogPSTelTxt);
    }
    // Reached only through a break, when id still holds the lookup that just failed. For example,
    // if only dialogPSPic is absent, the message is "Missing required view with ID: " followed by
    // the full resource name ending in id/dialogPSPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
