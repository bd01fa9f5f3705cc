/*
 * Gives typed access to the five child views of the fragment_train_home layout: a banner, its
 * indicator, a refresh layout, a RecyclerView and a tag view. Both inflate overloads end in bind,
 * which looks up the views by id and builds the binding only when none is missing. Because
 * construction is private and guarded by bind, each field is non-null for the binding's whole
 * life.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.train.TrainHomeTagView;

public final class FragmentTrainHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot only, and typed to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner thBanner;

  @NonNull
  public final CircleIndicator thIndicator;

  @NonNull
  public final SwipeRefreshLayout thRefreshLayout;

  @NonNull
  public final RecyclerView thRv;

  @NonNull
  public final TrainHomeTagView thTagView;

  private FragmentTrainHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner thBanner,
      @NonNull CircleIndicator thIndicator, @NonNull SwipeRefreshLayout thRefreshLayout,
      @NonNull RecyclerView thRv, @NonNull TrainHomeTagView thTagView) {
    this.rootView = rootView;
    this.thBanner = thBanner;
    this.thIndicator = thIndicator;
    this.thRefreshLayout = thRefreshLayout;
    this.thRv = thRv;
    this.thTagView = thTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is the layout root; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_train_home, parent, false);
    if (attachToParent) {
      // A true flag requires a real parent, because a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in a fixed order. If thRv is missing, thBanner, thIndicator and thRefreshLayout
    // are found first, id is R.id.thRv when the block exits, and thTagView is never looked up.
    missingId: {
      id = R.id.thBanner;
      Banner thBanner = rootView.findViewById(id);
      if (thBanner == null) {
        break missingId;
      }

      id = R.id.thIndicator;
      CircleIndicator thIndicator = rootView.findViewById(id);
      if (thIndicator == null) {
        break missingId;
      }

      id = R.id.thRefreshLayout;
      SwipeRefreshLayout thRefreshLayout = rootView.findViewById(id);
      if (thRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thRv;
      RecyclerView thRv = rootView.findViewById(id);
      if (thRv == null) {
        break missingId;
      }

      id = R.id.thTagView;
      TrainHomeTagView thTagView = rootView.findViewById(id);
      if (thTagView == null) {
        break missingId;
      }

      // All five views exist at this point. The cast throws ClassCastException for a root that is
      // not a LinearLayout.
      return new FragmentTrainHomeBinding((LinearLayout) rootView, thBanner, thIndicator,
          thRefreshLayout, thRv, thTagView);
    }
    // Produces the resource name of the first missing id for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
