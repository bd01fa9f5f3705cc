/*
 * Gives typed handles to the item_th layout: a ConstraintLayout root holding three TextViews, two
 * SuperTextViews and a ShapeableImageView. inflate creates the views and delegates to bind, which
 * looks up each of the six children by ID and passes them to the private constructor. The
 * resulting object only holds references and does not change the views.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemThBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemThContentTxt;

  @NonNull
  public final SuperTextView itemThCountTxt;

  @NonNull
  public final ShapeableImageView itemThPic;

  @NonNull
  public final TextView itemThStudyCountTxt;

  @NonNull
  public final TextView itemThTitleTxt;

  @NonNull
  public final SuperTextView itemThTopTag;

  private ItemThBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemThContentTxt,
      @NonNull SuperTextView itemThCountTxt, @NonNull ShapeableImageView itemThPic,
      @NonNull TextView itemThStudyCountTxt, @NonNull TextView itemThTitleTxt,
      @NonNull SuperTextView itemThTopTag) {
    this.rootView = rootView;
    this.itemThContentTxt = itemThContentTxt;
    this.itemThCountTxt = itemThCountTxt;
    this.itemThPic = itemThPic;
    this.itemThStudyCountTxt = itemThStudyCountTxt;
    this.itemThTitleTxt = itemThTitleTxt;
    this.itemThTopTag = itemThTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the root View comes back. attachToParent then
    // adds it through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_th, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go contentTxt, countTxt, pic, studyCountTxt, titleTxt, topTag. The first null one
    // breaks out with id still set to its ID, and a child of the wrong type throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.item_th_contentTxt;
      TextView itemThContentTxt = rootView.findViewById(id);
      if (itemThContentTxt == null) {
        break missingId;
      }

      id = R.id.item_th_countTxt;
      SuperTextView itemThCountTxt = rootView.findViewById(id);
      if (itemThCountTxt == null) {
        break missingId;
      }

      id = R.id.item_th_pic;
      ShapeableImageView itemThPic = rootView.findViewById(id);
      if (itemThPic == null) {
        break missingId;
      }

      id = R.id.item_th_studyCountTxt;
      TextView itemThStudyCountTxt = rootView.findViewById(id);
      if (itemThStudyCountTxt == null) {
        break missingId;
      }

      id = R.id.item_th_titleTxt;
      TextView itemThTitleTxt = rootView.findViewById(id);
      if (itemThTitleTxt == null) {
        break missingId;
      }

      id = R.id.item_th_topTag;
      SuperTextView itemThTopTag = rootView.findViewById(id);
      if (itemThTopTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast fails if the layout root is not
      // a ConstraintLayout.
      return new ItemThBinding((ConstraintLayout) rootView, itemThContentTxt, itemThCountTxt,
          itemThPic, itemThStudyCountTxt, itemThTitleTxt, itemThTopTag);
    }
    // Converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
