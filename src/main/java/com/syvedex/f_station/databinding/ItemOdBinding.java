/*
 * Gives typed access to the item_od layout: a LinearLayout root holding a SuperTextView and a
 * TextView. inflate builds the tree and bind fetches both children by ID, then stores them in
 * final fields through the private constructor.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemOdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView itemOdMonthTxt;

  @NonNull
  public final TextView itemOdTitleTxt;

  private ItemOdBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView itemOdMonthTxt,
      @NonNull TextView itemOdTitleTxt) {
    this.rootView = rootView;
    this.itemOdMonthTxt = itemOdMonthTxt;
    this.itemOdTitleTxt = itemOdTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; attaching happens
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_od, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the exception names
      // item_od_monthTxt.
      id = R.id.item_od_monthTxt;
      SuperTextView itemOdMonthTxt = rootView.findViewById(id);
      if (itemOdMonthTxt == null) {
        break missingId;
      }

      id = R.id.item_od_titleTxt;
      TextView itemOdTitleTxt = rootView.findViewById(id);
      if (itemOdTitleTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ItemOdBinding((LinearLayout) rootView, itemOdMonthTxt, itemOdTitleTxt);
    }
    // Resolves the failed ID to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
