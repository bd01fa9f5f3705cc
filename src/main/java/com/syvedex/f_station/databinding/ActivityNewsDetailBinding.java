/*
 * Binds the activity_news_detail layout: a LinearLayout root plus seven children, namely a
 * RecyclerView, a FrameLayout, a Space, three TextViews and a WebView. inflate creates the tree
 * and passes the root to bind. bind finds each child by ID in declaration order and builds the
 * binding only when all seven exist. The first child that is not found stops the search and raises
 * a NullPointerException naming its ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ndRv;

  @NonNull
  public final FrameLayout ndRvLayout;

  @NonNull
  public final Space ndSpace;

  @NonNull
  public final TextView ndSrouceTxt;

  @NonNull
  public final TextView ndTimeTxt;

  @NonNull
  public final TextView ndTitleTxt;

  /**
   * Assigned from the generic findViewById, so the layout must declare a WebView, or a subclass,
   * under this ID or bind fails with ClassCastException.
   */
  @NonNull
  public final WebView ndWebView;

  /**
   * Private; bind is the only caller and supplies views already checked against null.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ndRv,
      @NonNull FrameLayout ndRvLayout, @NonNull Space ndSpace, @NonNull TextView ndSrouceTxt,
      @NonNull TextView ndTimeTxt, @NonNull TextView ndTitleTxt, @NonNull WebView ndWebView) {
    this.rootView = rootView;
    this.ndRv = ndRv;
    this.ndRvLayout = ndRvLayout;
    this.ndSpace = ndSpace;
    this.ndSrouceTxt = ndSrouceTxt;
    this.ndTimeTxt = ndTimeTxt;
    this.ndTitleTxt = ndTitleTxt;
    this.ndWebView = ndWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get the parent's layout parameters.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always carries the ID of the current lookup, so after a break it names the missing view.
    // For example, a layout lacking ndSpace fails on the third lookup, and ndSrouceTxt onward are
    // never checked.
    missingId: {
      id = R.id.ndRv;
      RecyclerView ndRv = rootView.findViewById(id);
      if (ndRv == null) {
        break missingId;
      }

      id = R.id.ndRvLayout;
      FrameLayout ndRvLayout = rootView.findViewById(id);
      if (ndRvLayout == null) {
        break missingId;
      }

      id = R.id.ndSpace;
      Space ndSpace = rootView.findViewById(id);
      if (ndSpace == null) {
        break missingId;
      }

      id = R.id.ndSrouceTxt;
      TextView ndSrouceTxt = rootView.findViewById(id);
      if (ndSrouceTxt == null) {
        break missingId;
      }

      id = R.id.ndTimeTxt;
      TextView ndTimeTxt = rootView.findViewById(id);
      if (ndTimeTxt == null) {
        break missingId;
      }

      id = R.id.ndTitleTxt;
      TextView ndTitleTxt = rootView.findViewById(id);
      if (ndTitleTxt == null) {
        break missingId;
      }

      id = R.id.ndWebView;
      WebView ndWebView = rootView.findViewById(id);
      if (ndWebView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, ndRv, ndRvLayout, ndSpace,
          ndSrouceTxt, ndTimeTxt, ndTitleTxt, ndWebView);
    }
    // Yields e.g. com.syvedex.f_station:id/ndWebView when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract instead of handing back a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
