/*
 * Binds the activity_keeper_house_info layout: thirteen child views (eleven TextViews, the
 * LinearLayout khiEqLayout and the RecyclerView khiRv) under a LinearLayout root. Each inflate
 * overload inflates the layout, optionally attaches it, and calls bind. bind finds the thirteen
 * views one by one, in field order. The first null result sends control to the error path, which
 * throws a NullPointerException naming that id. The private constructor runs only when all
 * thirteen are found, so a binding never holds a partial set.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityKeeperHouseInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout with a different root type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView khiAddressTxt;

  @NonNull
  public final TextView khiBookTxt;

  @NonNull
  public final TextView khiDateTxt;

  @NonNull
  public final TextView khiEqCountTxt;

  @NonNull
  public final LinearLayout khiEqLayout;

  @NonNull
  public final TextView khiFlowTxt;

  @NonNull
  public final TextView khiHouseNameTxt;

  @NonNull
  public final TextView khiPeopleCountTxt;

  @NonNull
  public final RecyclerView khiRv;

  @NonNull
  public final TextView khiServiceTxt;

  @NonNull
  public final TextView khiTimeTxt;

  @NonNull
  public final TextView khiUNameTxt;

  @NonNull
  public final TextView khiUPhoneTxt;

  /**
   * Parameter order matches both the field order and the lookup order in bind. A new view has to
   * be added in all three places, plus its assignment below.
   */
  private ActivityKeeperHouseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView khiAddressTxt, @NonNull TextView khiBookTxt, @NonNull TextView khiDateTxt,
      @NonNull TextView khiEqCountTxt, @NonNull LinearLayout khiEqLayout,
      @NonNull TextView khiFlowTxt, @NonNull TextView khiHouseNameTxt,
      @NonNull TextView khiPeopleCountTxt, @NonNull RecyclerView khiRv,
      @NonNull TextView khiServiceTxt, @NonNull TextView khiTimeTxt, @NonNull TextView khiUNameTxt,
      @NonNull TextView khiUPhoneTxt) {
    this.rootView = rootView;
    this.khiAddressTxt = khiAddressTxt;
    this.khiBookTxt = khiBookTxt;
    this.khiDateTxt = khiDateTxt;
    this.khiEqCountTxt = khiEqCountTxt;
    this.khiEqLayout = khiEqLayout;
    this.khiFlowTxt = khiFlowTxt;
    this.khiHouseNameTxt = khiHouseNameTxt;
    this.khiPeopleCountTxt = khiPeopleCountTxt;
    this.khiRv = khiRv;
    this.khiServiceTxt = khiServiceTxt;
    this.khiTimeTxt = khiTimeTxt;
    this.khiUNameTxt = khiUNameTxt;
    this.khiUPhoneTxt = khiUPhoneTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeeperHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root comes
    // back without any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeeperHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keeper_house_info, parent, false);
    if (attachToParent) {
      // Adds only the inflated root. When attachToParent is false, placing it is left to the
      // caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeeperHouseInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup is a separate findViewById search of the subtree under rootView. It is done once
    // here, so the fields can be read later without searching again.
    missingId: {
      TextView khiAddressTxt = rootView.findViewById(R.id.khiAddressTxt);
      if (khiAddressTxt == null) {
        id = R.id.khiAddressTxt;
        break missingId;
      }
      TextView khiBookTxt = rootView.findViewById(R.id.khiBookTxt);
      if (khiBookTxt == null) {
        id = R.id.khiBookTxt;
        break missingId;
      }
      TextView khiDateTxt = rootView.findViewById(R.id.khiDateTxt);
      if (khiDateTxt == null) {
        id = R.id.khiDateTxt;
        break missingId;
      }
      TextView khiEqCountTxt = rootView.findViewById(R.id.khiEqCountTxt);
      if (khiEqCountTxt == null) {
        id = R.id.khiEqCountTxt;
        break missingId;
      }
      LinearLayout khiEqLayout = rootView.findViewById(R.id.khiEqLayout);
      if (khiEqLayout == null) {
        id = R.id.khiEqLayout;
        break missingId;
      }
      TextView khiFlowTxt = rootView.findViewById(R.id.khiFlowTxt);
      if (khiFlowTxt == null) {
        id = R.id.khiFlowTxt;
        break missingId;
      }
      TextView khiHouseNameTxt = rootView.findViewById(R.id.khiHouseNameTxt);
      if (khiHouseNameTxt == null) {
        id = R.id.khiHouseNameTxt;
        break missingId;
      }
      TextView khiPeopleCountTxt = rootView.findViewById(R.id.khiPeopleCountTxt);
      if (khiPeopleCountTxt == null) {
        id = R.id.khiPeopleCountTxt;
        break missingId;
      }
      // Assigning the result to RecyclerView inserts a cast. An id reused on a different view type
      // therefore fails here with ClassCastException, not with the missing-view message.
      RecyclerView khiRv = rootView.findViewById(R.id.khiRv);
      if (khiRv == null) {
        id = R.id.khiRv;
        break missingId;
      }
      TextView khiServiceTxt = rootView.findViewById(R.id.khiServiceTxt);
      if (khiServiceTxt == null) {
        id = R.id.khiServiceTxt;
        break missingId;
      }
      TextView khiTimeTxt = rootView.findViewById(R.id.khiTimeTxt);
      if (khiTimeTxt == null) {
        id = R.id.khiTimeTxt;
        break missingId;
      }
      TextView khiUNameTxt = rootView.findViewById(R.id.khiUNameTxt);
      if (khiUNameTxt == null) {
        id = R.id.khiUNameTxt;
        break missingId;
      }
      TextView khiUPhoneTxt = rootView.findViewById(R.id.khiUPhoneTxt);
      if (khiUPhoneTxt == null) {
        id = R.id.khiUPhoneTxt;
        break missingId;
      }
      // Reached only when all thirteen checks have passed; the cast of rootView is the last point
      // where binding can fail.
      return new ActivityKeeperHouseInfoBinding((LinearLayout) rootView, khiAddressTxt, khiBookTxt,
          khiDateTxt, khiEqCountTxt, khiEqLayout, khiFlowTxt, khiHouseNameTxt, khiPeopleCountTxt,
          khiRv, khiServiceTxt, khiTimeTxt, khiUNameTxt, khiUPhoneTxt);
    }
    // Example: a layout lacking khiTimeTxt gives a message ending in khiTimeTxt's resource name,
    // after all earlier lookups, such as khiRv, have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
