/*
 * Binds the item_ths layout: a LinearLayout root containing two TextViews, two ImageViews, a
 * ShapeableImageView and a SuperTextView. inflate creates the tree and hands it to bind. bind
 * finds the six children by ID, takes the root itself as itemThsRootView, and passes all seven
 * references to the private constructor.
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

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemThsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemThsContentTxt;

  @NonNull
  public final ImageView itemThsLockPic;

  @NonNull
  public final ShapeableImageView itemThsPic;

  @NonNull
  public final ImageView itemThsPlayPic;

  /**
   * The same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout itemThsRootView;

  @NonNull
  public final TextView itemThsTitleTxt;

  @NonNull
  public final SuperTextView itemThsVipTag;

  private ItemThsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemThsContentTxt,
      @NonNull ImageView itemThsLockPic, @NonNull ShapeableImageView itemThsPic,
      @NonNull ImageView itemThsPlayPic, @NonNull LinearLayout itemThsRootView,
      @NonNull TextView itemThsTitleTxt, @NonNull SuperTextView itemThsVipTag) {
    this.rootView = rootView;
    this.itemThsContentTxt = itemThsContentTxt;
    this.itemThsLockPic = itemThsLockPic;
    this.itemThsPic = itemThsPic;
    this.itemThsPlayPic = itemThsPlayPic;
    this.itemThsRootView = itemThsRootView;
    this.itemThsTitleTxt = itemThsTitleTxt;
    this.itemThsVipTag = itemThsVipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the root, and parent, when given, only shapes its layout
    // params. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ths, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the child that was missing, and
    // lookups past that one are skipped.
    missingId: {
      id = R.id.item_ths_contentTxt;
      TextView itemThsContentTxt = rootView.findViewById(id);
      if (itemThsContentTxt == null) {
        break missingId;
      }

      id = R.id.item_ths_lockPic;
      ImageView itemThsLockPic = rootView.findViewById(id);
      if (itemThsLockPic == null) {
        break missingId;
      }

      id = R.id.item_ths_pic;
      ShapeableImageView itemThsPic = rootView.findViewById(id);
      if (itemThsPic == null) {
        break missingId;
      }

      id = R.id.item_ths_playPic;
      ImageView itemThsPlayPic = rootView.findViewById(id);
      if (itemThsPlayPic == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so it can never trigger the missing-ID error. The
      // lookup order of the other children is unchanged around it.
      LinearLayout itemThsRootView = (LinearLayout) rootView;

      id = R.id.item_ths_titleTxt;
      TextView itemThsTitleTxt = rootView.findViewById(id);
      if (itemThsTitleTxt == null) {
        break missingId;
      }

      id = R.id.item_ths_vipTag;
      SuperTextView itemThsVipTag = rootView.findViewById(id);
      if (itemThsVipTag == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. rootView is cast again for the root field,
      // which is the same object as itemThsRootView.
      return new ItemThsBinding((LinearLayout) rootView, itemThsContentTxt, itemThsLockPic,
          itemThsPic, itemThsPlayPic, itemThsRootView, itemThsTitleTxt, itemThsVipTag);
    }
    // Example: a layout lacking item_ths_playPic passes the first three lookups and throws here
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
