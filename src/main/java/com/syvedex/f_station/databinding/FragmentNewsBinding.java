/*
 * Gives typed access to the views of the fragment_news layout: a LinearLayout root holding a
 * TabLayout and a ViewPager. Both inflate overloads build the view tree and pass it to bind, which
 * looks each view up once by id, so callers read the public fields instead of repeating
 * findViewById on every use.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newsTabLayout;

  @NonNull
  public final ViewPager newsVp;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout newsTabLayout,
      @NonNull ViewPager newsVp) {
    this.rootView = rootView;
    this.newsTabLayout = newsTabLayout;
    this.newsVp = newsVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, so bind
    // receives the right view; passing the parent still lets the root's LayoutParams be built from
    // it.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.newsTabLayout;
      TabLayout newsTabLayout = rootView.findViewById(id);
      if (newsTabLayout == null) {
        break missingId;
      }

      id = R.id.newsVp;
      ViewPager newsVp = rootView.findViewById(id);
      if (newsVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentNewsBinding((LinearLayout) rootView, newsTabLayout, newsVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
