/*
 * Gives typed access to the eight TextViews of the activity_device_info layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * each view up by id in a fixed order and constructs the object only when all eight are found, so
 * no field of a returned instance is null.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView diGgxhTxt;

  public final TextView diQcdwTxt;

  public final TextView diQcppTxt;

  public final TextView diSfyhpTxt;

  public final TextView diSswzTxt;

  public final TextView diXqslTxt;

  public final TextView diXyslTxt;

  public final TextView diZbmcTxt;

  private ActivityDeviceInfoBinding(LinearLayout rootView,
      TextView diGgxhTxt, TextView diQcdwTxt, TextView diQcppTxt,
      TextView diSfyhpTxt, TextView diSswzTxt, TextView diXqslTxt,
      TextView diXyslTxt, TextView diZbmcTxt) {
    this.rootView = rootView;
    this.diGgxhTxt = diGgxhTxt;
    this.diQcdwTxt = diQcdwTxt;
    this.diQcppTxt = diQcppTxt;
    this.diSfyhpTxt = diSfyhpTxt;
    this.diSswzTxt = diSswzTxt;
    this.diXqslTxt = diXqslTxt;
    this.diXyslTxt = diXyslTxt;
    this.diZbmcTxt = diZbmcTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDeviceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, not the parent
    // that an attach flag of true would return; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the single-argument overload passes null
      // and false, so it never adds the view anywhere.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeviceInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup, so when a lookup returns null the variable already
      // holds the id the error reports.
      id = R.id.diGgxhTxt;
      TextView diGgxhTxt = rootView.findViewById(id);
      if (diGgxhTxt == null) {
        break missingId;
      }

      id = R.id.diQcdwTxt;
      TextView diQcdwTxt = rootView.findViewById(id);
      if (diQcdwTxt == null) {
        break missingId;
      }

      id = R.id.diQcppTxt;
      TextView diQcppTxt = rootView.findViewById(id);
      if (diQcppTxt == null) {
        break missingId;
      }

      id = R.id.diSfyhpTxt;
      TextView diSfyhpTxt = rootView.findViewById(id);
      if (diSfyhpTxt == null) {
        break missingId;
      }

      id = R.id.diSswzTxt;
      TextView diSswzTxt = rootView.findViewById(id);
      if (diSswzTxt == null) {
        break missingId;
      }

      id = R.id.diXqslTxt;
      TextView diXqslTxt = rootView.findViewById(id);
      if (diXqslTxt == null) {
        break missingId;
      }

      id = R.id.diXyslTxt;
      TextView diXyslTxt = rootView.findViewById(id);
      if (diXyslTxt == null) {
        break missingId;
      }

      id = R.id.diZbmcTxt;
      TextView diZbmcTxt = rootView.findViewById(id);
      if (diZbmcTxt == null) {
        break missingId;
      }

      return new ActivityDeviceInfoBinding((LinearLayout) rootView, diGgxhTxt, diQcdwTxt,
          diQcppTxt, diSfyhpTxt, diSswzTxt, diXqslTxt, diXyslTxt, diZbmcTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
