/*
 * Gives typed access to a list-item layout: a LinearLayout root holding an ImageView and a
 * TextView. inflate expands R.layout.item_daily and passes it to bind, which finds both children
 * by id before building the holder, and getRoot returns the root.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDailyPic;

  @NonNull
  public final TextView itemDailyTitleTxt;

  private ItemDailyBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDailyPic,
      @NonNull TextView itemDailyTitleTxt) {
    this.rootView = rootView;
    this.itemDailyPic = itemDailyPic;
    this.itemDailyTitleTxt = itemDailyTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view gets layout params from parent without being added; attachToParent true adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The picture is looked up before the title, so if both are missing the exception names
      // item_daily_pic and the title is never searched.
      id = R.id.item_daily_pic;
      ImageView itemDailyPic = rootView.findViewById(R.id.item_daily_pic);
      if (itemDailyPic == null) {
        break missingId;
      }

      id = R.id.item_daily_titleTxt;
      TextView itemDailyTitleTxt = rootView.findViewById(R.id.item_daily_titleTxt);
      if (itemDailyTitleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDailyBinding((LinearLayout) rootView, itemDailyPic, itemDailyTitleTxt);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
