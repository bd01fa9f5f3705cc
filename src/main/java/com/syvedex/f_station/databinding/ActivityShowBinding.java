/*
 * Binds the activity_show layout: a FrameLayout root with a SubmitLayout, showBtn, and a
 * RecyclerView, showRv, looked up by ID. Both inflate overloads delegate to bind. bind returns the
 * holder only when both views are present and otherwise throws NullPointerException naming the
 * first missing ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

public final class ActivityShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubmitLayout showBtn;

  @NonNull
  public final RecyclerView showRv;

  private ActivityShowBinding(@NonNull FrameLayout rootView, @NonNull SubmitLayout showBtn,
      @NonNull RecyclerView showRv) {
    this.rootView = rootView;
    this.showBtn = showBtn;
    this.showRv = showRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root so that bind can cast it
    // to FrameLayout. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * showBtn is checked first, so when both views are absent the message names showBtn.
   */
  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.showBtn;
      SubmitLayout showBtn = rootView.findViewById(id);
      if (showBtn == null) {
        break missingId;
      }

      id = R.id.showRv;
      RecyclerView showRv = rootView.findViewById(id);
      if (showRv == null) {
        break missingId;
      }

      return new ActivityShowBinding((FrameLayout) rootView, showBtn, showRv);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
