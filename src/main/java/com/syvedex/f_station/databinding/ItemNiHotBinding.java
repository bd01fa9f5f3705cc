/*
 * Inflates or wraps the item_ni_hot layout and holds typed references to its FrameLayout root and
 * four child views, so callers read fields instead of searching by ID. Both inflate overloads end
 * in bind, which resolves each child once and passes them to the private constructor. The fields
 * are final, so an instance keeps pointing at the view tree it was built from.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemNiHotBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemNHHotIcon;

  @NonNull
  public final View itemNHLine;

  @NonNull
  public final TextView itemNHNumIcon;

  @NonNull
  public final TextView itemNHTitleTxt;

  private ItemNiHotBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemNHHotIcon,
      @NonNull View itemNHLine, @NonNull TextView itemNHNumIcon, @NonNull TextView itemNHTitleTxt) {
    this.rootView = rootView;
    this.itemNHHotIcon = itemNHHotIcon;
    this.itemNHLine = itemNHLine;
    this.itemNHNumIcon = itemNHNumIcon;
    this.itemNHTitleTxt = itemNHTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without a container's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent; bind needs that root. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_ni_hot, parent, false);
    // Attaching is done by hand here; passing true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiHotBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this block past the return, and id still holds the ID that
    // was searched last, which is the missing one.
    missingId: {
      id = R.id.itemNHHotIcon;
      ImageView itemNHHotIcon = rootView.findViewById(id);
      if (itemNHHotIcon == null) {
        break missingId;
      }

      id = R.id.itemNHLine;
      View itemNHLine = rootView.findViewById(id);
      if (itemNHLine == null) {
        break missingId;
      }

      id = R.id.itemNHNumIcon;
      TextView itemNHNumIcon = rootView.findViewById(id);
      if (itemNHNumIcon == null) {
        break missingId;
      }

      id = R.id.itemNHTitleTxt;
      TextView itemNHTitleTxt = rootView.findViewById(id);
      if (itemNHTitleTxt == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemNiHotBinding((FrameLayout) rootView, itemNHHotIcon, itemNHLine, itemNHNumIcon,
          itemNHTitleTxt);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
