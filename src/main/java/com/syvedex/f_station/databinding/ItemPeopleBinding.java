/*
 * Provides typed access to the item_people layout, a LinearLayout root holding four TextViews and
 * a ShapeableImageView from the Material library. Both inflate overloads create the tree and pass
 * it to bind, which finds the five children by ID in a fixed order and builds the binding through
 * the private constructor. A single missing child aborts the whole bind with an exception naming
 * it.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPeopleNameTxt;

  @NonNull
  public final TextView itemPeopleNoTxt;

  @NonNull
  public final ShapeableImageView itemPeoplePic;

  @NonNull
  public final TextView itemPeopleSexTxt;

  @NonNull
  public final TextView itemPeopleZTxt;

  private ItemPeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPeopleNameTxt,
      @NonNull TextView itemPeopleNoTxt, @NonNull ShapeableImageView itemPeoplePic,
      @NonNull TextView itemPeopleSexTxt, @NonNull TextView itemPeopleZTxt) {
    this.rootView = rootView;
    this.itemPeopleNameTxt = itemPeopleNameTxt;
    this.itemPeopleNoTxt = itemPeopleNoTxt;
    this.itemPeoplePic = itemPeoplePic;
    this.itemPeopleSexTxt = itemPeopleSexTxt;
    this.itemPeopleZTxt = itemPeopleZTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so that the layout's own LinearLayout comes back;
    // with true the inflater would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.item_people, parent, false);
    // Attaching is manual and needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // On a break, id holds the most recent ID tried, the one whose view was not found.
    missingId: {
      id = R.id.item_people_nameTxt;
      TextView itemPeopleNameTxt = rootView.findViewById(id);
      if (itemPeopleNameTxt == null) {
        break missingId;
      }

      id = R.id.item_people_noTxt;
      TextView itemPeopleNoTxt = rootView.findViewById(id);
      if (itemPeopleNoTxt == null) {
        break missingId;
      }

      id = R.id.item_people_pic;
      // The view under this ID must be a ShapeableImageView; the implicit cast from findViewById
      // throws ClassCastException for any other class, before the null check runs.
      ShapeableImageView itemPeoplePic = rootView.findViewById(id);
      if (itemPeoplePic == null) {
        break missingId;
      }

      id = R.id.item_people_sexTxt;
      TextView itemPeopleSexTxt = rootView.findViewById(id);
      if (itemPeopleSexTxt == null) {
        break missingId;
      }

      id = R.id.item_people_zTxt;
      TextView itemPeopleZTxt = rootView.findViewById(id);
      if (itemPeopleZTxt == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a LinearLayout or this
      // cast fails.
      return new ItemPeopleBinding((LinearLayout) rootView, itemPeopleNameTxt, itemPeopleNoTxt,
          itemPeoplePic, itemPeopleSexTxt, itemPeopleZTxt);
    }
    // Resource name of the missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
