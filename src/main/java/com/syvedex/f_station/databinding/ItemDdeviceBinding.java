/*
 * Gives typed access to a list-item layout: a LinearLayout root holding eight TextViews. inflate
 * expands R.layout.item_ddevice and passes it to bind, which looks up each child by id in a fixed
 * order and builds the holder only once all eight are found; otherwise it throws, naming the first
 * one absent. getRoot returns the root so an adapter or parent can place it.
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

public final class ItemDdeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDdeviceLab1;

  @NonNull
  public final TextView itemDdeviceLab2;

  @NonNull
  public final TextView itemDdeviceLab3;

  @NonNull
  public final TextView itemDdevicePeopleTxt;

  @NonNull
  public final TextView itemDdeviceStateTxt;

  @NonNull
  public final TextView itemDdeviceTimeTxt;

  @NonNull
  public final TextView itemDdeviceTitleTxt;

  @NonNull
  public final TextView itemDdeviceTypeTxt;

  /**
   * Private, so holders come only from bind, which passes each argument only after checking it is
   * not null.
   */
  private ItemDdeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDdeviceLab1,
      @NonNull TextView itemDdeviceLab2, @NonNull TextView itemDdeviceLab3,
      @NonNull TextView itemDdevicePeopleTxt, @NonNull TextView itemDdeviceStateTxt,
      @NonNull TextView itemDdeviceTimeTxt, @NonNull TextView itemDdeviceTitleTxt,
      @NonNull TextView itemDdeviceTypeTxt) {
    this.rootView = rootView;
    this.itemDdeviceLab1 = itemDdeviceLab1;
    this.itemDdeviceLab2 = itemDdeviceLab2;
    this.itemDdeviceLab3 = itemDdeviceLab3;
    this.itemDdevicePeopleTxt = itemDdevicePeopleTxt;
    this.itemDdeviceStateTxt = itemDdeviceStateTxt;
    this.itemDdeviceTimeTxt = itemDdeviceTimeTxt;
    this.itemDdeviceTitleTxt = itemDdeviceTitleTxt;
    this.itemDdeviceTypeTxt = itemDdeviceTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the view is added by hand below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_ddevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDdeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Worked case: if lab1 and lab2 are found but lab3 is not, id still holds item_ddevice_lab3
    // when the break leaves this block, so the message names lab3 and the five later ids are never
    // searched.
    missingId: {
      // Each id is stored before its lookup, so a break always leaves id pointing at the view just
      // searched for.
      id = R.id.item_ddevice_lab1;
      TextView itemDdeviceLab1 = rootView.findViewById(R.id.item_ddevice_lab1);
      if (itemDdeviceLab1 == null) {
        break missingId;
      }

      id = R.id.item_ddevice_lab2;
      TextView itemDdeviceLab2 = rootView.findViewById(R.id.item_ddevice_lab2);
      if (itemDdeviceLab2 == null) {
        break missingId;
      }

      id = R.id.item_ddevice_lab3;
      TextView itemDdeviceLab3 = rootView.findViewById(R.id.item_ddevice_lab3);
      if (itemDdeviceLab3 == null) {
        break missingId;
      }

      id = R.id.item_ddevice_peopleTxt;
      TextView itemDdevicePeopleTxt = rootView.findViewById(R.id.item_ddevice_peopleTxt);
      if (itemDdevicePeopleTxt == null) {
        break missingId;
      }

      id = R.id.item_ddevice_stateTxt;
      TextView itemDdeviceStateTxt = rootView.findViewById(R.id.item_ddevice_stateTxt);
      if (itemDdeviceStateTxt == null) {
        break missingId;
      }

      id = R.id.item_ddevice_timeTxt;
      TextView itemDdeviceTimeTxt = rootView.findViewById(R.id.item_ddevice_timeTxt);
      if (itemDdeviceTimeTxt == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the LinearLayout.
      id = R.id.item_ddevice_titleTxt;
      TextView itemDdeviceTitleTxt = rootView.findViewById(R.id.item_ddevice_titleTxt);
      if (itemDdeviceTitleTxt == null) {
        break missingId;
      }

      id = R.id.item_ddevice_typeTxt;
      TextView itemDdeviceTypeTxt = rootView.findViewById(R.id.item_ddevice_typeTxt);
      if (itemDdeviceTypeTxt == null) {
        break missingId;
      }

      // All eight lookups passed; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemDdeviceBinding((LinearLayout) rootView, itemDdeviceLab1, itemDdeviceLab2,
          itemDdeviceLab3, itemDdevicePeopleTxt, itemDdeviceStateTxt, itemDdeviceTimeTxt,
          itemDdeviceTitleTxt, itemDdeviceTypeTxt);
    }
    // getResourceName gives the package:type/entry form of the id, making the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
