/*
 * Gives typed access to a list-item layout: a LinearLayout root holding seven TextViews. inflate
 * expands R.layout.item_dh and passes it to bind, which finds each child by id in a fixed order
 * and builds the holder only after all seven are found, throwing otherwise with the first missing
 * id. getRoot returns the root for a parent or adapter to place.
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

public final class ItemDhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDiClkTxt;

  @NonNull
  public final TextView itemDiCrlxTxt;

  @NonNull
  public final TextView itemDiCzrTxt;

  @NonNull
  public final TextView itemDiCzsjTxt;

  @NonNull
  public final TextView itemDiSlTxt;

  @NonNull
  public final TextView itemDiSswzTxt;

  @NonNull
  public final TextView itemDiWtmsTxt;

  /**
   * Private, so instances come only from bind, whose lookups ensure no argument is null.
   */
  private ItemDhBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDiClkTxt,
      @NonNull TextView itemDiCrlxTxt, @NonNull TextView itemDiCzrTxt,
      @NonNull TextView itemDiCzsjTxt, @NonNull TextView itemDiSlTxt,
      @NonNull TextView itemDiSswzTxt, @NonNull TextView itemDiWtmsTxt) {
    this.rootView = rootView;
    this.itemDiClkTxt = itemDiClkTxt;
    this.itemDiCrlxTxt = itemDiCrlxTxt;
    this.itemDiCzrTxt = itemDiCzrTxt;
    this.itemDiCzsjTxt = itemDiCzsjTxt;
    this.itemDiSlTxt = itemDiSlTxt;
    this.itemDiSswzTxt = itemDiSswzTxt;
    this.itemDiWtmsTxt = itemDiWtmsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the view is added by hand below, so attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_dh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Example: if the first six are found and item_diWtmsTxt is missing, id holds that last id
    // when the break fires, so only it is named, after six successful searches.
    missingId: {
      // Each id is assigned before its lookup so the value at any break matches the view that was
      // not found.
      id = R.id.item_diClkTxt;
      TextView itemDiClkTxt = rootView.findViewById(R.id.item_diClkTxt);
      if (itemDiClkTxt == null) {
        break missingId;
      }

      id = R.id.item_diCrlxTxt;
      TextView itemDiCrlxTxt = rootView.findViewById(R.id.item_diCrlxTxt);
      if (itemDiCrlxTxt == null) {
        break missingId;
      }

      id = R.id.item_diCzrTxt;
      TextView itemDiCzrTxt = rootView.findViewById(R.id.item_diCzrTxt);
      if (itemDiCzrTxt == null) {
        break missingId;
      }

      id = R.id.item_diCzsjTxt;
      TextView itemDiCzsjTxt = rootView.findViewById(R.id.item_diCzsjTxt);
      if (itemDiCzsjTxt == null) {
        break missingId;
      }

      id = R.id.item_diSlTxt;
      TextView itemDiSlTxt = rootView.findViewById(R.id.item_diSlTxt);
      if (itemDiSlTxt == null) {
        break missingId;
      }

      id = R.id.item_diSswzTxt;
      TextView itemDiSswzTxt = rootView.findViewById(R.id.item_diSswzTxt);
      if (itemDiSswzTxt == null) {
        break missingId;
      }

      id = R.id.item_diWtmsTxt;
      TextView itemDiWtmsTxt = rootView.findViewById(R.id.item_diWtmsTxt);
      if (itemDiWtmsTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDhBinding((LinearLayout) rootView, itemDiClkTxt, itemDiCrlxTxt, itemDiCzrTxt,
          itemDiCzsjTxt, itemDiSlTxt, itemDiSswzTxt, itemDiWtmsTxt);
    }
    // getResourceName maps the stored integer id to its package:type/entry name, so the
    // NullPointerException text names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
