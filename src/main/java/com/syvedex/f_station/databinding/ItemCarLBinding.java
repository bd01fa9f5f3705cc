/*
 * Binds the item_car_l layout, whose root is a FrameLayout. It exposes three TextViews and a
 * library SuperTextView through final fields. inflate produces the root and passes it to bind.
 * bind locates the four views by id in order and either constructs the binding or throws with the
 * name of the first view not found.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

public final class ItemCarLBinding implements ViewBinding {
  /**
   * FrameLayout root, matching the cast in bind and the type getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemClNameTxt;

  @NonNull
  public final TextView itemClNoTxt;

  @NonNull
  public final SuperTextView itemClStatusTxt;

  @NonNull
  public final TextView itemClTypeTxt;

  private ItemCarLBinding(@NonNull FrameLayout rootView, @NonNull TextView itemClNameTxt,
      @NonNull TextView itemClNoTxt, @NonNull SuperTextView itemClStatusTxt,
      @NonNull TextView itemClTypeTxt) {
    this.rootView = rootView;
    this.itemClNameTxt = itemClNameTxt;
    this.itemClNoTxt = itemClNoTxt;
    this.itemClStatusTxt = itemClStatusTxt;
    this.itemClTypeTxt = itemClTypeTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarLBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item's own root is returned; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_car_l, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarLBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first gap. If item_cl_statusTxt is absent, the name and number views are
    // found, id is R.id.item_cl_statusTxt at the break, and the type view is skipped.
    missingId: {
      id = R.id.item_cl_nameTxt;
      TextView itemClNameTxt = rootView.findViewById(id);
      if (itemClNameTxt == null) {
        break missingId;
      }

      id = R.id.item_cl_noTxt;
      TextView itemClNoTxt = rootView.findViewById(id);
      if (itemClNoTxt == null) {
        break missingId;
      }

      id = R.id.item_cl_statusTxt;
      // Assigned to SuperTextView, so a plain TextView under this id would throw
      // ClassCastException instead of counting as missing.
      SuperTextView itemClStatusTxt = rootView.findViewById(id);
      if (itemClStatusTxt == null) {
        break missingId;
      }

      id = R.id.item_cl_typeTxt;
      TextView itemClTypeTxt = rootView.findViewById(id);
      if (itemClTypeTxt == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemCarLBinding((FrameLayout) rootView, itemClNameTxt, itemClNoTxt,
          itemClStatusTxt, itemClTypeTxt);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
