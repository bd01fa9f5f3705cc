/*
 * Binds activity_car_info: a LinearLayout root and eleven TextViews, all ending in Txt, held in
 * public final fields. inflate inflates the layout and calls bind; bind checks the ids one by one
 * in field order and either builds the instance or throws a NullPointerException naming the first
 * id not found. Since every field is a TextView, the lookups differ only in their id.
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

public final class ActivityCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is assigned once in the constructor; nothing in this class sets its text.
   */
  @NonNull
  public final TextView ciCfdzTxt;

  @NonNull
  public final TextView ciCllxTxt;

  @NonNull
  public final TextView ciClmcTxt;

  @NonNull
  public final TextView ciClphTxt;

  @NonNull
  public final TextView ciClslTxt;

  @NonNull
  public final TextView ciColorTxt;

  @NonNull
  public final TextView ciFzrdhTxt;

  @NonNull
  public final TextView ciFzrxmTxt;

  @NonNull
  public final TextView ciSswzTxt;

  @NonNull
  public final TextView ciXhTxt;

  @NonNull
  public final TextView ciZtlxTxt;

  /**
   * Private, so every instance goes through bind and its checks; eleven parameters of the same
   * type mean a swapped argument compiles silently, so the order here must match the call in bind.
   */
  private ActivityCarInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ciCfdzTxt,
      @NonNull TextView ciCllxTxt, @NonNull TextView ciClmcTxt, @NonNull TextView ciClphTxt,
      @NonNull TextView ciClslTxt, @NonNull TextView ciColorTxt, @NonNull TextView ciFzrdhTxt,
      @NonNull TextView ciFzrxmTxt, @NonNull TextView ciSswzTxt, @NonNull TextView ciXhTxt,
      @NonNull TextView ciZtlxTxt) {
    this.rootView = rootView;
    this.ciCfdzTxt = ciCfdzTxt;
    this.ciCllxTxt = ciCllxTxt;
    this.ciClmcTxt = ciClmcTxt;
    this.ciClphTxt = ciClphTxt;
    this.ciClslTxt = ciClslTxt;
    this.ciColorTxt = ciColorTxt;
    this.ciFzrdhTxt = ciFzrdhTxt;
    this.ciFzrxmTxt = ciFzrxmTxt;
    this.ciSswzTxt = ciSswzTxt;
    this.ciXhTxt = ciXhTxt;
    this.ciZtlxTxt = ciZtlxTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; attachment happens below through
    // addView, so the bound root is the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ciCfdzTxt is checked first, so it is the id reported when the layout has none of the
      // eleven.
      id = R.id.ciCfdzTxt;
      TextView ciCfdzTxt = rootView.findViewById(id);
      if (ciCfdzTxt == null) {
        break missingId;
      }

      id = R.id.ciCllxTxt;
      TextView ciCllxTxt = rootView.findViewById(id);
      if (ciCllxTxt == null) {
        break missingId;
      }

      id = R.id.ciClmcTxt;
      TextView ciClmcTxt = rootView.findViewById(id);
      if (ciClmcTxt == null) {
        break missingId;
      }

      id = R.id.ciClphTxt;
      TextView ciClphTxt = rootView.findViewById(id);
      if (ciClphTxt == null) {
        break missingId;
      }

      id = R.id.ciClslTxt;
      TextView ciClslTxt = rootView.findViewById(id);
      if (ciClslTxt == null) {
        break missingId;
      }

      id = R.id.ciColorTxt;
      TextView ciColorTxt = rootView.findViewById(id);
      if (ciColorTxt == null) {
        break missingId;
      }

      id = R.id.ciFzrdhTxt;
      TextView ciFzrdhTxt = rootView.findViewById(id);
      if (ciFzrdhTxt == null) {
        break missingId;
      }

      id = R.id.ciFzrxmTxt;
      TextView ciFzrxmTxt = rootView.findViewById(id);
      if (ciFzrxmTxt == null) {
        break missingId;
      }

      id = R.id.ciSswzTxt;
      TextView ciSswzTxt = rootView.findViewById(id);
      if (ciSswzTxt == null) {
        break missingId;
      }

      id = R.id.ciXhTxt;
      TextView ciXhTxt = rootView.findViewById(id);
      if (ciXhTxt == null) {
        break missingId;
      }

      id = R.id.ciZtlxTxt;
      TextView ciZtlxTxt = rootView.findViewById(id);
      if (ciZtlxTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two would bind a field to the
      // wrong TextView without any error.
      return new ActivityCarInfoBinding((LinearLayout) rootView, ciCfdzTxt, ciCllxTxt, ciClmcTxt,
          ciClphTxt, ciClslTxt, ciColorTxt, ciFzrdhTxt, ciFzrxmTxt, ciSswzTxt, ciXhTxt, ciZtlxTxt);
    }
    // Only one missing id is reported per call; if another view is also missing, it surfaces on
    // the next bind once this one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
