/*
 * Wraps the item_permission layout: a LinearLayout root with four TextViews, an ImageView and a
 * FrameLayout, all reached through final public fields. inflate creates the views from the layout
 * and always finishes in bind, while bind can also wrap a tree inflated elsewhere. bind looks the
 * six children up in a fixed order, stops at the first one that is absent and throws, so no
 * instance ever exists with a child missing.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPermissionContentTxt;

  @NonNull
  public final TextView itemPermissionGetTxt;

  @NonNull
  public final ImageView itemPermissionJtPic;

  @NonNull
  public final TextView itemPermissionStateTxt;

  @NonNull
  public final FrameLayout itemPermissionTitleLayout;

  @NonNull
  public final TextView itemPermissionTitleTxt;

  private ItemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPermissionContentTxt, @NonNull TextView itemPermissionGetTxt,
      @NonNull ImageView itemPermissionJtPic, @NonNull TextView itemPermissionStateTxt,
      @NonNull FrameLayout itemPermissionTitleLayout, @NonNull TextView itemPermissionTitleTxt) {
    this.rootView = rootView;
    this.itemPermissionContentTxt = itemPermissionContentTxt;
    this.itemPermissionGetTxt = itemPermissionGetTxt;
    this.itemPermissionJtPic = itemPermissionJtPic;
    this.itemPermissionStateTxt = itemPermissionStateTxt;
    this.itemPermissionTitleLayout = itemPermissionTitleLayout;
    this.itemPermissionTitleTxt = itemPermissionTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the inflater then returns the LinearLayout root, whereas
    // attaching would return the parent and make bind's cast fail.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    // When attachToParent is true the root is added manually; a null parent at this point throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // Any break lands after this block with id still set to the lookup that failed.
    missingId: {
      // With several children absent, only the first in this order, item_permission_contentTxt
      // through item_permission_titleTxt, appears in the exception.
      id = R.id.item_permission_contentTxt;
      TextView itemPermissionContentTxt = rootView.findViewById(id);
      if (itemPermissionContentTxt == null) {
        break missingId;
      }

      id = R.id.item_permission_getTxt;
      TextView itemPermissionGetTxt = rootView.findViewById(id);
      if (itemPermissionGetTxt == null) {
        break missingId;
      }

      id = R.id.item_permission_jtPic;
      ImageView itemPermissionJtPic = rootView.findViewById(id);
      if (itemPermissionJtPic == null) {
        break missingId;
      }

      id = R.id.item_permission_stateTxt;
      TextView itemPermissionStateTxt = rootView.findViewById(id);
      if (itemPermissionStateTxt == null) {
        break missingId;
      }

      id = R.id.item_permission_titleLayout;
      // A view of the wrong class under this ID throws ClassCastException on assignment instead of
      // taking the break.
      FrameLayout itemPermissionTitleLayout = rootView.findViewById(id);
      if (itemPermissionTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_permission_titleTxt;
      TextView itemPermissionTitleTxt = rootView.findViewById(id);
      if (itemPermissionTitleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws ClassCastException here
      // even though every child was found.
      return new ItemPermissionBinding((LinearLayout) rootView, itemPermissionContentTxt,
          itemPermissionGetTxt, itemPermissionJtPic, itemPermissionStateTxt,
          itemPermissionTitleLayout, itemPermissionTitleTxt);
    }
    // Looks up the resource name of the failed ID, such as a package:id/item_permission_getTxt
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
