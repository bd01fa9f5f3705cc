/*
 * Binds the activity_vip_order_info layout to fifteen public final fields: a LinearLayout, an
 * ImageView and thirteen TextViews, all under a LinearLayout root. The static inflate methods
 * inflate the layout and delegate to bind. bind checks the fifteen ids one by one, in the same
 * order the constructor takes them, and runs the private constructor only once all of them are
 * found. A missing id ends the search at once and raises a NullPointerException naming that id, so
 * a layout edit that drops or renames any of these views fails at bind time rather than at first
 * use.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVipOrderInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout voiContentLayout;

  public final TextView voiCountTxt;

  public final TextView voiDayTxt;

  public final TextView voiLab1;

  public final TextView voiNameTxt;

  public final TextView voiOrderNoTxt;

  public final TextView voiOrderTimeTxt;

  public final TextView voiPayContentTxt;

  public final TextView voiPayNoTxt;

  public final TextView voiPayTimeTxt;

  public final ImageView voiPic;

  public final TextView voiPrice2Txt;

  public final TextView voiPriceTxt;

  public final TextView voiStatusTxt;

  public final TextView voiTypeTxt;

  /**
   * The constructor is private, so a binding can only come from bind, which passes it only views
   * that were actually found under rootView.
   */
  private ActivityVipOrderInfoBinding(LinearLayout rootView,
      LinearLayout voiContentLayout, TextView voiCountTxt,
      TextView voiDayTxt, TextView voiLab1, TextView voiNameTxt,
      TextView voiOrderNoTxt, TextView voiOrderTimeTxt,
      TextView voiPayContentTxt, TextView voiPayNoTxt,
      TextView voiPayTimeTxt, ImageView voiPic, TextView voiPrice2Txt,
      TextView voiPriceTxt, TextView voiStatusTxt, TextView voiTypeTxt) {
    this.rootView = rootView;
    this.voiContentLayout = voiContentLayout;
    this.voiCountTxt = voiCountTxt;
    this.voiDayTxt = voiDayTxt;
    this.voiLab1 = voiLab1;
    this.voiNameTxt = voiNameTxt;
    this.voiOrderNoTxt = voiOrderNoTxt;
    this.voiOrderTimeTxt = voiOrderTimeTxt;
    this.voiPayContentTxt = voiPayContentTxt;
    this.voiPayNoTxt = voiPayNoTxt;
    this.voiPayTimeTxt = voiPayTimeTxt;
    this.voiPic = voiPic;
    this.voiPrice2Txt = voiPrice2Txt;
    this.voiPriceTxt = voiPriceTxt;
    this.voiStatusTxt = voiStatusTxt;
    this.voiTypeTxt = voiTypeTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVipOrderInfoBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so layout_* attributes on the root are not resolved against a container, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ActivityVipOrderInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; attaching is done by addView
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipOrderInfoBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order only affects which id is reported. If both voiPic and voiTypeTxt were absent, id
    // would hold R.id.voiPic at the break, and only that name would appear in the message.
    missingId: {
      id = R.id.voiContentLayout;
      LinearLayout voiContentLayout = rootView.findViewById(id);
      if (voiContentLayout == null) {
        break missingId;
      }

      id = R.id.voiCountTxt;
      TextView voiCountTxt = rootView.findViewById(id);
      if (voiCountTxt == null) {
        break missingId;
      }

      id = R.id.voiDayTxt;
      TextView voiDayTxt = rootView.findViewById(id);
      if (voiDayTxt == null) {
        break missingId;
      }

      id = R.id.voiLab1;
      TextView voiLab1 = rootView.findViewById(id);
      if (voiLab1 == null) {
        break missingId;
      }

      id = R.id.voiNameTxt;
      TextView voiNameTxt = rootView.findViewById(id);
      if (voiNameTxt == null) {
        break missingId;
      }

      id = R.id.voiOrderNoTxt;
      TextView voiOrderNoTxt = rootView.findViewById(id);
      if (voiOrderNoTxt == null) {
        break missingId;
      }

      id = R.id.voiOrderTimeTxt;
      TextView voiOrderTimeTxt = rootView.findViewById(id);
      if (voiOrderTimeTxt == null) {
        break missingId;
      }

      id = R.id.voiPayContentTxt;
      TextView voiPayContentTxt = rootView.findViewById(id);
      if (voiPayContentTxt == null) {
        break missingId;
      }

      id = R.id.voiPayNoTxt;
      TextView voiPayNoTxt = rootView.findViewById(id);
      if (voiPayNoTxt == null) {
        break missingId;
      }

      id = R.id.voiPayTimeTxt;
      TextView voiPayTimeTxt = rootView.findViewById(id);
      if (voiPayTimeTxt == null) {
        break missingId;
      }

      id = R.id.voiPic;
      ImageView voiPic = rootView.findViewById(id);
      if (voiPic == null) {
        break missingId;
      }

      id = R.id.voiPrice2Txt;
      TextView voiPrice2Txt = rootView.findViewById(id);
      if (voiPrice2Txt == null) {
        break missingId;
      }

      id = R.id.voiPriceTxt;
      TextView voiPriceTxt = rootView.findViewById(id);
      if (voiPriceTxt == null) {
        break missingId;
      }

      id = R.id.voiStatusTxt;
      TextView voiStatusTxt = rootView.findViewById(id);
      if (voiStatusTxt == null) {
        break missingId;
      }

      id = R.id.voiTypeTxt;
      TextView voiTypeTxt = rootView.findViewById(id);
      if (voiTypeTxt == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Most of them share
      // the TextView type, so swapping two would still compile but bind the wrong views to the
      // fields.
      return new ActivityVipOrderInfoBinding((LinearLayout) rootView, voiContentLayout, voiCountTxt,
          voiDayTxt, voiLab1, voiNameTxt, voiOrderNoTxt, voiOrderTimeTxt, voiPayContentTxt,
          voiPayNoTxt, voiPayTimeTxt, voiPic, voiPrice2Txt, voiPriceTxt, voiStatusTxt, voiTypeTxt);
    }
    // The local variable reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
