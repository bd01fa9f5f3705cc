/*
 * Gives typed access to the item_train_collect layout: a ConstraintLayout root holding a plain
 * View, a FrameLayout, an ImageView and three TextViews. inflate creates the tree and calls bind.
 * bind resolves the six children by ID and stores them with the root in final fields, or throws as
 * soon as any one is absent.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTrainCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup in bind accepts whatever widget the layout places under this
   * ID.
   */
  @NonNull
  public final View itemTCBox;

  @NonNull
  public final FrameLayout itemTCBoxLayout;

  @NonNull
  public final TextView itemTCDurationTxt;

  @NonNull
  public final ImageView itemTCPic;

  @NonNull
  public final TextView itemTCTagTxt;

  @NonNull
  public final TextView itemTCTitleTxt;

  private ItemTrainCollectBinding(@NonNull ConstraintLayout rootView, @NonNull View itemTCBox,
      @NonNull FrameLayout itemTCBoxLayout, @NonNull TextView itemTCDurationTxt,
      @NonNull ImageView itemTCPic, @NonNull TextView itemTCTagTxt,
      @NonNull TextView itemTCTitleTxt) {
    this.rootView = rootView;
    this.itemTCBox = itemTCBox;
    this.itemTCBoxLayout = itemTCBoxLayout;
    this.itemTCDurationTxt = itemTCDurationTxt;
    this.itemTCPic = itemTCPic;
    this.itemTCTagTxt = itemTCTagTxt;
    this.itemTCTitleTxt = itemTCTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the new root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_train_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemTCBox;
      View itemTCBox = rootView.findViewById(id);
      if (itemTCBox == null) {
        break missingId;
      }

      id = R.id.itemTCBoxLayout;
      // The result is cast to the declared type on assignment, so a widget of another class under
      // this ID throws ClassCastException rather than being reported as missing.
      FrameLayout itemTCBoxLayout = rootView.findViewById(id);
      if (itemTCBoxLayout == null) {
        break missingId;
      }

      id = R.id.itemTCDurationTxt;
      TextView itemTCDurationTxt = rootView.findViewById(id);
      if (itemTCDurationTxt == null) {
        break missingId;
      }

      id = R.id.itemTCPic;
      ImageView itemTCPic = rootView.findViewById(id);
      if (itemTCPic == null) {
        break missingId;
      }

      id = R.id.itemTCTagTxt;
      TextView itemTCTagTxt = rootView.findViewById(id);
      if (itemTCTagTxt == null) {
        break missingId;
      }

      id = R.id.itemTCTitleTxt;
      TextView itemTCTitleTxt = rootView.findViewById(id);
      if (itemTCTitleTxt == null) {
        break missingId;
      }

      // The root cast happens last, after all six children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemTrainCollectBinding((ConstraintLayout) rootView, itemTCBox, itemTCBoxLayout,
          itemTCDurationTxt, itemTCPic, itemTCTagTxt, itemTCTitleTxt);
    }
    // Example: if itemTCPic is absent, id still holds R.id.itemTCPic when the block is left, so
    // the message names that entry, not the later tag or title views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
