/*
 * Inflates or wraps the layout_pic_long layout and holds its root LinearLayout and two TextViews.
 * Whether inflated here or passed in from outside, the root goes through bind. bind requires both
 * children by ID before building the holder. Click handling for either text is left to the code
 * that owns the holder.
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

public final class LayoutPicLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lplCancelTxt;

  @NonNull
  public final TextView lplSaveTxt;

  /**
   * Receives the two views bind found; it performs no checks itself.
   */
  private LayoutPicLongBinding(@NonNull LinearLayout rootView, @NonNull TextView lplCancelTxt,
      @NonNull TextView lplSaveTxt) {
    this.rootView = rootView;
    this.lplCancelTxt = lplCancelTxt;
    this.lplSaveTxt = lplSaveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true the root is added next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pic_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicLongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks lpl_cancelTxt before lpl_saveTxt. If both are absent the message names lpl_cancelTxt,
    // since the first break leaves id at that value.
    missingId: {
      id = R.id.lpl_cancelTxt;
      TextView lplCancelTxt = rootView.findViewById(id);
      if (lplCancelTxt == null) {
        break missingId;
      }

      id = R.id.lpl_saveTxt;
      TextView lplSaveTxt = rootView.findViewById(id);
      if (lplSaveTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPicLongBinding((LinearLayout) rootView, lplCancelTxt, lplSaveTxt);
    }
    // Builds the message from the missing view's resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
