/*
 * Binds the layout_home_police layout, a LinearLayout root with twelve child views in four
 * numbered groups. Each group is a homePoliceCount TextView, a homePoliceLab TextView and a
 * homePoliceLayout LinearLayout. inflate always ends in bind, and bind can also be called on a
 * root inflated elsewhere. bind searches all four counts, then all four labs, then all four
 * layouts, and calls the private constructor only when every one is found. The first missing ID
 * ends the search and is reported by resource name, and after construction no field is null.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class LayoutHomePoliceBinding implements ViewBinding {
  /**
   * Private, and handed out typed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homePoliceCount1;

  @NonNull
  public final TextView homePoliceCount2;

  @NonNull
  public final TextView homePoliceCount3;

  @NonNull
  public final TextView homePoliceCount4;

  @NonNull
  public final TextView homePoliceLab1;

  @NonNull
  public final TextView homePoliceLab2;

  @NonNull
  public final TextView homePoliceLab3;

  @NonNull
  public final TextView homePoliceLab4;

  @NonNull
  public final LinearLayout homePoliceLayout1;

  @NonNull
  public final LinearLayout homePoliceLayout2;

  @NonNull
  public final LinearLayout homePoliceLayout3;

  @NonNull
  public final LinearLayout homePoliceLayout4;

  /**
   * Eight parameters share the TextView type and four share the LinearLayout type, so the compiler
   * cannot catch a swapped argument; the call in bind must keep this exact order.
   */
  private LayoutHomePoliceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homePoliceCount1, @NonNull TextView homePoliceCount2,
      @NonNull TextView homePoliceCount3, @NonNull TextView homePoliceCount4,
      @NonNull TextView homePoliceLab1, @NonNull TextView homePoliceLab2,
      @NonNull TextView homePoliceLab3, @NonNull TextView homePoliceLab4,
      @NonNull LinearLayout homePoliceLayout1, @NonNull LinearLayout homePoliceLayout2,
      @NonNull LinearLayout homePoliceLayout3, @NonNull LinearLayout homePoliceLayout4) {
    this.rootView = rootView;
    this.homePoliceCount1 = homePoliceCount1;
    this.homePoliceCount2 = homePoliceCount2;
    this.homePoliceCount3 = homePoliceCount3;
    this.homePoliceCount4 = homePoliceCount4;
    this.homePoliceLab1 = homePoliceLab1;
    this.homePoliceLab2 = homePoliceLab2;
    this.homePoliceLab3 = homePoliceLab3;
    this.homePoliceLab4 = homePoliceLab4;
    this.homePoliceLayout1 = homePoliceLayout1;
    this.homePoliceLayout2 = homePoliceLayout2;
    this.homePoliceLayout3 = homePoliceLayout3;
    this.homePoliceLayout4 = homePoliceLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePoliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, but parent is still used to build layout params.
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePoliceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if homePoliceLab3 is absent, the four count lookups and the homePoliceLab1 and
    // homePoliceLab2 lookups succeed, and id holds R.id.homePoliceLab3 at the break. The message
    // then names it, and the four layout views are never searched.
    missingId: {
      id = R.id.homePoliceCount1;
      TextView homePoliceCount1 = (TextView) rootView.findViewById(id);
      if (homePoliceCount1 == null) {
        break missingId;
      }

      id = R.id.homePoliceCount2;
      TextView homePoliceCount2 = (TextView) rootView.findViewById(id);
      if (homePoliceCount2 == null) {
        break missingId;
      }

      id = R.id.homePoliceCount3;
      TextView homePoliceCount3 = (TextView) rootView.findViewById(id);
      if (homePoliceCount3 == null) {
        break missingId;
      }

      id = R.id.homePoliceCount4;
      TextView homePoliceCount4 = (TextView) rootView.findViewById(id);
      if (homePoliceCount4 == null) {
        break missingId;
      }

      id = R.id.homePoliceLab1;
      TextView homePoliceLab1 = (TextView) rootView.findViewById(id);
      if (homePoliceLab1 == null) {
        break missingId;
      }

      id = R.id.homePoliceLab2;
      TextView homePoliceLab2 = (TextView) rootView.findViewById(id);
      if (homePoliceLab2 == null) {
        break missingId;
      }

      id = R.id.homePoliceLab3;
      TextView homePoliceLab3 = (TextView) rootView.findViewById(id);
      if (homePoliceLab3 == null) {
        break missingId;
      }

      id = R.id.homePoliceLab4;
      TextView homePoliceLab4 = (TextView) rootView.findViewById(id);
      if (homePoliceLab4 == null) {
        break missingId;
      }

      // The layout containers are checked last, so a missing container is reported only when all
      // counts and labs exist.
      id = R.id.homePoliceLayout1;
      LinearLayout homePoliceLayout1 = (LinearLayout) rootView.findViewById(id);
      if (homePoliceLayout1 == null) {
        break missingId;
      }

      id = R.id.homePoliceLayout2;
      LinearLayout homePoliceLayout2 = (LinearLayout) rootView.findViewById(id);
      if (homePoliceLayout2 == null) {
        break missingId;
      }

      id = R.id.homePoliceLayout3;
      LinearLayout homePoliceLayout3 = (LinearLayout) rootView.findViewById(id);
      if (homePoliceLayout3 == null) {
        break missingId;
      }

      id = R.id.homePoliceLayout4;
      LinearLayout homePoliceLayout4 = (LinearLayout) rootView.findViewById(id);
      if (homePoliceLayout4 == null) {
        break missingId;
      }

      return new LayoutHomePoliceBinding((LinearLayout) rootView, homePoliceCount1,
          homePoliceCount2, homePoliceCount3, homePoliceCount4, homePoliceLab1, homePoliceLab2,
          homePoliceLab3, homePoliceLab4, homePoliceLayout1, homePoliceLayout2, homePoliceLayout3,
          homePoliceLayout4);
    }
    // Converts the stored ID to its resource name so the exception text shows which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
