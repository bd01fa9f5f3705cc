/*
 * Gives typed access to a list-item layout: a LinearLayout root holding three TextViews. inflate
 * expands R.layout.item_facility and passes it to bind, which looks up the address, code and title
 * texts by id in that order and builds the holder only when all three are found. getRoot returns
 * the root for a parent or adapter to place.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFacilityAddressTxt;

  @NonNull
  public final TextView itemFacilityCodeTxt;

  @NonNull
  public final TextView itemFacilityTitleTxt;

  /**
   * Private, so instances come only from bind after every child lookup has returned a view.
   */
  private ItemFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFacilityAddressTxt, @NonNull TextView itemFacilityCodeTxt,
      @NonNull TextView itemFacilityTitleTxt) {
    this.rootView = rootView;
    this.itemFacilityAddressTxt = itemFacilityAddressTxt;
    this.itemFacilityCodeTxt = itemFacilityCodeTxt;
    this.itemFacilityTitleTxt = itemFacilityTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view gets layout params from parent without being added; attachToParent true adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If the address is found but the code is not, the break fires with id set to
    // item_facility_codeTxt and the title is never searched.
    missingId: {
      id = R.id.item_facility_addressTxt;
      TextView itemFacilityAddressTxt = rootView.findViewById(R.id.item_facility_addressTxt);
      if (itemFacilityAddressTxt == null) {
        break missingId;
      }

      id = R.id.item_facility_codeTxt;
      TextView itemFacilityCodeTxt = rootView.findViewById(R.id.item_facility_codeTxt);
      if (itemFacilityCodeTxt == null) {
        break missingId;
      }

      id = R.id.item_facility_titleTxt;
      TextView itemFacilityTitleTxt = rootView.findViewById(R.id.item_facility_titleTxt);
      if (itemFacilityTitleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFacilityBinding((LinearLayout) rootView, itemFacilityAddressTxt,
          itemFacilityCodeTxt, itemFacilityTitleTxt);
    }
    // Converts the stored id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
