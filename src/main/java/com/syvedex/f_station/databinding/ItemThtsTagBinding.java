/*
 * Holds typed references to the item_thts_tag layout: a FrameLayout root with an ImageView, a
 * LinearLayout and two TextViews. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up each child by ID in a fixed order and builds the holder only when all four
 * are found.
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

public final class ItemThtsTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemThtstJt;

  @NonNull
  public final LinearLayout itemThtstLayout;

  @NonNull
  public final TextView itemThtstTagTxt;

  @NonNull
  public final TextView itemThtstTitleTxt;

  private ItemThtsTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemThtstJt,
      @NonNull LinearLayout itemThtstLayout, @NonNull TextView itemThtstTagTxt,
      @NonNull TextView itemThtstTitleTxt) {
    this.rootView = rootView;
    this.itemThtstJt = itemThtstJt;
    this.itemThtstLayout = itemThtstLayout;
    this.itemThtstTagTxt = itemThtstTagTxt;
    this.itemThtstTitleTxt = itemThtstTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThtsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThtsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below so the inflater
    // returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_thts_tag, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; the one-argument overload passes false, so it never reaches
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThtsTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.item_thtst_jt;
      ImageView itemThtstJt = rootView.findViewById(id);
      // Checks run in declaration order, so when several views are missing only the first absent
      // one is reported.
      if (itemThtstJt == null) {
        break missingId;
      }

      id = R.id.item_thtst_layout;
      LinearLayout itemThtstLayout = rootView.findViewById(id);
      if (itemThtstLayout == null) {
        break missingId;
      }

      id = R.id.item_thtst_tagTxt;
      TextView itemThtstTagTxt = rootView.findViewById(id);
      if (itemThtstTagTxt == null) {
        break missingId;
      }

      id = R.id.item_thtst_titleTxt;
      TextView itemThtstTitleTxt = rootView.findViewById(id);
      if (itemThtstTitleTxt == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new ItemThtsTagBinding((FrameLayout) rootView, itemThtstJt, itemThtstLayout,
          itemThtstTagTxt, itemThtstTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
