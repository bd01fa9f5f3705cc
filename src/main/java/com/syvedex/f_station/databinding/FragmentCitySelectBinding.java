/*
 * Binds the nine views of the fragment_city_select layout, under a FrameLayout root, to final
 * fields typed with their concrete classes. Among them are an IndexBar, a RecyclerView, a
 * ConsecutiveScrollerLayout and two CitySelectHeaderView instances. The inflate overloads produce
 * the tree and pass its root to bind, which resolves each id through findViewById in the order the
 * fields are declared. bind calls the private constructor only after all nine succeed; the first
 * failed lookup ends it with a NullPointerException carrying that view's resource name.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.syvedex.city.widget.IndexBar;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.CitySelectHeaderView;

public final class FragmentCitySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexBar csBar;

  @NonNull
  public final TextView csBarTxt;

  @NonNull
  public final TextView csGetLocationTxt;

  /**
   * Shares its class with csUseView; bind tells the two apart only by their ids.
   */
  @NonNull
  public final CitySelectHeaderView csHotView;

  @NonNull
  public final TextView csLocationTxt;

  @NonNull
  public final TextView csNoLocationTxt;

  @NonNull
  public final RecyclerView csRv;

  @NonNull
  public final ConsecutiveScrollerLayout csScrollLayout;

  @NonNull
  public final CitySelectHeaderView csUseView;

  /**
   * Only bind calls this, and only with non-null views, so the NonNull marks on every field hold
   * for any instance.
   */
  private FragmentCitySelectBinding(@NonNull FrameLayout rootView, @NonNull IndexBar csBar,
      @NonNull TextView csBarTxt, @NonNull TextView csGetLocationTxt,
      @NonNull CitySelectHeaderView csHotView, @NonNull TextView csLocationTxt,
      @NonNull TextView csNoLocationTxt, @NonNull RecyclerView csRv,
      @NonNull ConsecutiveScrollerLayout csScrollLayout, @NonNull CitySelectHeaderView csUseView) {
    this.rootView = rootView;
    this.csBar = csBar;
    this.csBarTxt = csBarTxt;
    this.csGetLocationTxt = csGetLocationTxt;
    this.csHotView = csHotView;
    this.csLocationTxt = csLocationTxt;
    this.csNoLocationTxt = csNoLocationTxt;
    this.csRv = csRv;
    this.csScrollLayout = csScrollLayout;
    this.csUseView = csUseView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is this layout's root rather than the parent; a caller can
    // pass a container only for layout params and attach later.
    View root = inflater.inflate(R.layout.fragment_city_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySelectBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.csBar;
      IndexBar csBar = rootView.findViewById(id);
      if (csBar == null) {
        break missingId;
      }

      id = R.id.csBarTxt;
      TextView csBarTxt = rootView.findViewById(id);
      if (csBarTxt == null) {
        break missingId;
      }

      id = R.id.csGetLocationTxt;
      TextView csGetLocationTxt = rootView.findViewById(id);
      if (csGetLocationTxt == null) {
        break missingId;
      }

      id = R.id.csHotView;
      // Each custom class here must match the element in the layout; a mismatch throws
      // ClassCastException at the assignment, not a NullPointerException.
      CitySelectHeaderView csHotView = rootView.findViewById(id);
      if (csHotView == null) {
        break missingId;
      }

      id = R.id.csLocationTxt;
      TextView csLocationTxt = rootView.findViewById(id);
      if (csLocationTxt == null) {
        break missingId;
      }

      id = R.id.csNoLocationTxt;
      TextView csNoLocationTxt = rootView.findViewById(id);
      if (csNoLocationTxt == null) {
        break missingId;
      }

      id = R.id.csRv;
      RecyclerView csRv = rootView.findViewById(id);
      if (csRv == null) {
        break missingId;
      }

      id = R.id.csScrollLayout;
      ConsecutiveScrollerLayout csScrollLayout = rootView.findViewById(id);
      if (csScrollLayout == null) {
        break missingId;
      }

      id = R.id.csUseView;
      CitySelectHeaderView csUseView = rootView.findViewById(id);
      if (csUseView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentCitySelectBinding((FrameLayout) rootView, csBar, csBarTxt, csGetLocationTxt,
          csHotView, csLocationTxt, csNoLocationTxt, csRv, csScrollLayout, csUseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if csRv is the only id absent, the six earlier lookups pass, id holds
    // R.id.csRv, and the message ends in id/csRv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
