/*
 * Binds the activity_keeper_eq_info layout, which holds nine TextViews and one ImageView
 * (keiCallPhonePic) under a LinearLayout root. Both inflate overloads lead into bind. bind walks
 * the ten ids in a fixed order and stops at the first lookup that returns null, throwing a
 * NullPointerException that names that id. Otherwise it builds the binding with every view.
 * Callers then read the public final fields directly and use getRoot for the container.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityKeeperEqInfoBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keiAddressTxt;

  /**
   * The only child here that is not a TextView. bind assigns the lookup to an ImageView, so a
   * layout that gives this id to another view type fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView keiCallPhonePic;

  @NonNull
  public final TextView keiFlowTxt;

  @NonNull
  public final TextView keiHouseNameTxt;

  @NonNull
  public final TextView keiImeiTxt;

  @NonNull
  public final TextView keiLocationTxt;

  @NonNull
  public final TextView keiNetTimeTxt;

  @NonNull
  public final TextView keiTypeTxt;

  @NonNull
  public final TextView keiUNameTxt;

  @NonNull
  public final TextView keiUPhoneTxt;

  /**
   * Private, and called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ActivityKeeperEqInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keiAddressTxt, @NonNull ImageView keiCallPhonePic,
      @NonNull TextView keiFlowTxt, @NonNull TextView keiHouseNameTxt,
      @NonNull TextView keiImeiTxt, @NonNull TextView keiLocationTxt,
      @NonNull TextView keiNetTimeTxt, @NonNull TextView keiTypeTxt, @NonNull TextView keiUNameTxt,
      @NonNull TextView keiUPhoneTxt) {
    this.rootView = rootView;
    this.keiAddressTxt = keiAddressTxt;
    this.keiCallPhonePic = keiCallPhonePic;
    this.keiFlowTxt = keiFlowTxt;
    this.keiHouseNameTxt = keiHouseNameTxt;
    this.keiImeiTxt = keiImeiTxt;
    this.keiLocationTxt = keiLocationTxt;
    this.keiNetTimeTxt = keiNetTimeTxt;
    this.keiTypeTxt = keiTypeTxt;
    this.keiUNameTxt = keiUNameTxt;
    this.keiUPhoneTxt = keiUPhoneTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeeperEqInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeeperEqInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keeper_eq_info, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflating, rather than through the inflater. Inflating with
      // attachToRoot true returns the parent, which bind would then search instead of the new
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeeperEqInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed check jump past the return straight to the error path,
    // instead of needing ten nested ifs.
    missingId: {
      TextView keiAddressTxt = rootView.findViewById(R.id.keiAddressTxt);
      if (keiAddressTxt == null) {
        id = R.id.keiAddressTxt;
        break missingId;
      }
      ImageView keiCallPhonePic = rootView.findViewById(R.id.keiCallPhonePic);
      if (keiCallPhonePic == null) {
        id = R.id.keiCallPhonePic;
        break missingId;
      }
      TextView keiFlowTxt = rootView.findViewById(R.id.keiFlowTxt);
      if (keiFlowTxt == null) {
        id = R.id.keiFlowTxt;
        break missingId;
      }
      TextView keiHouseNameTxt = rootView.findViewById(R.id.keiHouseNameTxt);
      if (keiHouseNameTxt == null) {
        id = R.id.keiHouseNameTxt;
        break missingId;
      }
      TextView keiImeiTxt = rootView.findViewById(R.id.keiImeiTxt);
      if (keiImeiTxt == null) {
        id = R.id.keiImeiTxt;
        break missingId;
      }
      TextView keiLocationTxt = rootView.findViewById(R.id.keiLocationTxt);
      if (keiLocationTxt == null) {
        id = R.id.keiLocationTxt;
        break missingId;
      }
      TextView keiNetTimeTxt = rootView.findViewById(R.id.keiNetTimeTxt);
      if (keiNetTimeTxt == null) {
        id = R.id.keiNetTimeTxt;
        break missingId;
      }
      TextView keiTypeTxt = rootView.findViewById(R.id.keiTypeTxt);
      if (keiTypeTxt == null) {
        id = R.id.keiTypeTxt;
        break missingId;
      }
      TextView keiUNameTxt = rootView.findViewById(R.id.keiUNameTxt);
      if (keiUNameTxt == null) {
        id = R.id.keiUNameTxt;
        break missingId;
      }
      TextView keiUPhoneTxt = rootView.findViewById(R.id.keiUPhoneTxt);
      if (keiUPhoneTxt == null) {
        id = R.id.keiUPhoneTxt;
        break missingId;
      }
      return new ActivityKeeperEqInfoBinding((LinearLayout) rootView, keiAddressTxt,
          keiCallPhonePic, keiFlowTxt, keiHouseNameTxt, keiImeiTxt, keiLocationTxt, keiNetTimeTxt,
          keiTypeTxt, keiUNameTxt, keiUPhoneTxt);
    }
    // If, say, keiImeiTxt and keiTypeTxt are both absent, only keiImeiTxt is named, because its
    // lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
