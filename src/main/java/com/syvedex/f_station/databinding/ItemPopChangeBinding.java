/*
 * Gives typed access to the item_pop_change layout: a ConstraintLayout root with a plain View, an
 * ImageView and a TextView. Both inflate overloads finish in bind, which finds the three children
 * by ID in order, then passes them with the root to the private constructor. If any child is
 * absent, bind throws instead of returning.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemPopChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemPcBox;

  @NonNull
  public final ImageView itemPcPic;

  @NonNull
  public final TextView itemPcTitleTxt;

  private ItemPopChangeBinding(@NonNull ConstraintLayout rootView, @NonNull View itemPcBox,
      @NonNull ImageView itemPcPic, @NonNull TextView itemPcTitleTxt) {
    this.rootView = rootView;
    this.itemPcBox = itemPcBox;
    this.itemPcPic = itemPcPic;
    this.itemPcTitleTxt = itemPcTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root; with true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_pop_change, parent, false);
    // Adding to the parent happens here only on request and needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // A break leaves id at the failed lookup's ID and skips the return.
    missingId: {
      id = R.id.item_pc_box;
      // Declared as plain View, so this lookup only fails when no view has the ID.
      View itemPcBox = rootView.findViewById(id);
      if (itemPcBox == null) {
        break missingId;
      }

      id = R.id.item_pc_pic;
      ImageView itemPcPic = rootView.findViewById(id);
      if (itemPcPic == null) {
        break missingId;
      }

      id = R.id.item_pc_titleTxt;
      TextView itemPcTitleTxt = rootView.findViewById(id);
      if (itemPcTitleTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here.
      return new ItemPopChangeBinding((ConstraintLayout) rootView, itemPcBox, itemPcPic,
          itemPcTitleTxt);
    }
    // Converts the failed ID into its resource name so the exception states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
