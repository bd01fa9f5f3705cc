/*
 * Binds the activity_facility_company layout, whose LinearLayout root contains six TextViews, two
 * LinearLayouts and a RecyclerView. bind finds each of the nine views by id in declaration order,
 * stops at the first absent one and reports it by resource name. Only when none is absent does it
 * call the private constructor. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the root.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFacilityCompanyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView fcDwdzTxt;

  public final TextView fcDwmcTxt;

  public final RecyclerView fcRv;

  public final TextView fcSsqyTxt;

  public final TextView fcSsslTxt;

  public final LinearLayout fcStateLayout;

  public final TextView fcStateTxt;

  public final LinearLayout fcTypeLayout;

  public final TextView fcTypeTxt;

  private ActivityFacilityCompanyBinding(LinearLayout rootView,
      TextView fcDwdzTxt, TextView fcDwmcTxt, RecyclerView fcRv,
      TextView fcSsqyTxt, TextView fcSsslTxt,
      LinearLayout fcStateLayout, TextView fcStateTxt,
      LinearLayout fcTypeLayout, TextView fcTypeTxt) {
    this.rootView = rootView;
    this.fcDwdzTxt = fcDwdzTxt;
    this.fcDwmcTxt = fcDwmcTxt;
    this.fcRv = fcRv;
    this.fcSsqyTxt = fcSsqyTxt;
    this.fcSsslTxt = fcSsslTxt;
    this.fcStateLayout = fcStateLayout;
    this.fcStateTxt = fcStateTxt;
    this.fcTypeLayout = fcTypeLayout;
    this.fcTypeTxt = fcTypeTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFacilityCompanyBinding inflate(LayoutInflater inflater) {
    // Null parent and false: the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityFacilityCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the view handed to bind is this
    // layout's root; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_facility_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFacilityCompanyBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order and the first null exits the block. For instance, if only
    // fcStateLayout is absent, the five earlier lookups succeed and id equals R.id.fcStateLayout
    // at the break.
    missingId: {
      id = R.id.fcDwdzTxt;
      TextView fcDwdzTxt = rootView.findViewById(id);
      if (fcDwdzTxt == null) {
        break missingId;
      }

      id = R.id.fcDwmcTxt;
      TextView fcDwmcTxt = rootView.findViewById(id);
      if (fcDwmcTxt == null) {
        break missingId;
      }

      id = R.id.fcRv;
      RecyclerView fcRv = rootView.findViewById(id);
      if (fcRv == null) {
        break missingId;
      }

      id = R.id.fcSsqyTxt;
      TextView fcSsqyTxt = rootView.findViewById(id);
      if (fcSsqyTxt == null) {
        break missingId;
      }

      id = R.id.fcSsslTxt;
      TextView fcSsslTxt = rootView.findViewById(id);
      if (fcSsslTxt == null) {
        break missingId;
      }

      id = R.id.fcStateLayout;
      // findViewById is generic over the declared local type, so a view with this id that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      LinearLayout fcStateLayout = rootView.findViewById(id);
      if (fcStateLayout == null) {
        break missingId;
      }

      id = R.id.fcStateTxt;
      TextView fcStateTxt = rootView.findViewById(id);
      if (fcStateTxt == null) {
        break missingId;
      }

      id = R.id.fcTypeLayout;
      LinearLayout fcTypeLayout = rootView.findViewById(id);
      if (fcTypeLayout == null) {
        break missingId;
      }

      id = R.id.fcTypeTxt;
      TextView fcTypeTxt = rootView.findViewById(id);
      if (fcTypeTxt == null) {
        break missingId;
      }

      return new ActivityFacilityCompanyBinding((LinearLayout) rootView, fcDwdzTxt, fcDwmcTxt,
          fcRv, fcSsqyTxt, fcSsslTxt, fcStateLayout, fcStateTxt, fcTypeLayout, fcTypeTxt);
    }
    // getResourceName gives a package:type/entry string, so the message names the absent view's id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
