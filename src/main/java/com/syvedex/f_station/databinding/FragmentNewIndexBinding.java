/*
 * Binds the seventeen id-bearing views of the fragment_new_index layout, whose root is a
 * FrameLayout, to public final fields. inflate creates the tree from R.layout.fragment_new_index
 * and optionally adds it to a parent before handing the root to bind. bind resolves every id in
 * declaration order and either builds the binding or throws for the first id it cannot find.
 * Nothing is looked up again afterwards, so the fields keep pointing at the views present when
 * bind ran.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.AttachView;
import com.syvedex.f_station.widget.IndexHotView;
import com.syvedex.fs_lib.widget.other.AutoImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner niBanner;

  @NonNull
  public final RoundLinesIndicator niBannerIndicator;

  @NonNull
  public final ShapeableImageView niClass1Pic;

  @NonNull
  public final ShapeableImageView niClass2Pic;

  @NonNull
  public final ShapeableImageView niClass3Pic;

  @NonNull
  public final RecyclerView niClassifyRv;

  /**
   * Guideline is a View, so it is found like the others, and its absence fails bind just as a
   * missing visible widget would.
   */
  @NonNull
  public final Guideline niGuideline;

  @NonNull
  public final IndexHotView niHotView;

  @NonNull
  public final AutoImageView niIcon1;

  /**
   * Typed as plain View, so whatever class the layout declares under this id passes the lookup
   * without a cast error.
   */
  @NonNull
  public final View niLine;

  @NonNull
  public final TextView niLocationTxt;

  @NonNull
  public final MaterialHeader niRefreshHeader;

  /**
   * Found by its own id right after niRefreshHeader, so if both are missing, the error names the
   * header.
   */
  @NonNull
  public final SmartRefreshLayout niRefreshLayout;

  @NonNull
  public final TextView niSearchBg;

  @NonNull
  public final LinearLayout niServiceLayout;

  @NonNull
  public final LinearLayout niSingLayout;

  @NonNull
  public final AttachView niVideoView;

  /**
   * Takes views that are already resolved; the constructor does no checking itself and is called
   * only from bind.
   */
  private FragmentNewIndexBinding(@NonNull FrameLayout rootView, @NonNull Banner niBanner,
      @NonNull RoundLinesIndicator niBannerIndicator, @NonNull ShapeableImageView niClass1Pic,
      @NonNull ShapeableImageView niClass2Pic, @NonNull ShapeableImageView niClass3Pic,
      @NonNull RecyclerView niClassifyRv, @NonNull Guideline niGuideline,
      @NonNull IndexHotView niHotView, @NonNull AutoImageView niIcon1, @NonNull View niLine,
      @NonNull TextView niLocationTxt, @NonNull MaterialHeader niRefreshHeader,
      @NonNull SmartRefreshLayout niRefreshLayout, @NonNull TextView niSearchBg,
      @NonNull LinearLayout niServiceLayout, @NonNull LinearLayout niSingLayout,
      @NonNull AttachView niVideoView) {
    this.rootView = rootView;
    this.niBanner = niBanner;
    this.niBannerIndicator = niBannerIndicator;
    this.niClass1Pic = niClass1Pic;
    this.niClass2Pic = niClass2Pic;
    this.niClass3Pic = niClass3Pic;
    this.niClassifyRv = niClassifyRv;
    this.niGuideline = niGuideline;
    this.niHotView = niHotView;
    this.niIcon1 = niIcon1;
    this.niLine = niLine;
    this.niLocationTxt = niLocationTxt;
    this.niRefreshHeader = niRefreshHeader;
    this.niRefreshLayout = niRefreshLayout;
    this.niSearchBg = niSearchBg;
    this.niServiceLayout = niServiceLayout;
    this.niSingLayout = niSingLayout;
    this.niVideoView = niVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, and because no parent is passed, the layout parameters declared on
    // the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The third argument stays false so that the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_new_index, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seventeen ids. If an id occurs more than once there,
   * findViewById returns one match and the others are never bound.
   */
  @NonNull
  public static FragmentNewIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still set to the view that was not found, so the code
    // after the block can report it.
    missingId: {
      id = R.id.niBanner;
      Banner niBanner = rootView.findViewById(id);
      if (niBanner == null) {
        break missingId;
      }

      id = R.id.niBannerIndicator;
      RoundLinesIndicator niBannerIndicator = rootView.findViewById(id);
      if (niBannerIndicator == null) {
        break missingId;
      }

      id = R.id.niClass1Pic;
      ShapeableImageView niClass1Pic = rootView.findViewById(id);
      if (niClass1Pic == null) {
        break missingId;
      }

      id = R.id.niClass2Pic;
      ShapeableImageView niClass2Pic = rootView.findViewById(id);
      if (niClass2Pic == null) {
        break missingId;
      }

      id = R.id.niClass3Pic;
      ShapeableImageView niClass3Pic = rootView.findViewById(id);
      if (niClass3Pic == null) {
        break missingId;
      }

      id = R.id.niClassifyRv;
      RecyclerView niClassifyRv = rootView.findViewById(id);
      if (niClassifyRv == null) {
        break missingId;
      }

      id = R.id.niGuideline;
      Guideline niGuideline = rootView.findViewById(id);
      if (niGuideline == null) {
        break missingId;
      }

      id = R.id.niHotView;
      IndexHotView niHotView = rootView.findViewById(id);
      if (niHotView == null) {
        break missingId;
      }

      id = R.id.niIcon1;
      AutoImageView niIcon1 = rootView.findViewById(id);
      if (niIcon1 == null) {
        break missingId;
      }

      id = R.id.niLine;
      View niLine = rootView.findViewById(id);
      if (niLine == null) {
        break missingId;
      }

      id = R.id.niLocationTxt;
      TextView niLocationTxt = rootView.findViewById(id);
      if (niLocationTxt == null) {
        break missingId;
      }

      id = R.id.niRefreshHeader;
      MaterialHeader niRefreshHeader = rootView.findViewById(id);
      if (niRefreshHeader == null) {
        break missingId;
      }

      id = R.id.niRefreshLayout;
      SmartRefreshLayout niRefreshLayout = rootView.findViewById(id);
      if (niRefreshLayout == null) {
        break missingId;
      }

      id = R.id.niSearchBg;
      TextView niSearchBg = rootView.findViewById(id);
      if (niSearchBg == null) {
        break missingId;
      }

      id = R.id.niServiceLayout;
      LinearLayout niServiceLayout = rootView.findViewById(id);
      if (niServiceLayout == null) {
        break missingId;
      }

      id = R.id.niSingLayout;
      LinearLayout niSingLayout = rootView.findViewById(id);
      if (niSingLayout == null) {
        break missingId;
      }

      id = R.id.niVideoView;
      AttachView niVideoView = rootView.findViewById(id);
      if (niVideoView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root class makes this cast throw
      // ClassCastException even though every lookup succeeded.
      return new FragmentNewIndexBinding((FrameLayout) rootView, niBanner, niBannerIndicator,
          niClass1Pic, niClass2Pic, niClass3Pic, niClassifyRv, niGuideline, niHotView, niIcon1,
          niLine, niLocationTxt, niRefreshHeader, niRefreshLayout, niSearchBg, niServiceLayout,
          niSingLayout, niVideoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
