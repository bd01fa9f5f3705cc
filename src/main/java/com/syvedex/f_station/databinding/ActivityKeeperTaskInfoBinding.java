/*
 * Binds a layout whose root is a ConstraintLayout to twenty child views found by id, and keeps
 * them in public final fields so callers can use them without further lookups. Both inflate
 * overloads read R.layout.activity_keeper_task_info and hand the new root to bind. bind can also
 * be called on a view that was inflated elsewhere. bind looks the views up in a fixed order and
 * throws as soon as one is absent, so an instance exists only when every field is non-null. The
 * constructor is private, which leaves bind as the only way to build one.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.widget.other.MyToolBar;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperTaskInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView ktiAddressLab;

  public final TextView ktiAddressTxt;

  public final SubmitLayout ktiBtn;

  public final TextView ktiCountTxt;

  public final TextView ktiDateTxt;

  public final TextView ktiNameLab;

  public final TextView ktiNameTxt;

  public final ImageView ktiPic;

  public final LinearLayout ktiServiceLayout;

  public final TextView ktiServiceNameTxt;

  public final TextView ktiStateTxt;

  public final TextView ktiStationNameTxt;

  public final LinearLayout ktiStepLayout;

  public final TextView ktiTelBtn;

  public final TextView ktiTimeLab;

  public final TextView ktiTimeTxt;

  public final TextView ktiTitleTxt;

  public final TextView ktiUPeopleTxt;

  public final TextView ktiUPhoneTxt;

  public final MyToolBar myToolBar;

  private ActivityKeeperTaskInfoBinding(ConstraintLayout rootView,
      TextView ktiAddressLab, TextView ktiAddressTxt,
      SubmitLayout ktiBtn, TextView ktiCountTxt, TextView ktiDateTxt,
      TextView ktiNameLab, TextView ktiNameTxt, ImageView ktiPic,
      LinearLayout ktiServiceLayout, TextView ktiServiceNameTxt,
      TextView ktiStateTxt, TextView ktiStationNameTxt,
      LinearLayout ktiStepLayout, TextView ktiTelBtn,
      TextView ktiTimeLab, TextView ktiTimeTxt, TextView ktiTitleTxt,
      TextView ktiUPeopleTxt, TextView ktiUPhoneTxt,
      MyToolBar myToolBar) {
    // The fields are final and set only here, so a binding always points at the views found in one
    // bind call; a freshly inflated layout needs a new binding.
    this.rootView = rootView;
    this.ktiAddressLab = ktiAddressLab;
    this.ktiAddressTxt = ktiAddressTxt;
    this.ktiBtn = ktiBtn;
    this.ktiCountTxt = ktiCountTxt;
    this.ktiDateTxt = ktiDateTxt;
    this.ktiNameLab = ktiNameLab;
    this.ktiNameTxt = ktiNameTxt;
    this.ktiPic = ktiPic;
    this.ktiServiceLayout = ktiServiceLayout;
    this.ktiServiceNameTxt = ktiServiceNameTxt;
    this.ktiStateTxt = ktiStateTxt;
    this.ktiStationNameTxt = ktiStationNameTxt;
    this.ktiStepLayout = ktiStepLayout;
    this.ktiTelBtn = ktiTelBtn;
    this.ktiTimeLab = ktiTimeLab;
    this.ktiTimeTxt = ktiTimeTxt;
    this.ktiTitleTxt = ktiTitleTxt;
    this.ktiUPeopleTxt = ktiUPeopleTxt;
    this.ktiUPhoneTxt = ktiUPhoneTxt;
    this.myToolBar = myToolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperTaskInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperTaskInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the root
    // itself; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_keeper_task_info, parent, false);
    // Attaching is done by hand after inflation, and parent must be non-null when attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, since findViewById searches rootView and all
   * its descendants; rootView must itself be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  public static ActivityKeeperTaskInfoBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block has two exits: the return after all twenty lookups succeed, or a break on
    // the first null, which falls through to the throw below with id still holding the failing id.
    missingId: {
      id = R.id.ktiAddressLab;
      TextView ktiAddressLab = rootView.findViewById(id);
      if (ktiAddressLab == null) {
        break missingId;
      }

      id = R.id.ktiAddressTxt;
      TextView ktiAddressTxt = rootView.findViewById(id);
      if (ktiAddressTxt == null) {
        break missingId;
      }

      // Example: if the layout lacks ktiBtn, the two address views are found, id is set to
      // R.id.ktiBtn, the lookup returns null, and the break leaves id at that value, so the
      // message names ktiBtn and none of the later lookups run.
      id = R.id.ktiBtn;
      SubmitLayout ktiBtn = rootView.findViewById(id);
      if (ktiBtn == null) {
        break missingId;
      }

      id = R.id.ktiCountTxt;
      TextView ktiCountTxt = rootView.findViewById(id);
      if (ktiCountTxt == null) {
        break missingId;
      }

      id = R.id.ktiDateTxt;
      TextView ktiDateTxt = rootView.findViewById(id);
      if (ktiDateTxt == null) {
        break missingId;
      }

      id = R.id.ktiNameLab;
      TextView ktiNameLab = rootView.findViewById(id);
      if (ktiNameLab == null) {
        break missingId;
      }

      id = R.id.ktiNameTxt;
      TextView ktiNameTxt = rootView.findViewById(id);
      if (ktiNameTxt == null) {
        break missingId;
      }

      id = R.id.ktiPic;
      ImageView ktiPic = rootView.findViewById(id);
      if (ktiPic == null) {
        break missingId;
      }

      id = R.id.ktiServiceLayout;
      LinearLayout ktiServiceLayout = rootView.findViewById(id);
      if (ktiServiceLayout == null) {
        break missingId;
      }

      id = R.id.ktiServiceNameTxt;
      TextView ktiServiceNameTxt = rootView.findViewById(id);
      if (ktiServiceNameTxt == null) {
        break missingId;
      }

      id = R.id.ktiStateTxt;
      TextView ktiStateTxt = rootView.findViewById(id);
      if (ktiStateTxt == null) {
        break missingId;
      }

      id = R.id.ktiStationNameTxt;
      TextView ktiStationNameTxt = rootView.findViewById(id);
      if (ktiStationNameTxt == null) {
        break missingId;
      }

      id = R.id.ktiStepLayout;
      LinearLayout ktiStepLayout = rootView.findViewById(id);
      if (ktiStepLayout == null) {
        break missingId;
      }

      id = R.id.ktiTelBtn;
      TextView ktiTelBtn = rootView.findViewById(id);
      if (ktiTelBtn == null) {
        break missingId;
      }

      id = R.id.ktiTimeLab;
      TextView ktiTimeLab = rootView.findViewById(id);
      if (ktiTimeLab == null) {
        break missingId;
      }

      id = R.id.ktiTimeTxt;
      TextView ktiTimeTxt = rootView.findViewById(id);
      if (ktiTimeTxt == null) {
        break missingId;
      }

      id = R.id.ktiTitleTxt;
      TextView ktiTitleTxt = rootView.findViewById(id);
      if (ktiTitleTxt == null) {
        break missingId;
      }

      id = R.id.ktiUPeopleTxt;
      TextView ktiUPeopleTxt = rootView.findViewById(id);
      if (ktiUPeopleTxt == null) {
        break missingId;
      }

      id = R.id.ktiUPhoneTxt;
      TextView ktiUPhoneTxt = rootView.findViewById(id);
      if (ktiUPhoneTxt == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      MyToolBar myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      return new ActivityKeeperTaskInfoBinding((ConstraintLayout) rootView, ktiAddressLab,
          ktiAddressTxt, ktiBtn, ktiCountTxt, ktiDateTxt, ktiNameLab, ktiNameTxt, ktiPic,
          ktiServiceLayout, ktiServiceNameTxt, ktiStateTxt, ktiStationNameTxt, ktiStepLayout,
          ktiTelBtn, ktiTimeLab, ktiTimeTxt, ktiTitleTxt, ktiUPeopleTxt, ktiUPhoneTxt, myToolBar);
    }
    // getResourceName gives the id in package:type/entry form, ending in id/ktiBtn in the example
    // above, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
