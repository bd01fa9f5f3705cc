/*
 * Exposes the fourteen TextViews of the activity_facility_info layout as final fields on a
 * LinearLayout root. Creation always goes through bind, directly or via inflate. bind resolves the
 * ids one by one in the same order as the fields, and the private constructor stores each view as
 * given. Any id the layout lacks makes bind throw NullPointerException naming that id, so the
 * layout and this class must declare the same ids.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFacilityInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept for getRoot; it is the same object the lookups searched.
   */
  private final LinearLayout rootView;

  public final TextView fiDzTxt;

  public final TextView fiFzxsTxt;

  public final TextView fiGsdwTxt;

  public final TextView fiGwxsTxt;

  public final TextView fiGwylTxt;

  public final TextView fiGwzjTxt;

  public final TextView fiJkxsTxt;

  public final TextView fiKyztTxt;

  public final TextView fiLxfsTxt;

  public final TextView fiQsfsTxt;

  public final TextView fiSsdwTxt;

  public final TextView fiSslxTxt;

  public final TextView fiSsmcTxt;

  public final TextView fiZtlxTxt;

  /**
   * Parameters arrive in the same alphabetical order as the fields and the lookups, and each is
   * stored in the field of the same name.
   */
  private ActivityFacilityInfoBinding(LinearLayout rootView, TextView fiDzTxt,
      TextView fiFzxsTxt, TextView fiGsdwTxt, TextView fiGwxsTxt,
      TextView fiGwylTxt, TextView fiGwzjTxt, TextView fiJkxsTxt,
      TextView fiKyztTxt, TextView fiLxfsTxt, TextView fiQsfsTxt,
      TextView fiSsdwTxt, TextView fiSslxTxt, TextView fiSsmcTxt,
      TextView fiZtlxTxt) {
    this.rootView = rootView;
    this.fiDzTxt = fiDzTxt;
    this.fiFzxsTxt = fiFzxsTxt;
    this.fiGsdwTxt = fiGsdwTxt;
    this.fiGwxsTxt = fiGwxsTxt;
    this.fiGwylTxt = fiGwylTxt;
    this.fiGwzjTxt = fiGwzjTxt;
    this.fiJkxsTxt = fiJkxsTxt;
    this.fiKyztTxt = fiKyztTxt;
    this.fiLxfsTxt = fiLxfsTxt;
    this.fiQsfsTxt = fiQsfsTxt;
    this.fiSsdwTxt = fiSsdwTxt;
    this.fiSslxTxt = fiSslxTxt;
    this.fiSsmcTxt = fiSsmcTxt;
    this.fiZtlxTxt = fiZtlxTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFacilityInfoBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityFacilityInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the root's layout params here. A true attach flag
    // would make inflate return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_facility_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFacilityInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById checks the root itself and then its descendants, so an id on the root view
      // would also match.
      id = R.id.fiDzTxt;
      TextView fiDzTxt = rootView.findViewById(id);
      if (fiDzTxt == null) {
        break missingId;
      }

      id = R.id.fiFzxsTxt;
      TextView fiFzxsTxt = rootView.findViewById(id);
      if (fiFzxsTxt == null) {
        break missingId;
      }

      id = R.id.fiGsdwTxt;
      TextView fiGsdwTxt = rootView.findViewById(id);
      if (fiGsdwTxt == null) {
        break missingId;
      }

      id = R.id.fiGwxsTxt;
      TextView fiGwxsTxt = rootView.findViewById(id);
      if (fiGwxsTxt == null) {
        break missingId;
      }

      id = R.id.fiGwylTxt;
      TextView fiGwylTxt = rootView.findViewById(id);
      if (fiGwylTxt == null) {
        break missingId;
      }

      id = R.id.fiGwzjTxt;
      TextView fiGwzjTxt = rootView.findViewById(id);
      if (fiGwzjTxt == null) {
        break missingId;
      }

      id = R.id.fiJkxsTxt;
      TextView fiJkxsTxt = rootView.findViewById(id);
      if (fiJkxsTxt == null) {
        break missingId;
      }

      id = R.id.fiKyztTxt;
      TextView fiKyztTxt = rootView.findViewById(id);
      if (fiKyztTxt == null) {
        break missingId;
      }

      id = R.id.fiLxfsTxt;
      TextView fiLxfsTxt = rootView.findViewById(id);
      if (fiLxfsTxt == null) {
        break missingId;
      }

      id = R.id.fiQsfsTxt;
      TextView fiQsfsTxt = rootView.findViewById(id);
      if (fiQsfsTxt == null) {
        break missingId;
      }

      id = R.id.fiSsdwTxt;
      TextView fiSsdwTxt = rootView.findViewById(id);
      if (fiSsdwTxt == null) {
        break missingId;
      }

      id = R.id.fiSslxTxt;
      TextView fiSslxTxt = rootView.findViewById(id);
      if (fiSslxTxt == null) {
        break missingId;
      }

      id = R.id.fiSsmcTxt;
      TextView fiSsmcTxt = rootView.findViewById(id);
      if (fiSsmcTxt == null) {
        break missingId;
      }

      id = R.id.fiZtlxTxt;
      TextView fiZtlxTxt = rootView.findViewById(id);
      if (fiZtlxTxt == null) {
        // Fourteenth and last check; reaching the return below means every lookup returned a view.
        break missingId;
      }

      return new ActivityFacilityInfoBinding((LinearLayout) rootView, fiDzTxt, fiFzxsTxt,
          fiGsdwTxt, fiGwxsTxt, fiGwylTxt, fiGwzjTxt, fiJkxsTxt, fiKyztTxt, fiLxfsTxt, fiQsfsTxt,
          fiSsdwTxt, fiSslxTxt, fiSsmcTxt, fiZtlxTxt);
    }
    // Example: with all views present except fiKyztTxt, the seven lookups before it succeed and id
    // holds R.id.fiKyztTxt. The exception message then ends with its resource name, such as
    // package:id/fiKyztTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
