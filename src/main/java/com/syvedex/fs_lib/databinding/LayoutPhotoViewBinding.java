/*
 * Inflates or wraps the layout_photo_view layout and holds its root LinearLayout and a single
 * RecyclerView. bind performs the one required lookup and throws if it fails. A returned holder
 * therefore always has a non-null list view, ready for a caller to attach a layout manager and
 * adapter.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.fs_lib.R;

public final class LayoutPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView photovViewRv;

  /**
   * Only bind calls this, after confirming the RecyclerView exists.
   */
  private LayoutPhotoViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView photovViewRv) {
    this.rootView = rootView;
    this.photovViewRv = photovViewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The later addView needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break can only mean photovViewRv was missing, and id still holds its
    // value.
    missingId: {
      id = R.id.photovViewRv;
      RecyclerView photovViewRv = rootView.findViewById(id);
      if (photovViewRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LayoutPhotoViewBinding((LinearLayout) rootView, photovViewRv);
    }
    // Resolves the ID to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
