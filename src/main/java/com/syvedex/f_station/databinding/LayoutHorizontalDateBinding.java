/*
 * Wraps the layout_horizontal_date layout, whose LinearLayout root must contain a ViewPager2.
 * inflate inflates the resource and delegates to bind. bind finds the pager by ID, throws a
 * NullPointerException naming the ID if it is absent, and otherwise builds the binding.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.f_station.R;

public final class LayoutHorizontalDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 hdVP;

  private LayoutHorizontalDateBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 hdVP) {
    this.rootView = rootView;
    this.hdVP = hdVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it; otherwise
    // it only supplies layout params.
    View root = inflater.inflate(R.layout.layout_horizontal_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalDateBinding bind(@NonNull View rootView) {
    // Reports the resource name of the view pager if it is missing.
    int id;
    missingId: {
      id = R.id.hdVP;
      ViewPager2 hdVP = (ViewPager2) rootView.findViewById(id);
      if (hdVP == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutHorizontalDateBinding((LinearLayout) rootView, hdVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
