/*
 * Inflates or wraps the layout_info_video layout and holds its root FrameLayout, two ImageViews
 * and one plain View. Inflation and external callers both reach bind, which checks all three IDs
 * before creating the holder. The holder only keeps references; loading images or toggling
 * visibility is left to its users.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.fs_lib.R;

public final class LayoutInfoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Declared as View, so the ivVideoBg lookup accepts any widget type.
   */
  @NonNull
  public final View ivVideoBg;

  @NonNull
  public final ImageView ivVideoPlayPic;

  private LayoutInfoVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic,
      @NonNull View ivVideoBg, @NonNull ImageView ivVideoPlayPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoPlayPic = ivVideoPlayPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent afterwards, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks ivPic, ivVideoBg, then ivVideoPlayPic. id is updated before each, so a break leaves
    // it at the first absent view.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivVideoBg;
      View ivVideoBg = rootView.findViewById(id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayPic;
      ImageView ivVideoPlayPic = rootView.findViewById(id);
      if (ivVideoPlayPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new LayoutInfoVideoBinding((FrameLayout) rootView, ivPic, ivVideoBg, ivVideoPlayPic);
    }
    // Converts the stored ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
