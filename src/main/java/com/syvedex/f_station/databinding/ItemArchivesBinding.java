/*
 * Holds the two TextViews of the item_archives layout behind final fields, with a LinearLayout as
 * root. inflate creates the layout and hands it to bind. bind looks up both text views, throws if
 * either is missing, and otherwise builds the binding.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArchivesNameTxt;

  @NonNull
  public final TextView itemArchivesTitleTxt;

  private ItemArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemArchivesNameTxt, @NonNull TextView itemArchivesTitleTxt) {
    // Stores views that bind has already checked for null.
    this.rootView = rootView;
    this.itemArchivesNameTxt = itemArchivesNameTxt;
    this.itemArchivesTitleTxt = itemArchivesTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root reaches bind; the parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.item_archives, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If item_archives_nameTxt is missing, the block exits at once and that id is reported; the
    // title view is not searched.
    missingId: {
      id = R.id.item_archives_nameTxt;
      TextView itemArchivesNameTxt = rootView.findViewById(id);
      if (itemArchivesNameTxt == null) {
        break missingId;
      }

      id = R.id.item_archives_titleTxt;
      TextView itemArchivesTitleTxt = rootView.findViewById(id);
      if (itemArchivesTitleTxt == null) {
        break missingId;
      }

      // Both views exist here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemArchivesBinding((LinearLayout) rootView, itemArchivesNameTxt,
          itemArchivesTitleTxt);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
