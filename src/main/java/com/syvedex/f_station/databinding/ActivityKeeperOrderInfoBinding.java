/*
 * Gives typed, final access to the six custom child views of the activity_keeper_order_info
 * layout. Either inflate overload builds the view tree and hands its root to bind, which looks up
 * every child by id in a fixed order and constructs the instance only if all are found. Callers
 * that already hold an inflated tree can call bind directly. getRoot returns the LinearLayout that
 * contains them.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.keeper.KeeperBtnLayout;
import com.syvedex.f_station.widget.keeper.KeeperOrderDefaultView;
import com.syvedex.f_station.widget.keeper.KeeperOrderInfoView;
import com.syvedex.f_station.widget.keeper.KeeperOrderOpenView;
import com.syvedex.f_station.widget.keeper.KeeperOrderPayView;
import com.syvedex.f_station.widget.keeper.KeeperOrderSignView;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperOrderInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KeeperBtnLayout koiBtnLayout;

  public final KeeperOrderDefaultView koiDefaultView;

  public final KeeperOrderOpenView koiOpenView;

  public final KeeperOrderInfoView koiOrderView;

  public final KeeperOrderPayView koiPayView;

  public final KeeperOrderSignView koiSignView;

  private ActivityKeeperOrderInfoBinding(LinearLayout rootView,
      KeeperBtnLayout koiBtnLayout, KeeperOrderDefaultView koiDefaultView,
      KeeperOrderOpenView koiOpenView, KeeperOrderInfoView koiOrderView,
      KeeperOrderPayView koiPayView, KeeperOrderSignView koiSignView) {
    this.rootView = rootView;
    this.koiBtnLayout = koiBtnLayout;
    this.koiDefaultView = koiDefaultView;
    this.koiOpenView = koiOpenView;
    this.koiOrderView = koiOrderView;
    this.koiPayView = koiPayView;
    this.koiSignView = koiSignView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperOrderInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperOrderInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, because attachToRoot stays false.
    // Attaching is done below by hand, so the returned view is always the layout root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_keeper_order_info, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKeeperOrderInfoBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found. For
    // example, if koiBtnLayout and koiDefaultView exist but koiOpenView does not, id ends as
    // R.id.koiOpenView and the last three views are never searched.
    missingId: {
      id = R.id.koiBtnLayout;
      KeeperBtnLayout koiBtnLayout = rootView.findViewById(id);
      if (koiBtnLayout == null) {
        break missingId;
      }

      id = R.id.koiDefaultView;
      KeeperOrderDefaultView koiDefaultView = rootView.findViewById(id);
      if (koiDefaultView == null) {
        break missingId;
      }

      id = R.id.koiOpenView;
      KeeperOrderOpenView koiOpenView = rootView.findViewById(id);
      if (koiOpenView == null) {
        break missingId;
      }

      id = R.id.koiOrderView;
      KeeperOrderInfoView koiOrderView = rootView.findViewById(id);
      if (koiOrderView == null) {
        break missingId;
      }

      id = R.id.koiPayView;
      KeeperOrderPayView koiPayView = rootView.findViewById(id);
      if (koiPayView == null) {
        break missingId;
      }

      id = R.id.koiSignView;
      KeeperOrderSignView koiSignView = rootView.findViewById(id);
      if (koiSignView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityKeeperOrderInfoBinding((LinearLayout) rootView, koiBtnLayout,
          koiDefaultView, koiOpenView, koiOrderView, koiPayView, koiSignView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
