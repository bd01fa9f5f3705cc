/*
 * Maps the item_vps_type layout, a ConstraintLayout root with two TextViews and an ImageView, onto
 * final typed fields. bind is reached from both inflate overloads. It resolves the three children
 * by ID and reuses the root as itemVpstRootLayout, so getRoot and that field return one object.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemVpsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVpstBox;

  @NonNull
  public final TextView itemVpstNameTxt;

  @NonNull
  public final ImageView itemVpstPic;

  /**
   * Set from the root view in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemVpstRootLayout;

  private ItemVpsTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemVpstBox,
      @NonNull TextView itemVpstNameTxt, @NonNull ImageView itemVpstPic,
      @NonNull ConstraintLayout itemVpstRootLayout) {
    this.rootView = rootView;
    this.itemVpstBox = itemVpstBox;
    this.itemVpstNameTxt = itemVpstNameTxt;
    this.itemVpstPic = itemVpstPic;
    this.itemVpstRootLayout = itemVpstRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the tree is added by addView below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vps_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpsTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.item_vpst_box;
      // A view under this ID that is not a TextView throws ClassCastException at this assignment
      // rather than the missing-ID error.
      TextView itemVpstBox = rootView.findViewById(id);
      if (itemVpstBox == null) {
        break missingId;
      }

      id = R.id.item_vpst_nameTxt;
      TextView itemVpstNameTxt = rootView.findViewById(id);
      if (itemVpstNameTxt == null) {
        break missingId;
      }

      id = R.id.item_vpst_pic;
      ImageView itemVpstPic = rootView.findViewById(id);
      if (itemVpstPic == null) {
        break missingId;
      }

      // This cast happens only after all three lookups pass; a root of another type throws
      // ClassCastException here.
      ConstraintLayout itemVpstRootLayout = (ConstraintLayout) rootView;

      return new ItemVpsTypeBinding((ConstraintLayout) rootView, itemVpstBox, itemVpstNameTxt,
          itemVpstPic, itemVpstRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
