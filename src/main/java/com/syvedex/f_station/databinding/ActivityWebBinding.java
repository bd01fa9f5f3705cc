/*
 * Binds the activity_web layout to typed fields. The two inflate methods build the view tree from
 * that layout, optionally add it to a parent, and pass it to bind. bind looks up a MyWebView, a
 * ProgressBar and a SwipeRefreshLayout by id under the LinearLayout root and keeps all four views.
 * Both inflating and binding an existing tree end in bind, so a tree lacking any of the three ids
 * fails with a NullPointerException that names the id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyWebView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyWebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final SwipeRefreshLayout webViewRefreshLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull MyWebView webView,
      @NonNull ProgressBar webViewProgressBar,
      @NonNull SwipeRefreshLayout webViewRefreshLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewRefreshLayout = webViewRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is not in any hierarchy until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies the root's layout
    // parameters; with attachToParent true and a null parent, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.webView;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = rootView.findViewById(id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewRefreshLayout;
      SwipeRefreshLayout webViewRefreshLayout = rootView.findViewById(id);
      if (webViewRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException, after all three lookups have passed.
      return new ActivityWebBinding((LinearLayout) rootView, webView, webViewProgressBar,
          webViewRefreshLayout);
    }
    // For example, if webView is found but webViewProgressBar is not, id still holds
    // R.id.webViewProgressBar, and its resource name goes into the message while the refresh
    // layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
