/*
 * Gives typed access to a list-item layout: a ConstraintLayout root with two TextViews and an
 * ImageView. inflate expands R.layout.item_company and hands the view to bind, which looks up each
 * child by id and only then builds the holder, so a holder never exists with a missing child.
 * getRoot returns the root for an adapter or parent to place.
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

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCompanyNameTxt;

  @NonNull
  public final ImageView itemCompanyPic;

  @NonNull
  public final TextView itemCompanyTitleTxt;

  private ItemCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCompanyNameTxt, @NonNull ImageView itemCompanyPic,
      @NonNull TextView itemCompanyTitleTxt) {
    this.rootView = rootView;
    this.itemCompanyNameTxt = itemCompanyNameTxt;
    this.itemCompanyPic = itemCompanyPic;
    this.itemCompanyTitleTxt = itemCompanyTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params for the new view; attaching happens by hand below,
    // so attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Every break jumps past the return to the lines that name the missing id and throw.
    missingId: {
      id = R.id.item_company_nameTxt;
      TextView itemCompanyNameTxt = rootView.findViewById(R.id.item_company_nameTxt);
      if (itemCompanyNameTxt == null) {
        break missingId;
      }

      id = R.id.item_company_pic;
      ImageView itemCompanyPic = rootView.findViewById(R.id.item_company_pic);
      if (itemCompanyPic == null) {
        break missingId;
      }

      id = R.id.item_company_titleTxt;
      TextView itemCompanyTitleTxt = rootView.findViewById(R.id.item_company_titleTxt);
      if (itemCompanyTitleTxt == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemCompanyBinding((ConstraintLayout) rootView, itemCompanyNameTxt,
          itemCompanyPic, itemCompanyTitleTxt);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // the missing view's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
