/*
 * Binds the views of the fragment_home layout to typed, non-null fields, so callers reach the
 * banner, pie chart, refresh layout, two lists and the custom home views without doing their own
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * the eleven children by id and hands them, with the root, to the private constructor. bind can
 * also be called on its own for a tree inflated elsewhere. The fields never change after
 * construction, and getRoot returns the same LinearLayout that bind received.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.home.HomeMonthYearView;
import com.syvedex.f_station.widget.home.HomePoliceView;
import com.syvedex.fs_lib.widget.other.TriangleAnimView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TriangleAnimView homeAnimView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RoundLinesIndicator homeBannerIndicator;

  @NonNull
  public final LinearLayout homeChangeLayout;

  @NonNull
  public final TextView homeChangeTxt;

  @NonNull
  public final HomeMonthYearView homeMYView;

  @NonNull
  public final PieChart homePieChart;

  @NonNull
  public final HomePoliceView homePoliceView;

  @NonNull
  public final SwipeRefreshLayout homeRefreshLayout;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final RecyclerView homeRv2;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TriangleAnimView homeAnimView, @NonNull Banner homeBanner,
      @NonNull RoundLinesIndicator homeBannerIndicator, @NonNull LinearLayout homeChangeLayout,
      @NonNull TextView homeChangeTxt, @NonNull HomeMonthYearView homeMYView,
      @NonNull PieChart homePieChart, @NonNull HomePoliceView homePoliceView,
      @NonNull SwipeRefreshLayout homeRefreshLayout, @NonNull RecyclerView homeRv,
      @NonNull RecyclerView homeRv2) {
    this.rootView = rootView;
    this.homeAnimView = homeAnimView;
    this.homeBanner = homeBanner;
    this.homeBannerIndicator = homeBannerIndicator;
    this.homeChangeLayout = homeChangeLayout;
    this.homeChangeTxt = homeChangeTxt;
    this.homeMYView = homeMYView;
    this.homePieChart = homePieChart;
    this.homePoliceView = homePoliceView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeRv = homeRv;
    this.homeRv2 = homeRv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the inflater has no
    // parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, because passing true would make
    // the inflater return the parent instead of the layout's root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls to the throw, with id still
    // holding the lookup that failed; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.homeAnimView;
      // findViewById searches rootView and all its descendants; if the id belongs to a view of
      // another class, this assignment throws ClassCastException rather than breaking out.
      TriangleAnimView homeAnimView = rootView.findViewById(id);
      if (homeAnimView == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      Banner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeBannerIndicator;
      RoundLinesIndicator homeBannerIndicator = rootView.findViewById(id);
      if (homeBannerIndicator == null) {
        break missingId;
      }

      id = R.id.homeChangeLayout;
      LinearLayout homeChangeLayout = rootView.findViewById(id);
      if (homeChangeLayout == null) {
        break missingId;
      }

      id = R.id.homeChangeTxt;
      TextView homeChangeTxt = rootView.findViewById(id);
      if (homeChangeTxt == null) {
        break missingId;
      }

      id = R.id.homeMYView;
      HomeMonthYearView homeMYView = rootView.findViewById(id);
      if (homeMYView == null) {
        break missingId;
      }

      id = R.id.homePieChart;
      PieChart homePieChart = rootView.findViewById(id);
      if (homePieChart == null) {
        break missingId;
      }

      id = R.id.homePoliceView;
      HomePoliceView homePoliceView = rootView.findViewById(id);
      if (homePoliceView == null) {
        break missingId;
      }

      id = R.id.homeRefreshLayout;
      SwipeRefreshLayout homeRefreshLayout = rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.homeRv;
      RecyclerView homeRv = rootView.findViewById(id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.homeRv2;
      RecyclerView homeRv2 = rootView.findViewById(id);
      if (homeRv2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, homeAnimView, homeBanner,
          homeBannerIndicator, homeChangeLayout, homeChangeTxt, homeMYView, homePieChart,
          homePoliceView, homeRefreshLayout, homeRv, homeRv2);
    }
    // Example: if homeBanner is found but homeBannerIndicator is not, id holds
    // R.id.homeBannerIndicator and the name comes back in package:id/homeBannerIndicator form; the
    // eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
