/*
 * Inflates or wraps the item_photo layout and holds its root FrameLayout, three ImageViews and one
 * plain View. Callers either inflate a fresh copy, optionally attaching it to a parent, or pass an
 * already inflated view to bind. Both paths check all four IDs before a holder is built.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.fs_lib.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemPhotoDel;

  @NonNull
  public final ImageView itemPhotoPic;

  @NonNull
  public final ImageView itemPhotoVideo;

  /**
   * Typed as View, so any widget carrying item_photo_videoBg satisfies the lookup.
   */
  @NonNull
  public final View itemPhotoVideoBg;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemPhotoDel,
      @NonNull ImageView itemPhotoPic, @NonNull ImageView itemPhotoVideo,
      @NonNull View itemPhotoVideoBg) {
    this.rootView = rootView;
    this.itemPhotoDel = itemPhotoDel;
    this.itemPhotoPic = itemPhotoPic;
    this.itemPhotoVideo = itemPhotoVideo;
    this.itemPhotoVideoBg = itemPhotoVideoBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and is never
   * attached.
   */
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned unattached. A true attachToParent then calls
    // addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in the order del, pic, video, videoBg. If pic and videoBg were both absent, id
    // would hold item_photo_pic at the break and the message would name it.
    missingId: {
      id = R.id.item_photo_del;
      ImageView itemPhotoDel = rootView.findViewById(id);
      if (itemPhotoDel == null) {
        break missingId;
      }

      id = R.id.item_photo_pic;
      ImageView itemPhotoPic = rootView.findViewById(id);
      if (itemPhotoPic == null) {
        break missingId;
      }

      id = R.id.item_photo_video;
      ImageView itemPhotoVideo = rootView.findViewById(id);
      if (itemPhotoVideo == null) {
        break missingId;
      }

      id = R.id.item_photo_videoBg;
      View itemPhotoVideoBg = rootView.findViewById(id);
      if (itemPhotoVideoBg == null) {
        break missingId;
      }

      // Only reached when all four were found. The root cast throws ClassCastException for a
      // non-FrameLayout root.
      return new ItemPhotoBinding((FrameLayout) rootView, itemPhotoDel, itemPhotoPic, itemPhotoVideo,
          itemPhotoVideoBg);
    }
    // Turns the stored ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
