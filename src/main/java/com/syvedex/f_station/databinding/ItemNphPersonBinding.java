/*
 * Gives typed access to the item_nph_person layout, whose root is a CardView, along with two text
 * views and an image view found by ID. The inflate overloads feed into bind, which checks the
 * three children in order and then hands them and the root to the private constructor. itemPNPRoot
 * is not looked up: it is the root itself, under a second name.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemNphPersonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemNPHPCountTxt;

  @NonNull
  public final TextView itemNPHPTitleTxt;

  @NonNull
  public final ImageView itemPNHPIcon;

  /**
   * Holds the same CardView object as rootView, exposed publicly.
   */
  @NonNull
  public final CardView itemPNPRoot;

  private ItemNphPersonBinding(@NonNull CardView rootView, @NonNull TextView itemNPHPCountTxt,
      @NonNull TextView itemNPHPTitleTxt, @NonNull ImageView itemPNHPIcon,
      @NonNull CardView itemPNPRoot) {
    this.rootView = rootView;
    this.itemNPHPCountTxt = itemNPHPCountTxt;
    this.itemNPHPTitleTxt = itemNPHPTitleTxt;
    this.itemPNHPIcon = itemPNHPIcon;
    this.itemPNPRoot = itemPNPRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNphPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNphPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the CardView itself; attaching here would return
    // the parent instead and break the CardView cast in bind.
    View root = inflater.inflate(R.layout.item_nph_person, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNphPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // A break skips the constructor call and leaves id set to the lookup that just returned null.
    missingId: {
      id = R.id.itemNPHPCountTxt;
      TextView itemNPHPCountTxt = rootView.findViewById(id);
      if (itemNPHPCountTxt == null) {
        break missingId;
      }

      id = R.id.itemNPHPTitleTxt;
      TextView itemNPHPTitleTxt = rootView.findViewById(id);
      if (itemNPHPTitleTxt == null) {
        break missingId;
      }

      id = R.id.itemPNHPIcon;
      ImageView itemPNHPIcon = rootView.findViewById(id);
      if (itemPNHPIcon == null) {
        break missingId;
      }

      // Taken straight from the root with no search, so this step cannot break out; a root that is
      // not a CardView throws ClassCastException here.
      CardView itemPNPRoot = (CardView) rootView;

      return new ItemNphPersonBinding((CardView) rootView, itemNPHPCountTxt, itemNPHPTitleTxt,
          itemPNHPIcon, itemPNPRoot);
    }
    // Converts the ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
