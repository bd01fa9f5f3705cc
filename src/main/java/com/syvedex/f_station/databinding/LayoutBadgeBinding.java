/*
 * Holds the three child views of the layout_badge layout under a FrameLayout root: a plain View, a
 * SuperTextView from the coorchice library and an ImageView. Callers get an instance from inflate
 * or bind. bind checks each child in turn and throws with the resource name of the first one not
 * found.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View; bind stores the lookup result without a cast, so any view class is
   * accepted under this ID.
   */
  @NonNull
  public final View badgeBg;

  @NonNull
  public final SuperTextView badgeCountTxt;

  @NonNull
  public final ImageView badgePic;

  private LayoutBadgeBinding(@NonNull FrameLayout rootView, @NonNull View badgeBg,
      @NonNull SuperTextView badgeCountTxt, @NonNull ImageView badgePic) {
    this.rootView = rootView;
    this.badgeBg = badgeBg;
    this.badgeCountTxt = badgeCountTxt;
    this.badgePic = badgePic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    // parent must be non-null here; in the inflate call above it was used only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.badgeBg;
      View badgeBg = rootView.findViewById(id);
      if (badgeBg == null) {
        break missingId;
      }

      id = R.id.badgeCountTxt;
      SuperTextView badgeCountTxt = (SuperTextView) rootView.findViewById(id);
      if (badgeCountTxt == null) {
        break missingId;
      }

      id = R.id.badgePic;
      ImageView badgePic = (ImageView) rootView.findViewById(id);
      if (badgePic == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutBadgeBinding((FrameLayout) rootView, badgeBg, badgeCountTxt, badgePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
