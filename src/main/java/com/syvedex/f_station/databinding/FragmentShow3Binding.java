/*
 * Gives typed access to the fragment_show3 layout, whose FrameLayout root contains a
 * ConsecutiveScrollerLayout, two RecyclerViews, a ConstraintLayout, an AutoImageView, a
 * SubmitLayout, a Space and five plain Views. inflate builds the tree and hands it to bind, which
 * resolves all twelve ids in field order and throws on the first missing one. Only a fully
 * resolved set reaches the private constructor, so each field of a binding is a non-null view
 * fixed for its lifetime.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.widget.other.AutoImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentShow3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * show2Bg1 through show2Bg4 and show2TopView are typed as plain View, so any widget class with
   * these ids passes the lookup, and only View methods are reachable through them.
   */
  @NonNull
  public final View show2Bg1;

  @NonNull
  public final View show2Bg2;

  @NonNull
  public final View show2Bg3;

  @NonNull
  public final View show2Bg4;

  @NonNull
  public final Space show2BottomView;

  @NonNull
  public final SubmitLayout show2Btn;

  @NonNull
  public final AutoImageView show2Pic;

  /**
   * show2Rv and show2Rv3 share the RecyclerView type, so swapping them in the constructor call
   * would compile but bind each field to the other list.
   */
  @NonNull
  public final RecyclerView show2Rv;

  @NonNull
  public final ConstraintLayout show2Rv2Layout;

  @NonNull
  public final RecyclerView show2Rv3;

  @NonNull
  public final ConsecutiveScrollerLayout show2ScrollLayout;

  @NonNull
  public final View show2TopView;

  /**
   * Private, so bind is its only caller; with four View parameters in a row at the start, argument
   * order is the only thing tying each field to its id.
   */
  private FragmentShow3Binding(@NonNull FrameLayout rootView, @NonNull View show2Bg1,
      @NonNull View show2Bg2, @NonNull View show2Bg3, @NonNull View show2Bg4,
      @NonNull Space show2BottomView, @NonNull SubmitLayout show2Btn,
      @NonNull AutoImageView show2Pic, @NonNull RecyclerView show2Rv,
      @NonNull ConstraintLayout show2Rv2Layout, @NonNull RecyclerView show2Rv3,
      @NonNull ConsecutiveScrollerLayout show2ScrollLayout, @NonNull View show2TopView) {
    this.rootView = rootView;
    this.show2Bg1 = show2Bg1;
    this.show2Bg2 = show2Bg2;
    this.show2Bg3 = show2Bg3;
    this.show2Bg4 = show2Bg4;
    this.show2BottomView = show2BottomView;
    this.show2Btn = show2Btn;
    this.show2Pic = show2Pic;
    this.show2Rv = show2Rv;
    this.show2Rv2Layout = show2Rv2Layout;
    this.show2Rv3 = show2Rv3;
    this.show2ScrollLayout = show2ScrollLayout;
    this.show2TopView = show2TopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the FrameLayout root that bind expects; the
    // parent, when given, only supplies LayoutParams until the root is added below.
    View root = inflater.inflate(R.layout.fragment_show3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShow3Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Every break exits with id set to the lookup that failed. With show2Bg1 through show2Rv found
    // and show2Rv2Layout missing, the message names show2Rv2Layout and nothing after it is
    // checked.
    missingId: {
      id = R.id.show2Bg1;
      View show2Bg1 = rootView.findViewById(id);
      if (show2Bg1 == null) {
        break missingId;
      }

      id = R.id.show2Bg2;
      View show2Bg2 = rootView.findViewById(id);
      if (show2Bg2 == null) {
        break missingId;
      }

      id = R.id.show2Bg3;
      View show2Bg3 = rootView.findViewById(id);
      if (show2Bg3 == null) {
        break missingId;
      }

      id = R.id.show2Bg4;
      View show2Bg4 = rootView.findViewById(id);
      if (show2Bg4 == null) {
        break missingId;
      }

      id = R.id.show2BottomView;
      // Space, AutoImageView, SubmitLayout and the other specific types are cast on assignment, so
      // a differently typed view under one of these ids throws ClassCastException rather than the
      // missing-view exception.
      Space show2BottomView = rootView.findViewById(id);
      if (show2BottomView == null) {
        break missingId;
      }

      id = R.id.show2Btn;
      SubmitLayout show2Btn = rootView.findViewById(id);
      if (show2Btn == null) {
        break missingId;
      }

      id = R.id.show2Pic;
      AutoImageView show2Pic = rootView.findViewById(id);
      if (show2Pic == null) {
        break missingId;
      }

      id = R.id.show2Rv;
      RecyclerView show2Rv = rootView.findViewById(id);
      if (show2Rv == null) {
        break missingId;
      }

      id = R.id.show2Rv2Layout;
      ConstraintLayout show2Rv2Layout = rootView.findViewById(id);
      if (show2Rv2Layout == null) {
        break missingId;
      }

      id = R.id.show2Rv3;
      RecyclerView show2Rv3 = rootView.findViewById(id);
      if (show2Rv3 == null) {
        break missingId;
      }

      id = R.id.show2ScrollLayout;
      ConsecutiveScrollerLayout show2ScrollLayout = rootView.findViewById(id);
      if (show2ScrollLayout == null) {
        break missingId;
      }

      id = R.id.show2TopView;
      View show2TopView = rootView.findViewById(id);
      if (show2TopView == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a FrameLayout; the lookups above say nothing
      // about the root's class.
      return new FragmentShow3Binding((FrameLayout) rootView, show2Bg1, show2Bg2, show2Bg3,
          show2Bg4, show2BottomView, show2Btn, show2Pic, show2Rv, show2Rv2Layout, show2Rv3,
          show2ScrollLayout, show2TopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
