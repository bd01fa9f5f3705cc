/*
 * Wraps the layout_keeper_order_default tree with one field per required child: eight TextViews
 * and the LinearLayout kodStationLayout. Inflation always ends in bind. bind searches the root and
 * its descendants for each id in declaration order and builds the instance only when all nine are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

/**
 * A view binding class for the layout <code>layout_keeper_order_default.xml</code>.
 */
public final class LayoutKeeperOrderDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes it a LinearLayout, and every public field refers
   * to a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kodAddressTxt;

  @NonNull
  public final TextView kodAreaTxt;

  @NonNull
  public final TextView kodNameTitleTxt;

  @NonNull
  public final TextView kodNameTitleTxt2;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass. Any
   * other view class with this id fails at the assignment in bind with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public final LinearLayout kodStationLayout;

  @NonNull
  public final TextView kodStationTxt;

  @NonNull
  public final TextView kodTitleTxt;

  @NonNull
  public final TextView kodUNameTxt;

  @NonNull
  public final TextView kodUPhoneTxt;

  private LayoutKeeperOrderDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kodAddressTxt, @NonNull TextView kodAreaTxt,
      @NonNull TextView kodNameTitleTxt, @NonNull TextView kodNameTitleTxt2,
      @NonNull LinearLayout kodStationLayout, @NonNull TextView kodStationTxt,
      @NonNull TextView kodTitleTxt, @NonNull TextView kodUNameTxt,
      @NonNull TextView kodUPhoneTxt) {
    this.rootView = rootView;
    this.kodAddressTxt = kodAddressTxt;
    this.kodAreaTxt = kodAreaTxt;
    this.kodNameTitleTxt = kodNameTitleTxt;
    this.kodNameTitleTxt2 = kodNameTitleTxt2;
    this.kodStationLayout = kodStationLayout;
    this.kodStationTxt = kodStationTxt;
    this.kodTitleTxt = kodTitleTxt;
    this.kodUNameTxt = kodUNameTxt;
    this.kodUPhoneTxt = kodUPhoneTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperOrderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperOrderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; passing true would return the parent,
    // and bind would search the wrong view. Attachment happens in the following step instead, and
    // only when a non-null parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.layout_keeper_order_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperOrderDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so whenever a check breaks out of this block, id names the
    // view that was being sought.
    missingId: {
      id = R.id.kodAddressTxt;
      TextView kodAddressTxt = rootView.findViewById(id);
      if (kodAddressTxt == null) {
        break missingId;
      }

      id = R.id.kodAreaTxt;
      TextView kodAreaTxt = rootView.findViewById(id);
      if (kodAreaTxt == null) {
        break missingId;
      }

      id = R.id.kodNameTitleTxt;
      TextView kodNameTitleTxt = rootView.findViewById(id);
      if (kodNameTitleTxt == null) {
        break missingId;
      }

      id = R.id.kodNameTitleTxt2;
      TextView kodNameTitleTxt2 = rootView.findViewById(id);
      if (kodNameTitleTxt2 == null) {
        break missingId;
      }

      id = R.id.kodStationLayout;
      LinearLayout kodStationLayout = rootView.findViewById(id);
      if (kodStationLayout == null) {
        break missingId;
      }

      id = R.id.kodStationTxt;
      TextView kodStationTxt = rootView.findViewById(id);
      if (kodStationTxt == null) {
        break missingId;
      }

      id = R.id.kodTitleTxt;
      TextView kodTitleTxt = rootView.findViewById(id);
      if (kodTitleTxt == null) {
        break missingId;
      }

      id = R.id.kodUNameTxt;
      TextView kodUNameTxt = rootView.findViewById(id);
      if (kodUNameTxt == null) {
        break missingId;
      }

      id = R.id.kodUPhoneTxt;
      TextView kodUPhoneTxt = rootView.findViewById(id);
      if (kodUPhoneTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutKeeperOrderDefaultBinding((LinearLayout) rootView, kodAddressTxt, kodAreaTxt,
          kodNameTitleTxt, kodNameTitleTxt2, kodStationLayout, kodStationTxt, kodTitleTxt,
          kodUNameTxt, kodUPhoneTxt);
    }
    // Example: with the first four views found and kodStationLayout absent, id holds the
    // kodStationLayout id here. The five later lookups never run, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
