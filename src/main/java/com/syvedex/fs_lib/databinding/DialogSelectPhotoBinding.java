/*
 * Inflates or wraps the dialog_select_photo layout and holds its root LinearLayout and three
 * TextViews. Construction goes only through bind, which looks up the children by ID, so a holder
 * never has a null field. Click handling and text are left to whoever owns the holder.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.fs_lib.R;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSpCameraTxt;

  @NonNull
  public final TextView dialogSpCancelTxt;

  @NonNull
  public final TextView dialogSpPhotoTxt;

  /**
   * Receives views that bind has already checked; it does no lookup of its own.
   */
  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSpCameraTxt, @NonNull TextView dialogSpCancelTxt,
      @NonNull TextView dialogSpPhotoTxt) {
    this.rootView = rootView;
    this.dialogSpCameraTxt = dialogSpCameraTxt;
    this.dialogSpCancelTxt = dialogSpCancelTxt;
    this.dialogSpPhotoTxt = dialogSpPhotoTxt;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens on the next step
    // and only on request, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run camera, cancel, photo, and the first null ends the block with id still set
    // to that view's ID.
    missingId: {
      id = R.id.dialog_sp_cameraTxt;
      TextView dialogSpCameraTxt = rootView.findViewById(id);
      if (dialogSpCameraTxt == null) {
        break missingId;
      }

      id = R.id.dialog_sp_cancelTxt;
      TextView dialogSpCancelTxt = rootView.findViewById(id);
      if (dialogSpCancelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_sp_photoTxt;
      TextView dialogSpPhotoTxt = rootView.findViewById(id);
      if (dialogSpPhotoTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, dialogSpCameraTxt, dialogSpCancelTxt, dialogSpPhotoTxt);
    }
    // Builds the message from the resource name so the failure names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
