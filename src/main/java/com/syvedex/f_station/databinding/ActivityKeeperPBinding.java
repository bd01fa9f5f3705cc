/*
 * Binds the nine child views of the activity_keeper_p layout to public final fields of one object:
 * EditText inputs, TextViews, two LinearLayouts and a SubmitLayout. inflate builds the tree and
 * delegates to bind, which finds each view by id and fails fast on the first one absent. getRoot
 * returns the LinearLayout root.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperPBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText kpAddressEdit;

  public final LinearLayout kpAreaLayout;

  public final TextView kpAreaTxt;

  public final EditText kpHouseNameEdit;

  public final SubmitLayout kpNextBtn;

  public final LinearLayout kpStationLayout;

  public final TextView kpStationTxt;

  public final EditText kpUNameEdit;

  public final TextView kpUPhoneTxt;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityKeeperPBinding(LinearLayout rootView, EditText kpAddressEdit,
      LinearLayout kpAreaLayout, TextView kpAreaTxt,
      EditText kpHouseNameEdit, SubmitLayout kpNextBtn,
      LinearLayout kpStationLayout, TextView kpStationTxt,
      EditText kpUNameEdit, TextView kpUPhoneTxt) {
    this.rootView = rootView;
    this.kpAddressEdit = kpAddressEdit;
    this.kpAreaLayout = kpAreaLayout;
    this.kpAreaTxt = kpAreaTxt;
    this.kpHouseNameEdit = kpHouseNameEdit;
    this.kpNextBtn = kpNextBtn;
    this.kpStationLayout = kpStationLayout;
    this.kpStationTxt = kpStationTxt;
    this.kpUNameEdit = kpUNameEdit;
    this.kpUPhoneTxt = kpUPhoneTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperPBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and since attachToParent is false
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperPBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the return value the
    // layout root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_keeper_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKeeperPBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // findViewById searches the root and all its descendants, and the labeled block is left by
    // break at the first null. For example, a layout lacking kpStationLayout stops there with id
    // set to it, leaving kpStationTxt and the rest unsearched.
    missingId: {
      id = R.id.kpAddressEdit;
      EditText kpAddressEdit = rootView.findViewById(id);
      if (kpAddressEdit == null) {
        break missingId;
      }

      id = R.id.kpAreaLayout;
      LinearLayout kpAreaLayout = rootView.findViewById(id);
      if (kpAreaLayout == null) {
        break missingId;
      }

      id = R.id.kpAreaTxt;
      TextView kpAreaTxt = rootView.findViewById(id);
      if (kpAreaTxt == null) {
        break missingId;
      }

      id = R.id.kpHouseNameEdit;
      EditText kpHouseNameEdit = rootView.findViewById(id);
      if (kpHouseNameEdit == null) {
        break missingId;
      }

      id = R.id.kpNextBtn;
      SubmitLayout kpNextBtn = rootView.findViewById(id);
      if (kpNextBtn == null) {
        break missingId;
      }

      id = R.id.kpStationLayout;
      LinearLayout kpStationLayout = rootView.findViewById(id);
      if (kpStationLayout == null) {
        break missingId;
      }

      id = R.id.kpStationTxt;
      TextView kpStationTxt = rootView.findViewById(id);
      if (kpStationTxt == null) {
        break missingId;
      }

      id = R.id.kpUNameEdit;
      EditText kpUNameEdit = rootView.findViewById(id);
      if (kpUNameEdit == null) {
        break missingId;
      }

      id = R.id.kpUPhoneTxt;
      TextView kpUPhoneTxt = rootView.findViewById(id);
      if (kpUPhoneTxt == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout.
      return new ActivityKeeperPBinding((LinearLayout) rootView, kpAddressEdit, kpAreaLayout,
          kpAreaTxt, kpHouseNameEdit, kpNextBtn, kpStationLayout, kpStationTxt, kpUNameEdit,
          kpUPhoneTxt);
    }
    // Resolves the id to its full resource name for the exception message, so the missing entry is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
