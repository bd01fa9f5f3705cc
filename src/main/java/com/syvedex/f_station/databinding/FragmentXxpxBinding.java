/*
 * Wraps the four child views of the fragment_xxpx layout: a banner with its indicator, an
 * AutoImageView and a RecyclerView. They are exposed as final typed fields. The inflate overloads
 * produce the root and pass it to bind. bind resolves every view by id before calling the private
 * constructor, so no binding exists with a null field, and a missing view ends in an exception
 * that carries the view's resource name.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.other.AutoImageView;

public final class FragmentXxpxBinding implements ViewBinding {
  /**
   * Root view kept private, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner xxpxBanner;

  @NonNull
  public final CircleIndicator xxpxIndicator;

  @NonNull
  public final AutoImageView xxpxInfoPic;

  @NonNull
  public final RecyclerView xxpxRv;

  private FragmentXxpxBinding(@NonNull LinearLayout rootView, @NonNull Banner xxpxBanner,
      @NonNull CircleIndicator xxpxIndicator, @NonNull AutoImageView xxpxInfoPic,
      @NonNull RecyclerView xxpxRv) {
    this.rootView = rootView;
    this.xxpxBanner = xxpxBanner;
    this.xxpxIndicator = xxpxIndicator;
    this.xxpxInfoPic = xxpxInfoPic;
    this.xxpxRv = xxpxRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXxpxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXxpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached during inflation, so the returned view is the layout root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_xxpx, parent, false);
    if (attachToParent) {
      // Dereferences parent, so calling with true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXxpxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for the message. If both xxpxInfoPic and xxpxRv are missing, the block exits
    // at xxpxInfoPic, so only that id is reported.
    missingId: {
      id = R.id.xxpxBanner;
      Banner xxpxBanner = rootView.findViewById(id);
      if (xxpxBanner == null) {
        break missingId;
      }

      id = R.id.xxpxIndicator;
      CircleIndicator xxpxIndicator = rootView.findViewById(id);
      if (xxpxIndicator == null) {
        break missingId;
      }

      id = R.id.xxpxInfoPic;
      // The found view is assigned to AutoImageView, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      AutoImageView xxpxInfoPic = rootView.findViewById(id);
      if (xxpxInfoPic == null) {
        break missingId;
      }

      id = R.id.xxpxRv;
      RecyclerView xxpxRv = rootView.findViewById(id);
      if (xxpxRv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new FragmentXxpxBinding((LinearLayout) rootView, xxpxBanner, xxpxIndicator,
          xxpxInfoPic, xxpxRv);
    }
    // Maps the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
