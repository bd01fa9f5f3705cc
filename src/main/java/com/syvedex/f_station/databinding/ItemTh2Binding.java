/*
 * Binds the item_th2 layout, a ConstraintLayout root with eight required children: four TextViews,
 * three ImageViews and one SuperTextView. inflate creates the tree and delegates to bind. bind
 * runs one findViewById per child in the order of the fields and either builds the instance with
 * all of them or throws. The constructor is private, so bind is the only way an instance is made,
 * and each public field is non-null from then on.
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

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTh2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTh2AllTimeTxt;

  @NonNull
  public final ImageView itemTh2LockPic;

  @NonNull
  public final ImageView itemTh2Pic;

  @NonNull
  public final ImageView itemTh2PlayPic;

  @NonNull
  public final TextView itemTh2TagTxt;

  @NonNull
  public final TextView itemTh2TimeTxt;

  @NonNull
  public final TextView itemTh2TitleTxt;

  @NonNull
  public final SuperTextView itemTh2VipTag;

  private ItemTh2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTh2AllTimeTxt, @NonNull ImageView itemTh2LockPic,
      @NonNull ImageView itemTh2Pic, @NonNull ImageView itemTh2PlayPic,
      @NonNull TextView itemTh2TagTxt, @NonNull TextView itemTh2TimeTxt,
      @NonNull TextView itemTh2TitleTxt, @NonNull SuperTextView itemTh2VipTag) {
    this.rootView = rootView;
    this.itemTh2AllTimeTxt = itemTh2AllTimeTxt;
    this.itemTh2LockPic = itemTh2LockPic;
    this.itemTh2Pic = itemTh2Pic;
    this.itemTh2PlayPic = itemTh2PlayPic;
    this.itemTh2TagTxt = itemTh2TagTxt;
    this.itemTh2TimeTxt = itemTh2TimeTxt;
    this.itemTh2TitleTxt = itemTh2TitleTxt;
    this.itemTh2VipTag = itemTh2VipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTh2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTh2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced false so the call returns the new root. Parent, when given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.item_th2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTh2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when any of the eight comes back null
    // the break leaves id naming that child. Example: if lockPic, pic and playPic are present but
    // tagTxt is absent, lookups stop at the fifth, and timeTxt, titleTxt and vipTag are never
    // searched.
    missingId: {
      id = R.id.item_th2_allTimeTxt;
      TextView itemTh2AllTimeTxt = rootView.findViewById(id);
      if (itemTh2AllTimeTxt == null) {
        break missingId;
      }

      id = R.id.item_th2_lockPic;
      ImageView itemTh2LockPic = rootView.findViewById(id);
      if (itemTh2LockPic == null) {
        break missingId;
      }

      id = R.id.item_th2_pic;
      ImageView itemTh2Pic = rootView.findViewById(id);
      if (itemTh2Pic == null) {
        break missingId;
      }

      id = R.id.item_th2_playPic;
      ImageView itemTh2PlayPic = rootView.findViewById(id);
      if (itemTh2PlayPic == null) {
        break missingId;
      }

      id = R.id.item_th2_tagTxt;
      TextView itemTh2TagTxt = rootView.findViewById(id);
      if (itemTh2TagTxt == null) {
        break missingId;
      }

      id = R.id.item_th2_timeTxt;
      TextView itemTh2TimeTxt = rootView.findViewById(id);
      if (itemTh2TimeTxt == null) {
        break missingId;
      }

      id = R.id.item_th2_titleTxt;
      TextView itemTh2TitleTxt = rootView.findViewById(id);
      if (itemTh2TitleTxt == null) {
        break missingId;
      }

      id = R.id.item_th2_vipTag;
      SuperTextView itemTh2VipTag = rootView.findViewById(id);
      if (itemTh2VipTag == null) {
        break missingId;
      }

      return new ItemTh2Binding((ConstraintLayout) rootView, itemTh2AllTimeTxt, itemTh2LockPic,
          itemTh2Pic, itemTh2PlayPic, itemTh2TagTxt, itemTh2TimeTxt, itemTh2TitleTxt,
          itemTh2VipTag);
    }
    // Builds the message from the resource name of the missing ID, so a layout that lacks a child
    // reports which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
