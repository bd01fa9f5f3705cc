/*
 * Gives typed access to a list-item layout: a LinearLayout root holding two TextViews and an
 * ImageView. inflate expands R.layout.item_eq_list and passes it to bind, which finds the location
 * text, name text and picture by id in that order and builds the holder only if all three exist.
 * getRoot returns the root for a parent or adapter.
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

public final class ItemEqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemELLocationTxt;

  @NonNull
  public final TextView itemELNameTxt;

  @NonNull
  public final ImageView itemELPic;

  private ItemEqListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemELLocationTxt, @NonNull TextView itemELNameTxt,
      @NonNull ImageView itemELPic) {
    this.rootView = rootView;
    this.itemELLocationTxt = itemELLocationTxt;
    this.itemELNameTxt = itemELNameTxt;
    this.itemELPic = itemELPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_eq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A break from any lookup skips the return and falls through to the throw with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.itemELLocationTxt;
      TextView itemELLocationTxt = rootView.findViewById(R.id.itemELLocationTxt);
      if (itemELLocationTxt == null) {
        break missingId;
      }

      id = R.id.itemELNameTxt;
      TextView itemELNameTxt = rootView.findViewById(R.id.itemELNameTxt);
      if (itemELNameTxt == null) {
        break missingId;
      }

      id = R.id.itemELPic;
      ImageView itemELPic = rootView.findViewById(R.id.itemELPic);
      if (itemELPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemEqListBinding((LinearLayout) rootView, itemELLocationTxt, itemELNameTxt,
          itemELPic);
    }
    // The message uses the id's resource name, giving text naming itemELPic when only the picture
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
