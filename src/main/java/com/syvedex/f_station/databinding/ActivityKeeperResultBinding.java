/*
 * Holds the six child views of the activity_keeper_result layout in final fields of one object:
 * plain TextViews, a SubmitTextView, an ImageView and an inner LinearLayout. Construction goes
 * from inflate to bind, and bind returns only after every id resolves, so no field is ever null.
 * getRoot gives the outer LinearLayout.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * krBtn1 is typed TextView while krBtn2 is a SubmitTextView, and bind checks each against its
   * own id.
   */
  public final TextView krBtn1;

  public final SubmitTextView krBtn2;

  public final LinearLayout krContentLayout;

  public final ImageView krIcon;

  public final TextView krStateTxt;

  public final TextView krTitleTxt;

  private ActivityKeeperResultBinding(LinearLayout rootView,
      TextView krBtn1, SubmitTextView krBtn2,
      LinearLayout krContentLayout, ImageView krIcon,
      TextView krStateTxt, TextView krTitleTxt) {
    this.rootView = rootView;
    this.krBtn1 = krBtn1;
    this.krBtn2 = krBtn2;
    this.krContentLayout = krContentLayout;
    this.krIcon = krIcon;
    this.krStateTxt = krStateTxt;
    this.krTitleTxt = krTitleTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperResultBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keeper_result, parent, false);
    // Attaching by hand after inflating keeps the returned binding rooted at the layout, not at
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKeeperResultBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break exits with id still set to the failing lookup. A layout without krContentLayout
    // stops at the third step, so krIcon and the text views are never searched.
    missingId: {
      id = R.id.krBtn1;
      TextView krBtn1 = rootView.findViewById(id);
      if (krBtn1 == null) {
        break missingId;
      }

      id = R.id.krBtn2;
      SubmitTextView krBtn2 = rootView.findViewById(id);
      if (krBtn2 == null) {
        break missingId;
      }

      id = R.id.krContentLayout;
      LinearLayout krContentLayout = rootView.findViewById(id);
      if (krContentLayout == null) {
        break missingId;
      }

      id = R.id.krIcon;
      ImageView krIcon = rootView.findViewById(id);
      if (krIcon == null) {
        break missingId;
      }

      id = R.id.krStateTxt;
      TextView krStateTxt = rootView.findViewById(id);
      if (krStateTxt == null) {
        break missingId;
      }

      id = R.id.krTitleTxt;
      TextView krTitleTxt = rootView.findViewById(id);
      if (krTitleTxt == null) {
        break missingId;
      }

      return new ActivityKeeperResultBinding((LinearLayout) rootView, krBtn1, krBtn2,
          krContentLayout, krIcon, krStateTxt, krTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in id/krTitleTxt when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
