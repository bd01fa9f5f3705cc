/*
 * Holds the two child views of one inflated layout_np_tag tree, a TextView and an ImageView under
 * a LinearLayout root. inflate creates the tree and passes it to bind. bind finds both children by
 * ID and builds the instance, or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNpTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView npTagNameTxt;

  @NonNull
  public final ImageView npTagStatePic;

  /**
   * Private so instances only come from bind, after both views have been found.
   */
  private LayoutNpTagBinding(@NonNull LinearLayout rootView, @NonNull TextView npTagNameTxt,
      @NonNull ImageView npTagStatePic) {
    this.rootView = rootView;
    this.npTagNameTxt = npTagNameTxt;
    this.npTagStatePic = npTagStatePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNpTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards. The parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_np_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // npTagNameTxt is checked before npTagStatePic, so when both are absent the error names
    // npTagNameTxt.
    missingId: {
      id = R.id.npTagNameTxt;
      TextView npTagNameTxt = rootView.findViewById(id);
      if (npTagNameTxt == null) {
        break missingId;
      }

      id = R.id.npTagStatePic;
      ImageView npTagStatePic = rootView.findViewById(id);
      if (npTagStatePic == null) {
        break missingId;
      }

      return new LayoutNpTagBinding((LinearLayout) rootView, npTagNameTxt, npTagStatePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
