/*
 * Binds the item_vps_price layout, a LinearLayout root holding four TextViews and a SuperTextView,
 * to final typed fields. The root is exposed twice, through getRoot and through
 * itemVpspRootLayout, and both are the same object. inflate creates the tree and passes it to
 * bind. bind resolves the children by ID in a fixed order and throws, naming the first ID it
 * cannot find.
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

public final class ItemVpsPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemVpspDayTxt;

  @NonNull
  public final SuperTextView itemVpspMouthPriceTxt;

  @NonNull
  public final TextView itemVpspOldPriceTxt;

  @NonNull
  public final TextView itemVpspPriceTxt;

  /**
   * Not looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout itemVpspRootLayout;

  @NonNull
  public final TextView itemVpspTypeTxt;

  private ItemVpsPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemVpspDayTxt,
      @NonNull SuperTextView itemVpspMouthPriceTxt, @NonNull TextView itemVpspOldPriceTxt,
      @NonNull TextView itemVpspPriceTxt, @NonNull LinearLayout itemVpspRootLayout,
      @NonNull TextView itemVpspTypeTxt) {
    this.rootView = rootView;
    this.itemVpspDayTxt = itemVpspDayTxt;
    this.itemVpspMouthPriceTxt = itemVpspMouthPriceTxt;
    this.itemVpspOldPriceTxt = itemVpspOldPriceTxt;
    this.itemVpspPriceTxt = itemVpspPriceTxt;
    this.itemVpspRootLayout = itemVpspRootLayout;
    this.itemVpspTypeTxt = itemVpspTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so the inflater hands
    // back the new root rather than parent.
    View root = inflater.inflate(R.layout.item_vps_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpsPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.item_vpsp_dayTxt;
      TextView itemVpspDayTxt = rootView.findViewById(id);
      if (itemVpspDayTxt == null) {
        break missingId;
      }

      id = R.id.item_vpsp_mouthPriceTxt;
      SuperTextView itemVpspMouthPriceTxt = rootView.findViewById(id);
      if (itemVpspMouthPriceTxt == null) {
        break missingId;
      }

      id = R.id.item_vpsp_oldPriceTxt;
      TextView itemVpspOldPriceTxt = rootView.findViewById(id);
      if (itemVpspOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.item_vpsp_priceTxt;
      TextView itemVpspPriceTxt = rootView.findViewById(id);
      if (itemVpspPriceTxt == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before item_vpsp_typeTxt is checked, even if that view is also missing.
      LinearLayout itemVpspRootLayout = (LinearLayout) rootView;

      id = R.id.item_vpsp_typeTxt;
      TextView itemVpspTypeTxt = rootView.findViewById(id);
      if (itemVpspTypeTxt == null) {
        break missingId;
      }

      // rootView and itemVpspRootLayout arrive as the same reference, cast twice.
      return new ItemVpsPriceBinding((LinearLayout) rootView, itemVpspDayTxt, itemVpspMouthPriceTxt,
          itemVpspOldPriceTxt, itemVpspPriceTxt, itemVpspRootLayout, itemVpspTypeTxt);
    }
    // Example: a layout lacking item_vpsp_priceTxt leaves id at that value after the first three
    // lookups succeed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
