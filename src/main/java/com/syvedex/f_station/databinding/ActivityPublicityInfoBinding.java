/*
 * Binds the activity_publicity_info layout by finding two TextViews, piContentTxt and piTitleTxt,
 * under a LinearLayout root and returning them as final fields of one holder. Both inflate
 * overloads delegate to bind, so a missing ID surfaces as the same NullPointerException whichever
 * entry point is used.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityPublicityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView piContentTxt;

  @NonNull
  public final TextView piTitleTxt;

  private ActivityPublicityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView piContentTxt, @NonNull TextView piTitleTxt) {
    this.rootView = rootView;
    this.piContentTxt = piContentTxt;
    this.piTitleTxt = piTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params, since no parent is passed.
   */
  @NonNull
  public static ActivityPublicityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View stays the layout root. Attaching afterwards with
    // addView reaches the same final tree while bind still receives the right view.
    View root = inflater.inflate(R.layout.activity_publicity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * piContentTxt is checked before piTitleTxt, so if both are absent the message names
   * piContentTxt.
   */
  @NonNull
  public static ActivityPublicityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.piContentTxt;
      TextView piContentTxt = rootView.findViewById(id);
      if (piContentTxt == null) {
        break missingId;
      }

      id = R.id.piTitleTxt;
      TextView piTitleTxt = rootView.findViewById(id);
      if (piTitleTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. getRoot later returns this same
      // object.
      return new ActivityPublicityInfoBinding((LinearLayout) rootView, piContentTxt, piTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
