/*
 * Binds the item_police layout: a ConstraintLayout root with five TextViews, a SubmitTextView, two
 * plain Views and a ConstraintLayout Group. Callers get an instance from inflate, which creates
 * the tree and passes it on, or from bind directly for an existing tree. bind checks all nine
 * children in a fixed order and builds the object through the private constructor only when every
 * one is present; the first absent child stops it with a NullPointerException naming that ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

public final class ItemPoliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPoliceAddressTxt;

  @NonNull
  public final SubmitTextView itemPoliceBtn;

  @NonNull
  public final TextView itemPoliceContentTxt;

  /**
   * A Group only references other views inside the same ConstraintLayout; changing its visibility
   * applies to those referenced views together.
   */
  @NonNull
  public final Group itemPoliceGroup;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View itemPoliceLine;

  @NonNull
  public final View itemPoliceLine2;

  @NonNull
  public final TextView itemPoliceStateTxt;

  @NonNull
  public final TextView itemPoliceTimeTxt;

  @NonNull
  public final TextView itemPoliceTitleTxt;

  private ItemPoliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPoliceAddressTxt, @NonNull SubmitTextView itemPoliceBtn,
      @NonNull TextView itemPoliceContentTxt, @NonNull Group itemPoliceGroup,
      @NonNull View itemPoliceLine, @NonNull View itemPoliceLine2,
      @NonNull TextView itemPoliceStateTxt, @NonNull TextView itemPoliceTimeTxt,
      @NonNull TextView itemPoliceTitleTxt) {
    this.rootView = rootView;
    this.itemPoliceAddressTxt = itemPoliceAddressTxt;
    this.itemPoliceBtn = itemPoliceBtn;
    this.itemPoliceContentTxt = itemPoliceContentTxt;
    this.itemPoliceGroup = itemPoliceGroup;
    this.itemPoliceLine = itemPoliceLine;
    this.itemPoliceLine2 = itemPoliceLine2;
    this.itemPoliceStateTxt = itemPoliceStateTxt;
    this.itemPoliceTimeTxt = itemPoliceTimeTxt;
    this.itemPoliceTitleTxt = itemPoliceTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ConstraintLayout root itself; attaching would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_police, parent, false);
    // Manual attach only when asked; a null parent with true throws a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // On a break, id is left at the lookup that just returned null, so the message below names
    // exactly that view.
    missingId: {
      // Order of lookups decides what gets reported: with both the address and title views
      // missing, item_police_addressTxt is named.
      id = R.id.item_police_addressTxt;
      TextView itemPoliceAddressTxt = rootView.findViewById(id);
      if (itemPoliceAddressTxt == null) {
        break missingId;
      }

      id = R.id.item_police_btn;
      // findViewById's result is cast to SubmitTextView on assignment; any other view class under
      // this ID throws ClassCastException, not the missing-view error.
      SubmitTextView itemPoliceBtn = rootView.findViewById(id);
      if (itemPoliceBtn == null) {
        break missingId;
      }

      id = R.id.item_police_contentTxt;
      TextView itemPoliceContentTxt = rootView.findViewById(id);
      if (itemPoliceContentTxt == null) {
        break missingId;
      }

      id = R.id.item_police_group;
      // The Group is found like any other child, so it must carry this ID in the layout or bind
      // fails.
      Group itemPoliceGroup = rootView.findViewById(id);
      if (itemPoliceGroup == null) {
        break missingId;
      }

      id = R.id.item_police_line;
      View itemPoliceLine = rootView.findViewById(id);
      if (itemPoliceLine == null) {
        break missingId;
      }

      id = R.id.item_police_line2;
      View itemPoliceLine2 = rootView.findViewById(id);
      if (itemPoliceLine2 == null) {
        break missingId;
      }

      id = R.id.item_police_stateTxt;
      TextView itemPoliceStateTxt = rootView.findViewById(id);
      if (itemPoliceStateTxt == null) {
        break missingId;
      }

      id = R.id.item_police_timeTxt;
      TextView itemPoliceTimeTxt = rootView.findViewById(id);
      if (itemPoliceTimeTxt == null) {
        break missingId;
      }

      id = R.id.item_police_titleTxt;
      TextView itemPoliceTitleTxt = rootView.findViewById(id);
      if (itemPoliceTitleTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups passed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemPoliceBinding((ConstraintLayout) rootView, itemPoliceAddressTxt, itemPoliceBtn,
          itemPoliceContentTxt, itemPoliceGroup, itemPoliceLine, itemPoliceLine2, itemPoliceStateTxt,
          itemPoliceTimeTxt, itemPoliceTitleTxt);
    }
    // Resolves the numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
