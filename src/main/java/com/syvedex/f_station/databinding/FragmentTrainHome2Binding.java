/*
 * Holds typed references to the nine child views of the fragment_train_home2 layout, including
 * library Banner, CircleIndicator and ConsecutiveScrollerLayout widgets and two app tag views. The
 * inflate overloads create the layout and feed its root to bind, and bind locates each view by id
 * before calling the private constructor. The object is built only after every lookup succeeds, so
 * each public field holds a live view. If any lookup fails, bind throws instead of returning a
 * partial binding.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.train.TrainHomeChildTagView;
import com.syvedex.f_station.widget.train.TrainHomeTagView;
import com.syvedex.fs_lib.widget.basic.StateView;

public final class FragmentTrainHome2Binding implements ViewBinding {
  /**
   * Private root, reached only through getRoot, and always a LinearLayout because of the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner th2Banner;

  @NonNull
  public final FrameLayout th2BannerLayout;

  @NonNull
  public final ConsecutiveScrollerLayout th2CSL;

  @NonNull
  public final TrainHomeChildTagView th2ChildTag;

  @NonNull
  public final TrainHomeTagView th2FatherTag;

  @NonNull
  public final CircleIndicator th2Indicator;

  @NonNull
  public final SwipeRefreshLayout th2RefreshLayout;

  @NonNull
  public final RecyclerView th2Rv;

  @NonNull
  public final StateView th2StateView;

  /**
   * Called only from bind, which supplies views already confirmed non-null.
   */
  private FragmentTrainHome2Binding(@NonNull LinearLayout rootView, @NonNull Banner th2Banner,
      @NonNull FrameLayout th2BannerLayout, @NonNull ConsecutiveScrollerLayout th2CSL,
      @NonNull TrainHomeChildTagView th2ChildTag, @NonNull TrainHomeTagView th2FatherTag,
      @NonNull CircleIndicator th2Indicator, @NonNull SwipeRefreshLayout th2RefreshLayout,
      @NonNull RecyclerView th2Rv, @NonNull StateView th2StateView) {
    this.rootView = rootView;
    this.th2Banner = th2Banner;
    this.th2BannerLayout = th2BannerLayout;
    this.th2CSL = th2CSL;
    this.th2ChildTag = th2ChildTag;
    this.th2FatherTag = th2FatherTag;
    this.th2Indicator = th2Indicator;
    this.th2RefreshLayout = th2RefreshLayout;
    this.th2Rv = th2Rv;
    this.th2StateView = th2StateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: nothing is attached, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself; attaching is
    // done separately below so that bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_train_home2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and dereferences parent, so a null parent with true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For example, if th2CSL
    // is missing, th2Banner and th2BannerLayout are found first, id equals R.id.th2CSL at the
    // break, and the message names that id.
    missingId: {
      id = R.id.th2Banner;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // class, so a view of another class under this id causes a ClassCastException instead of a
      // null.
      Banner th2Banner = rootView.findViewById(id);
      if (th2Banner == null) {
        break missingId;
      }

      id = R.id.th2BannerLayout;
      FrameLayout th2BannerLayout = rootView.findViewById(id);
      if (th2BannerLayout == null) {
        break missingId;
      }

      id = R.id.th2CSL;
      ConsecutiveScrollerLayout th2CSL = rootView.findViewById(id);
      if (th2CSL == null) {
        break missingId;
      }

      id = R.id.th2ChildTag;
      TrainHomeChildTagView th2ChildTag = rootView.findViewById(id);
      if (th2ChildTag == null) {
        break missingId;
      }

      id = R.id.th2FatherTag;
      TrainHomeTagView th2FatherTag = rootView.findViewById(id);
      if (th2FatherTag == null) {
        break missingId;
      }

      id = R.id.th2Indicator;
      CircleIndicator th2Indicator = rootView.findViewById(id);
      if (th2Indicator == null) {
        break missingId;
      }

      id = R.id.th2RefreshLayout;
      SwipeRefreshLayout th2RefreshLayout = rootView.findViewById(id);
      if (th2RefreshLayout == null) {
        break missingId;
      }

      id = R.id.th2Rv;
      RecyclerView th2Rv = rootView.findViewById(id);
      if (th2Rv == null) {
        break missingId;
      }

      id = R.id.th2StateView;
      StateView th2StateView = rootView.findViewById(id);
      if (th2StateView == null) {
        break missingId;
      }

      // Only reached after all nine views were found. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new FragmentTrainHome2Binding((LinearLayout) rootView, th2Banner, th2BannerLayout,
          th2CSL, th2ChildTag, th2FatherTag, th2Indicator, th2RefreshLayout, th2Rv, th2StateView);
    }
    // getResourceName converts the integer id back to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
