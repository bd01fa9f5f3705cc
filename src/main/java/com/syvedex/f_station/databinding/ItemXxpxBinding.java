/*
 * Binds the item_xxpx layout, a LinearLayout root with one TextView and one ImageView, to final
 * fields. Both inflate overloads end in bind, which finds the two children by ID and reuses the
 * root as itemXXPXRootLayout. If either child is absent, bind throws a NullPointerException naming
 * that ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemXxpxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemXXPXNameTxt;

  @NonNull
  public final ImageView itemXXPXPic;

  @NonNull
  public final LinearLayout itemXXPXRootLayout;

  private ItemXxpxBinding(@NonNull LinearLayout rootView, @NonNull TextView itemXXPXNameTxt,
      @NonNull ImageView itemXXPXPic, @NonNull LinearLayout itemXXPXRootLayout) {
    this.rootView = rootView;
    this.itemXXPXNameTxt = itemXXPXNameTxt;
    this.itemXXPXPic = itemXXPXPic;
    this.itemXXPXRootLayout = itemXXPXRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXxpxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXxpxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xxpx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXxpxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemXXPXNameTxt;
      TextView itemXXPXNameTxt = rootView.findViewById(id);
      if (itemXXPXNameTxt == null) {
        break missingId;
      }

      // This lookup runs only if itemXXPXNameTxt was found; if both are missing, only the ID of
      // itemXXPXNameTxt appears in the error.
      id = R.id.itemXXPXPic;
      ImageView itemXXPXPic = rootView.findViewById(id);
      if (itemXXPXPic == null) {
        break missingId;
      }

      // This is the same object as rootView and needs no lookup, so this step cannot break out of
      // the block.
      LinearLayout itemXXPXRootLayout = (LinearLayout) rootView;

      return new ItemXxpxBinding((LinearLayout) rootView, itemXXPXNameTxt, itemXXPXPic,
          itemXXPXRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
