/*
 * Gives typed access to the three layout-and-name pairs of its layout, so callers avoid repeated
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up all six ids in a fixed order and either returns an instance holding every view or
 * throws on the first one that is absent. The root is cast to LinearLayout, so the layout's top
 * element must be one. getRoot returns that same root, ready to be added to a parent or set as
 * content.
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

/**
 * Holds the views of R.layout.layout_keeper_task_type, each looked up once by id. Every field is non-null
 * after construction because bind() refuses to build an instance while any view is missing.
 */
public final class LayoutKeeperTaskTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kttAllLayout;

  @NonNull
  public final TextView kttAllNameTxt;

  @NonNull
  public final LinearLayout kttEqLayout;

  @NonNull
  public final TextView kttEqNameTxt;

  @NonNull
  public final LinearLayout kttHouseLayout;

  @NonNull
  public final TextView kttHouseNameTxt;

  private LayoutKeeperTaskTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kttAllLayout, @NonNull TextView kttAllNameTxt,
      @NonNull LinearLayout kttEqLayout, @NonNull TextView kttEqNameTxt,
      @NonNull LinearLayout kttHouseLayout, @NonNull TextView kttHouseNameTxt) {
    this.rootView = rootView;
    this.kttAllLayout = kttAllLayout;
    this.kttAllNameTxt = kttAllNameTxt;
    this.kttEqLayout = kttEqLayout;
    this.kttEqNameTxt = kttEqNameTxt;
    this.kttHouseLayout = kttHouseLayout;
    this.kttHouseNameTxt = kttHouseNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. When attachToParent is true, the view is then added exactly
    // once, below.
    View root = inflater.inflate(R.layout.layout_keeper_task_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperTaskTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it. The block
    // returns only when all six lookups succeed, so the code after the block runs only for a
    // missing view.
    missingId: {
      id = R.id.kttAllLayout;
      LinearLayout kttAllLayout = rootView.findViewById(id);
      if (kttAllLayout == null) {
        break missingId;
      }

      id = R.id.kttAllNameTxt;
      TextView kttAllNameTxt = rootView.findViewById(id);
      if (kttAllNameTxt == null) {
        break missingId;
      }

      id = R.id.kttEqLayout;
      LinearLayout kttEqLayout = rootView.findViewById(id);
      if (kttEqLayout == null) {
        break missingId;
      }

      id = R.id.kttEqNameTxt;
      TextView kttEqNameTxt = rootView.findViewById(id);
      if (kttEqNameTxt == null) {
        break missingId;
      }

      id = R.id.kttHouseLayout;
      LinearLayout kttHouseLayout = rootView.findViewById(id);
      if (kttHouseLayout == null) {
        break missingId;
      }

      id = R.id.kttHouseNameTxt;
      TextView kttHouseNameTxt = rootView.findViewById(id);
      if (kttHouseNameTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new LayoutKeeperTaskTypeBinding((LinearLayout) rootView, kttAllLayout, kttAllNameTxt,
          kttEqLayout, kttEqNameTxt, kttHouseLayout, kttHouseNameTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // kttEqNameTxt gives a message ending in id/kttEqNameTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
