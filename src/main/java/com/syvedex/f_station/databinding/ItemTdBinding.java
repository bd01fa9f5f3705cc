/*
 * Holds the views of the item_td layout: a ConstraintLayout root with a name TextView, a time
 * TextView and a SuperTextView tag. The inflate overloads build the tree and route it through
 * bind. bind resolves the children by ID in a fixed order and passes them, together with the root,
 * to the private constructor.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTdNameTxt;

  /**
   * Refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemTdRootLayout;

  @NonNull
  public final TextView itemTdTimeTxt;

  @NonNull
  public final SuperTextView itemTdVipTag;

  private ItemTdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTdNameTxt,
      @NonNull ConstraintLayout itemTdRootLayout, @NonNull TextView itemTdTimeTxt,
      @NonNull SuperTextView itemTdVipTag) {
    this.rootView = rootView;
    this.itemTdNameTxt = itemTdNameTxt;
    this.itemTdRootLayout = itemTdRootLayout;
    this.itemTdTimeTxt = itemTdTimeTxt;
    this.itemTdVipTag = itemTdVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the root is returned, while parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_td, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_td_nameTxt;
      TextView itemTdNameTxt = rootView.findViewById(id);
      if (itemTdNameTxt == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no null check. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemTdRootLayout = (ConstraintLayout) rootView;

      id = R.id.item_td_timeTxt;
      TextView itemTdTimeTxt = rootView.findViewById(id);
      if (itemTdTimeTxt == null) {
        break missingId;
      }

      id = R.id.item_td_vipTag;
      SuperTextView itemTdVipTag = rootView.findViewById(id);
      if (itemTdVipTag == null) {
        break missingId;
      }

      return new ItemTdBinding((ConstraintLayout) rootView, itemTdNameTxt, itemTdRootLayout,
          itemTdTimeTxt, itemTdVipTag);
    }
    // Reached only through a break, when id names the first of nameTxt, timeTxt and vipTag that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
