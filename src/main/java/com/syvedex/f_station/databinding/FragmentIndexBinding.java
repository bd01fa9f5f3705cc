/*
 * Binds the fragment_index layout's 29 required child views, and its FrameLayout root, to public
 * final fields. The children include a banner with its indicator, five numbered layouts, a set of
 * picture and text views, a refresh layout, a list, a scroll view and a video view. The inflate
 * overloads build the tree and delegate to bind. bind looks up each child by id in field order and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the resource
 * name of the first missing id. Callers get either a fully populated binding or an exception,
 * never a partly filled one.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.AttachView;
import com.syvedex.fs_lib.widget.basic.MyNestedScrollView;
import com.syvedex.fs_lib.widget.other.AutoImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout root, so getRoot returns it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner indexBanner;

  @NonNull
  public final RoundLinesIndicator indexBannerIndicator;

  @NonNull
  public final FrameLayout indexBannerLayout;

  /**
   * indexLayout0 through indexLayout4 are five separate required lookups. Adding or dropping one
   * in the layout means changing the field, the constructor parameter, the bind lookup and the
   * constructor call together.
   */
  @NonNull
  public final LinearLayout indexLayout0;

  @NonNull
  public final LinearLayout indexLayout1;

  @NonNull
  public final LinearLayout indexLayout2;

  @NonNull
  public final LinearLayout indexLayout3;

  @NonNull
  public final LinearLayout indexLayout4;

  @NonNull
  public final LinearLayout indexMoreLayout;

  @NonNull
  public final AutoImageView indexPic1;

  @NonNull
  public final ImageView indexPic2;

  @NonNull
  public final ShapeableImageView indexPic3;

  @NonNull
  public final TextView indexPic3Btn;

  @NonNull
  public final TextView indexPic3Txt1;

  @NonNull
  public final TextView indexPic3Txt2;

  @NonNull
  public final ShapeableImageView indexPic4;

  @NonNull
  public final TextView indexPic4Txt1;

  @NonNull
  public final TextView indexPic4Txt2;

  @NonNull
  public final ShapeableImageView indexPic5;

  @NonNull
  public final TextView indexPic5Txt1;

  @NonNull
  public final TextView indexPic5Txt2;

  @NonNull
  public final SwipeRefreshLayout indexRefreshLayout;

  @NonNull
  public final RecyclerView indexRv;

  @NonNull
  public final MyNestedScrollView indexScrollView;

  /**
   * Typed as plain View, so the lookup below accepts whatever class the layout uses for this id.
   */
  @NonNull
  public final View indexStatusBar;

  @NonNull
  public final View indexTopBg;

  @NonNull
  public final TextView indexTxt1;

  @NonNull
  public final AttachView indexVideoView;

  @NonNull
  public final ShapeableImageView indexWbPic;

  /**
   * Takes the root plus all 29 children in field order. bind must pass them in exactly this order:
   * many share a type, such as the TextView and ShapeableImageView groups, so swapping two of them
   * would still compile and would silently bind the wrong views.
   */
  private FragmentIndexBinding(@NonNull FrameLayout rootView, @NonNull Banner indexBanner,
      @NonNull RoundLinesIndicator indexBannerIndicator, @NonNull FrameLayout indexBannerLayout,
      @NonNull LinearLayout indexLayout0, @NonNull LinearLayout indexLayout1,
      @NonNull LinearLayout indexLayout2, @NonNull LinearLayout indexLayout3,
      @NonNull LinearLayout indexLayout4, @NonNull LinearLayout indexMoreLayout,
      @NonNull AutoImageView indexPic1, @NonNull ImageView indexPic2,
      @NonNull ShapeableImageView indexPic3, @NonNull TextView indexPic3Btn,
      @NonNull TextView indexPic3Txt1, @NonNull TextView indexPic3Txt2,
      @NonNull ShapeableImageView indexPic4, @NonNull TextView indexPic4Txt1,
      @NonNull TextView indexPic4Txt2, @NonNull ShapeableImageView indexPic5,
      @NonNull TextView indexPic5Txt1, @NonNull TextView indexPic5Txt2,
      @NonNull SwipeRefreshLayout indexRefreshLayout, @NonNull RecyclerView indexRv,
      @NonNull MyNestedScrollView indexScrollView, @NonNull View indexStatusBar,
      @NonNull View indexTopBg, @NonNull TextView indexTxt1, @NonNull AttachView indexVideoView,
      @NonNull ShapeableImageView indexWbPic) {
    this.rootView = rootView;
    this.indexBanner = indexBanner;
    this.indexBannerIndicator = indexBannerIndicator;
    this.indexBannerLayout = indexBannerLayout;
    this.indexLayout0 = indexLayout0;
    this.indexLayout1 = indexLayout1;
    this.indexLayout2 = indexLayout2;
    this.indexLayout3 = indexLayout3;
    this.indexLayout4 = indexLayout4;
    this.indexMoreLayout = indexMoreLayout;
    this.indexPic1 = indexPic1;
    this.indexPic2 = indexPic2;
    this.indexPic3 = indexPic3;
    this.indexPic3Btn = indexPic3Btn;
    this.indexPic3Txt1 = indexPic3Txt1;
    this.indexPic3Txt2 = indexPic3Txt2;
    this.indexPic4 = indexPic4;
    this.indexPic4Txt1 = indexPic4Txt1;
    this.indexPic4Txt2 = indexPic4Txt2;
    this.indexPic5 = indexPic5;
    this.indexPic5Txt1 = indexPic5Txt1;
    this.indexPic5Txt2 = indexPic5Txt2;
    this.indexRefreshLayout = indexRefreshLayout;
    this.indexRv = indexRv;
    this.indexScrollView = indexScrollView;
    this.indexStatusBar = indexStatusBar;
    this.indexTopBg = indexTopBg;
    this.indexTxt1 = indexTxt1;
    this.indexVideoView = indexVideoView;
    this.indexWbPic = indexWbPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return the parent rather than
    // the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the throw, with
    // id naming the lookup that failed.
    missingId: {
      id = R.id.indexBanner;
      // findViewById searches rootView itself and its whole subtree; a view of an unexpected class
      // under this id throws ClassCastException here instead of reaching the named error below.
      Banner indexBanner = rootView.findViewById(id);
      if (indexBanner == null) {
        break missingId;
      }

      id = R.id.indexBannerIndicator;
      RoundLinesIndicator indexBannerIndicator = rootView.findViewById(id);
      if (indexBannerIndicator == null) {
        break missingId;
      }

      id = R.id.indexBannerLayout;
      FrameLayout indexBannerLayout = rootView.findViewById(id);
      if (indexBannerLayout == null) {
        break missingId;
      }

      id = R.id.indexLayout0;
      LinearLayout indexLayout0 = rootView.findViewById(id);
      if (indexLayout0 == null) {
        break missingId;
      }

      id = R.id.indexLayout1;
      LinearLayout indexLayout1 = rootView.findViewById(id);
      if (indexLayout1 == null) {
        break missingId;
      }

      id = R.id.indexLayout2;
      LinearLayout indexLayout2 = rootView.findViewById(id);
      if (indexLayout2 == null) {
        break missingId;
      }

      id = R.id.indexLayout3;
      LinearLayout indexLayout3 = rootView.findViewById(id);
      if (indexLayout3 == null) {
        break missingId;
      }

      id = R.id.indexLayout4;
      LinearLayout indexLayout4 = rootView.findViewById(id);
      if (indexLayout4 == null) {
        break missingId;
      }

      id = R.id.indexMoreLayout;
      LinearLayout indexMoreLayout = rootView.findViewById(id);
      if (indexMoreLayout == null) {
        break missingId;
      }

      id = R.id.indexPic1;
      AutoImageView indexPic1 = rootView.findViewById(id);
      if (indexPic1 == null) {
        break missingId;
      }

      id = R.id.indexPic2;
      // Typed as ImageView, so any ImageView subclass in the layout also satisfies this lookup.
      ImageView indexPic2 = rootView.findViewById(id);
      if (indexPic2 == null) {
        break missingId;
      }

      id = R.id.indexPic3;
      ShapeableImageView indexPic3 = rootView.findViewById(id);
      if (indexPic3 == null) {
        break missingId;
      }

      id = R.id.indexPic3Btn;
      TextView indexPic3Btn = rootView.findViewById(id);
      if (indexPic3Btn == null) {
        break missingId;
      }

      id = R.id.indexPic3Txt1;
      TextView indexPic3Txt1 = rootView.findViewById(id);
      if (indexPic3Txt1 == null) {
        break missingId;
      }

      id = R.id.indexPic3Txt2;
      TextView indexPic3Txt2 = rootView.findViewById(id);
      if (indexPic3Txt2 == null) {
        break missingId;
      }

      id = R.id.indexPic4;
      ShapeableImageView indexPic4 = rootView.findViewById(id);
      if (indexPic4 == null) {
        break missingId;
      }

      id = R.id.indexPic4Txt1;
      TextView indexPic4Txt1 = rootView.findViewById(id);
      if (indexPic4Txt1 == null) {
        break missingId;
      }

      id = R.id.indexPic4Txt2;
      TextView indexPic4Txt2 = rootView.findViewById(id);
      if (indexPic4Txt2 == null) {
        break missingId;
      }

      id = R.id.indexPic5;
      ShapeableImageView indexPic5 = rootView.findViewById(id);
      if (indexPic5 == null) {
        break missingId;
      }

      id = R.id.indexPic5Txt1;
      TextView indexPic5Txt1 = rootView.findViewById(id);
      if (indexPic5Txt1 == null) {
        break missingId;
      }

      id = R.id.indexPic5Txt2;
      TextView indexPic5Txt2 = rootView.findViewById(id);
      if (indexPic5Txt2 == null) {
        break missingId;
      }

      id = R.id.indexRefreshLayout;
      SwipeRefreshLayout indexRefreshLayout = rootView.findViewById(id);
      if (indexRefreshLayout == null) {
        break missingId;
      }

      id = R.id.indexRv;
      RecyclerView indexRv = rootView.findViewById(id);
      if (indexRv == null) {
        break missingId;
      }

      id = R.id.indexScrollView;
      MyNestedScrollView indexScrollView = rootView.findViewById(id);
      if (indexScrollView == null) {
        break missingId;
      }

      id = R.id.indexStatusBar;
      // Because the local is a plain View, this lookup can fail only when the id is absent, never
      // by a wrong class.
      View indexStatusBar = rootView.findViewById(id);
      if (indexStatusBar == null) {
        break missingId;
      }

      id = R.id.indexTopBg;
      View indexTopBg = rootView.findViewById(id);
      if (indexTopBg == null) {
        break missingId;
      }

      id = R.id.indexTxt1;
      TextView indexTxt1 = rootView.findViewById(id);
      if (indexTxt1 == null) {
        break missingId;
      }

      id = R.id.indexVideoView;
      AttachView indexVideoView = rootView.findViewById(id);
      if (indexVideoView == null) {
        break missingId;
      }

      id = R.id.indexWbPic;
      ShapeableImageView indexWbPic = rootView.findViewById(id);
      if (indexWbPic == null) {
        break missingId;
      }

      // Reached only after all 29 lookups found a view; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentIndexBinding((FrameLayout) rootView, indexBanner, indexBannerIndicator,
          indexBannerLayout, indexLayout0, indexLayout1, indexLayout2, indexLayout3, indexLayout4,
          indexMoreLayout, indexPic1, indexPic2, indexPic3, indexPic3Btn, indexPic3Txt1,
          indexPic3Txt2, indexPic4, indexPic4Txt1, indexPic4Txt2, indexPic5, indexPic5Txt1,
          indexPic5Txt2, indexRefreshLayout, indexRv, indexScrollView, indexStatusBar, indexTopBg,
          indexTxt1, indexVideoView, indexWbPic);
    }
    // Example: if indexPic3Btn is missing, id holds R.id.indexPic3Btn, the message names it in
    // package:id/indexPic3Btn form, and the lookups from indexPic3Txt1 onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
