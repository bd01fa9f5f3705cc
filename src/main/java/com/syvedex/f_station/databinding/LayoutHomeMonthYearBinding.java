/*
 * Exposes the views of the layout_home_month_year layout as typed fields under a LinearLayout
 * root. For both month and year there is a FrameLayout, a plain View and a TextView. inflate
 * delegates to bind, and bind looks up the six children month first, then year. The private
 * constructor runs only after every lookup succeeds, so callers can use all six fields without
 * null checks.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class LayoutHomeMonthYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeMonthLayout;

  /**
   * Stored as a plain View with no cast in bind, so any view class works under this ID.
   */
  @NonNull
  public final View homeMonthLine;

  @NonNull
  public final TextView homeMonthTxt;

  @NonNull
  public final FrameLayout homeYearLayout;

  @NonNull
  public final View homeYearLine;

  @NonNull
  public final TextView homeYearTxt;

  private LayoutHomeMonthYearBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeMonthLayout, @NonNull View homeMonthLine,
      @NonNull TextView homeMonthTxt, @NonNull FrameLayout homeYearLayout,
      @NonNull View homeYearLine, @NonNull TextView homeYearTxt) {
    this.rootView = rootView;
    this.homeMonthLayout = homeMonthLayout;
    this.homeMonthLine = homeMonthLine;
    this.homeMonthTxt = homeMonthTxt;
    this.homeYearLayout = homeYearLayout;
    this.homeYearLine = homeYearLine;
    this.homeYearTxt = homeYearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_month_year, parent, false);
    // parent is required to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMonthYearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // All three month views are searched before any year view, so a layout missing both
    // homeMonthTxt and homeYearTxt reports only homeMonthTxt.
    missingId: {
      id = R.id.homeMonthLayout;
      FrameLayout homeMonthLayout = (FrameLayout) rootView.findViewById(id);
      if (homeMonthLayout == null) {
        break missingId;
      }

      id = R.id.homeMonthLine;
      View homeMonthLine = rootView.findViewById(id);
      if (homeMonthLine == null) {
        break missingId;
      }

      id = R.id.homeMonthTxt;
      TextView homeMonthTxt = (TextView) rootView.findViewById(id);
      if (homeMonthTxt == null) {
        break missingId;
      }

      id = R.id.homeYearLayout;
      FrameLayout homeYearLayout = (FrameLayout) rootView.findViewById(id);
      if (homeYearLayout == null) {
        break missingId;
      }

      id = R.id.homeYearLine;
      View homeYearLine = rootView.findViewById(id);
      if (homeYearLine == null) {
        break missingId;
      }

      id = R.id.homeYearTxt;
      TextView homeYearTxt = (TextView) rootView.findViewById(id);
      if (homeYearTxt == null) {
        break missingId;
      }

      // The argument order must follow the constructor, where the month and year triples share
      // types and could be swapped silently.
      return new LayoutHomeMonthYearBinding((LinearLayout) rootView, homeMonthLayout, homeMonthLine,
          homeMonthTxt, homeYearLayout, homeYearLine, homeYearTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
