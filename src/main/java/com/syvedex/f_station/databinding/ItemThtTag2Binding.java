/*
 * Exposes the views of the item_tht_tag2 layout, a LinearLayout root with a nested LinearLayout,
 * three ImageViews and two TextViews. inflate builds the tree and delegates to bind. bind resolves
 * all six children by ID in a fixed order and constructs the instance only when every one is
 * found; otherwise it throws, naming the first missing ID.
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

public final class ItemThtTag2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemThtt2Jt;

  @NonNull
  public final LinearLayout itemThtt2Layout;

  @NonNull
  public final ImageView itemThtt2Pic1;

  @NonNull
  public final ImageView itemThtt2Pic2;

  @NonNull
  public final TextView itemThtt2TagTxt;

  @NonNull
  public final TextView itemThtt2TitleTxt;

  private ItemThtTag2Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemThtt2Jt,
      @NonNull LinearLayout itemThtt2Layout, @NonNull ImageView itemThtt2Pic1,
      @NonNull ImageView itemThtt2Pic2, @NonNull TextView itemThtt2TagTxt,
      @NonNull TextView itemThtt2TitleTxt) {
    this.rootView = rootView;
    this.itemThtt2Jt = itemThtt2Jt;
    this.itemThtt2Layout = itemThtt2Layout;
    this.itemThtt2Pic1 = itemThtt2Pic1;
    this.itemThtt2Pic2 = itemThtt2Pic2;
    this.itemThtt2TagTxt = itemThtt2TagTxt;
    this.itemThtt2TitleTxt = itemThtt2TitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThtTag2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThtTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned View is the root itself, and the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_tht_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThtTag2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run jt, layout, pic1, pic2, tagTxt, titleTxt. id is set before each one, so a break
    // leaves it on the child that came back null.
    missingId: {
      id = R.id.item_thtt2_jt;
      ImageView itemThtt2Jt = rootView.findViewById(id);
      if (itemThtt2Jt == null) {
        break missingId;
      }

      id = R.id.item_thtt2_layout;
      // Unlike the root, this LinearLayout is a separate child found by ID. If the ID belongs to a
      // view that is not a LinearLayout, the assignment throws ClassCastException.
      LinearLayout itemThtt2Layout = rootView.findViewById(id);
      if (itemThtt2Layout == null) {
        break missingId;
      }

      id = R.id.item_thtt2_pic1;
      ImageView itemThtt2Pic1 = rootView.findViewById(id);
      if (itemThtt2Pic1 == null) {
        break missingId;
      }

      id = R.id.item_thtt2_pic2;
      ImageView itemThtt2Pic2 = rootView.findViewById(id);
      if (itemThtt2Pic2 == null) {
        break missingId;
      }

      id = R.id.item_thtt2_tagTxt;
      TextView itemThtt2TagTxt = rootView.findViewById(id);
      if (itemThtt2TagTxt == null) {
        break missingId;
      }

      id = R.id.item_thtt2_titleTxt;
      TextView itemThtt2TitleTxt = rootView.findViewById(id);
      if (itemThtt2TitleTxt == null) {
        break missingId;
      }

      return new ItemThtTag2Binding((LinearLayout) rootView, itemThtt2Jt, itemThtt2Layout,
          itemThtt2Pic1, itemThtt2Pic2, itemThtt2TagTxt, itemThtt2TitleTxt);
    }
    // Example: a layout missing item_thtt2_pic2 breaks at the fourth lookup, and the message
    // carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
