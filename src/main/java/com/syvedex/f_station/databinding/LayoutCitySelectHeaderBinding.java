/*
 * Binds the layout_city_select_header layout, a LinearLayout root with an ImageView, a
 * CSExpandableFlowLayout and a TextView, to final fields. Both inflate overloads inflate the
 * resource and pass the root to bind. bind finds each child by ID and constructs the binding only
 * once all three exist.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.CSExpandableFlowLayout;

public final class LayoutCitySelectHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cshDelPic;

  @NonNull
  public final CSExpandableFlowLayout cshTagView;

  @NonNull
  public final TextView cshTitleTxt;

  private LayoutCitySelectHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cshDelPic, @NonNull CSExpandableFlowLayout cshTagView,
      @NonNull TextView cshTitleTxt) {
    this.rootView = rootView;
    this.cshDelPic = cshDelPic;
    this.cshTagView = cshTagView;
    this.cshTitleTxt = cshTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call below, so the same root reaches bind
    // whether or not it was attached; parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_city_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cshDelPic;
      ImageView cshDelPic = (ImageView) rootView.findViewById(id);
      if (cshDelPic == null) {
        break missingId;
      }

      id = R.id.cshTagView;
      // The cast requires the view under this ID to be a CSExpandableFlowLayout or a subclass; any
      // other type throws ClassCastException before the null check is reached.
      CSExpandableFlowLayout cshTagView = (CSExpandableFlowLayout) rootView.findViewById(id);
      if (cshTagView == null) {
        break missingId;
      }

      id = R.id.cshTitleTxt;
      TextView cshTitleTxt = (TextView) rootView.findViewById(id);
      if (cshTitleTxt == null) {
        break missingId;
      }

      return new LayoutCitySelectHeaderBinding((LinearLayout) rootView, cshDelPic, cshTagView,
          cshTitleTxt);
    }
    // Reached only through a break; resolving the ID to its name makes the message show which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
