/*
 * Gives typed access to the item_publicity layout: a ConstraintLayout root with one ImageView and
 * two TextViews. inflate builds the view tree and hands it to bind, which can also be called alone
 * on a view inflated elsewhere. bind resolves each child by ID and passes them to the private
 * constructor.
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

public final class ItemPublicityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPublicityPic;

  @NonNull
  public final TextView itemPublicityTimeTxt;

  @NonNull
  public final TextView itemPublicityTitleTxt;

  private ItemPublicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPublicityPic, @NonNull TextView itemPublicityTimeTxt,
      @NonNull TextView itemPublicityTitleTxt) {
    this.rootView = rootView;
    this.itemPublicityPic = itemPublicityPic;
    this.itemPublicityTimeTxt = itemPublicityTimeTxt;
    this.itemPublicityTitleTxt = itemPublicityTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicityBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order below, and the first null lookup breaks out while id still
    // holds that child's ID. Example: if item_publicityPic exists but item_publicityTimeTxt does
    // not, the error names item_publicityTimeTxt and item_publicityTitleTxt is never searched.
    missingId: {
      id = R.id.item_publicityPic;
      ImageView itemPublicityPic = rootView.findViewById(id);
      if (itemPublicityPic == null) {
        break missingId;
      }

      id = R.id.item_publicityTimeTxt;
      TextView itemPublicityTimeTxt = rootView.findViewById(id);
      if (itemPublicityTimeTxt == null) {
        break missingId;
      }

      id = R.id.item_publicityTitleTxt;
      TextView itemPublicityTitleTxt = rootView.findViewById(id);
      if (itemPublicityTitleTxt == null) {
        break missingId;
      }

      return new ItemPublicityBinding((ConstraintLayout) rootView, itemPublicityPic,
          itemPublicityTimeTxt, itemPublicityTitleTxt);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
