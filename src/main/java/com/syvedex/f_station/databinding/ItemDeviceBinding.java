/*
 * Gives typed access to a list-item layout: a ConstraintLayout root holding three TextViews and an
 * ImageView. inflate expands R.layout.item_device and passes it to bind, which finds each child by
 * id in a fixed order and builds the holder only when none is missing. getRoot returns the root
 * for an adapter or parent to place.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDeviceCountTxt;

  @NonNull
  public final TextView itemDeviceGeTxt;

  @NonNull
  public final ImageView itemDevicePic;

  @NonNull
  public final TextView itemDeviceTitleTxt;

  /**
   * Private, so every instance comes from bind after all four children were found.
   */
  private ItemDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDeviceCountTxt, @NonNull TextView itemDeviceGeTxt,
      @NonNull ImageView itemDevicePic, @NonNull TextView itemDeviceTitleTxt) {
    this.rootView = rootView;
    this.itemDeviceCountTxt = itemDeviceCountTxt;
    this.itemDeviceGeTxt = itemDeviceGeTxt;
    this.itemDevicePic = itemDevicePic;
    this.itemDeviceTitleTxt = itemDeviceTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view gets layout params from parent but is added only by the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run countTxt, geTxt, pic, titleTxt; the first one that returns null ends the block,
    // and the later ones are skipped.
    missingId: {
      id = R.id.item_device_countTxt;
      TextView itemDeviceCountTxt = rootView.findViewById(R.id.item_device_countTxt);
      if (itemDeviceCountTxt == null) {
        break missingId;
      }

      id = R.id.item_device_geTxt;
      TextView itemDeviceGeTxt = rootView.findViewById(R.id.item_device_geTxt);
      if (itemDeviceGeTxt == null) {
        break missingId;
      }

      id = R.id.item_device_pic;
      ImageView itemDevicePic = rootView.findViewById(R.id.item_device_pic);
      if (itemDevicePic == null) {
        break missingId;
      }

      id = R.id.item_device_titleTxt;
      TextView itemDeviceTitleTxt = rootView.findViewById(R.id.item_device_titleTxt);
      if (itemDeviceTitleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDeviceBinding((ConstraintLayout) rootView, itemDeviceCountTxt, itemDeviceGeTxt,
          itemDevicePic, itemDeviceTitleTxt);
    }
    // The id left by the failed lookup becomes its resource name for the message, so a missing
    // picture yields text naming item_device_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
