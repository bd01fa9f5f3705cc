/*
 * Collects the six child views of the activity_keeper_p_sign layout, including a DoodleView and a
 * KeeperBtnLayout, into one immutable object. Creation runs through inflate into bind, which
 * checks every id in declaration order and throws on the first absent view. getRoot returns the
 * LinearLayout root.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.doodle.DoodleView;
import com.syvedex.f_station.widget.keeper.KeeperBtnLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperPSignBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KeeperBtnLayout kpsBtnLayout;

  public final TextView kpsClearTxt;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout declares under this id;
   * only null fails it.
   */
  public final View kpsDoodelLayout;

  public final DoodleView kpsDoodelView;

  public final TextView kpsHintTxt;

  public final LinearLayout kpsPicLayout;

  private ActivityKeeperPSignBinding(LinearLayout rootView,
      KeeperBtnLayout kpsBtnLayout, TextView kpsClearTxt,
      View kpsDoodelLayout, DoodleView kpsDoodelView,
      TextView kpsHintTxt, LinearLayout kpsPicLayout) {
    this.rootView = rootView;
    this.kpsBtnLayout = kpsBtnLayout;
    this.kpsClearTxt = kpsClearTxt;
    this.kpsDoodelLayout = kpsDoodelLayout;
    this.kpsDoodelView = kpsDoodelView;
    this.kpsHintTxt = kpsHintTxt;
    this.kpsPicLayout = kpsPicLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperPSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperPSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_keeper_p_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKeeperPSignBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // If kpsBtnLayout, kpsClearTxt and kpsDoodelLayout are found but kpsDoodelView is not, id is
    // left at R.id.kpsDoodelView and the exception names it. The earlier hits are discarded.
    missingId: {
      id = R.id.kpsBtnLayout;
      KeeperBtnLayout kpsBtnLayout = rootView.findViewById(id);
      if (kpsBtnLayout == null) {
        break missingId;
      }

      id = R.id.kpsClearTxt;
      TextView kpsClearTxt = rootView.findViewById(id);
      if (kpsClearTxt == null) {
        break missingId;
      }

      id = R.id.kpsDoodelLayout;
      View kpsDoodelLayout = rootView.findViewById(id);
      if (kpsDoodelLayout == null) {
        break missingId;
      }

      id = R.id.kpsDoodelView;
      DoodleView kpsDoodelView = rootView.findViewById(id);
      if (kpsDoodelView == null) {
        break missingId;
      }

      id = R.id.kpsHintTxt;
      TextView kpsHintTxt = rootView.findViewById(id);
      if (kpsHintTxt == null) {
        break missingId;
      }

      id = R.id.kpsPicLayout;
      LinearLayout kpsPicLayout = rootView.findViewById(id);
      if (kpsPicLayout == null) {
        break missingId;
      }

      // Every field is non-null from here on, and the root must be a LinearLayout for the cast.
      return new ActivityKeeperPSignBinding((LinearLayout) rootView, kpsBtnLayout, kpsClearTxt,
          kpsDoodelLayout, kpsDoodelView, kpsHintTxt, kpsPicLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
