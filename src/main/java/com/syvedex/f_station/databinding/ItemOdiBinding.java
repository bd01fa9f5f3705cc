/*
 * Binds the item_odi layout: a ConstraintLayout root with two SuperTextViews, an image, a
 * FrameLayout and two TextViews. Callers obtain an instance from inflate, which creates the views,
 * or from bind, which wraps an existing tree. bind resolves the six children one after another and
 * only builds the object when all are present, so every public field is non-null once construction
 * succeeds.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

public final class ItemOdiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView itemOdiNameTxt;

  @NonNull
  public final SuperTextView itemOdiPhoneTxt;

  @NonNull
  public final ImageView itemOdiPic;

  @NonNull
  public final FrameLayout itemOdiTelLayout;

  @NonNull
  public final TextView itemOdiTimeTxt;

  @NonNull
  public final TextView itemOdiTypeTxt;

  private ItemOdiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView itemOdiNameTxt, @NonNull SuperTextView itemOdiPhoneTxt,
      @NonNull ImageView itemOdiPic, @NonNull FrameLayout itemOdiTelLayout,
      @NonNull TextView itemOdiTimeTxt, @NonNull TextView itemOdiTypeTxt) {
    this.rootView = rootView;
    this.itemOdiNameTxt = itemOdiNameTxt;
    this.itemOdiPhoneTxt = itemOdiPhoneTxt;
    this.itemOdiPic = itemOdiPic;
    this.itemOdiTelLayout = itemOdiTelLayout;
    this.itemOdiTimeTxt = itemOdiTimeTxt;
    this.itemOdiTypeTxt = itemOdiTypeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOdiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, for when the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOdiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the ConstraintLayout root and not the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_odi, parent, false);
    // Adding the view is a separate step; a null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOdiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // Leaving this block early means a lookup failed, and id is left at that lookup's value for
    // the message below.
    missingId: {
      // Checked in the order listed, from item_odi_nameTxt to item_odi_typeTxt; with several views
      // absent, only the first is reported.
      id = R.id.item_odi_nameTxt;
      SuperTextView itemOdiNameTxt = rootView.findViewById(id);
      if (itemOdiNameTxt == null) {
        break missingId;
      }

      id = R.id.item_odi_phoneTxt;
      SuperTextView itemOdiPhoneTxt = rootView.findViewById(id);
      if (itemOdiPhoneTxt == null) {
        break missingId;
      }

      id = R.id.item_odi_pic;
      ImageView itemOdiPic = rootView.findViewById(id);
      if (itemOdiPic == null) {
        break missingId;
      }

      id = R.id.item_odi_telLayout;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException rather than taking the break.
      FrameLayout itemOdiTelLayout = rootView.findViewById(id);
      if (itemOdiTelLayout == null) {
        break missingId;
      }

      id = R.id.item_odi_timeTxt;
      TextView itemOdiTimeTxt = rootView.findViewById(id);
      if (itemOdiTimeTxt == null) {
        break missingId;
      }

      id = R.id.item_odi_typeTxt;
      TextView itemOdiTypeTxt = rootView.findViewById(id);
      if (itemOdiTypeTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemOdiBinding((ConstraintLayout) rootView, itemOdiNameTxt, itemOdiPhoneTxt,
          itemOdiPic, itemOdiTelLayout, itemOdiTimeTxt, itemOdiTypeTxt);
    }
    // The numeric ID becomes its resource name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
