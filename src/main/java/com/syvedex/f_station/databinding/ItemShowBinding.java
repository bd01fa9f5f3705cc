/*
 * Binds the item_show layout, a LinearLayout root holding a top View, an AutoImageView and a
 * bottom View. inflate produces the root and defers to bind, which finds the three children by ID
 * and builds the instance. A missing child aborts with a NullPointerException naming it, so bind
 * never returns a half-filled binding.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.other.AutoImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemShowBottom;

  @NonNull
  public final AutoImageView itemShowPic;

  @NonNull
  public final View itemShowTop;

  private ItemShowBinding(@NonNull LinearLayout rootView, @NonNull View itemShowBottom,
      @NonNull AutoImageView itemShowPic, @NonNull View itemShowTop) {
    this.rootView = rootView;
    this.itemShowBottom = itemShowBottom;
    this.itemShowPic = itemShowPic;
    this.itemShowTop = itemShowTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the inflated root rather than parent.
    // It is added by hand only when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_show_bottom;
      View itemShowBottom = rootView.findViewById(id);
      if (itemShowBottom == null) {
        break missingId;
      }

      id = R.id.item_show_pic;
      // findViewById takes its type from the target, so a view with this ID that is not an
      // AutoImageView throws ClassCastException instead of reaching the null check.
      AutoImageView itemShowPic = rootView.findViewById(id);
      if (itemShowPic == null) {
        break missingId;
      }

      id = R.id.item_show_top;
      View itemShowTop = rootView.findViewById(id);
      if (itemShowTop == null) {
        break missingId;
      }

      return new ItemShowBinding((LinearLayout) rootView, itemShowBottom, itemShowPic, itemShowTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
