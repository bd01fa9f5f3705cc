/*
 * Binds four children of the activity_keeper_pay_select layout under a FrameLayout root: a
 * SubmitTextView, an ImageView, a TextView and a RecyclerView. inflate produces the tree and
 * defers to bind. bind requires each id to resolve and otherwise throws, naming the missing view.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeeperPaySelectBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot is declared with that narrower type.
   */
  private final FrameLayout rootView;

  public final SubmitTextView kpsBtn;

  public final ImageView kpsClosePic;

  public final TextView kpsPriceTxt;

  public final RecyclerView kpsRv;

  private ActivityKeeperPaySelectBinding(FrameLayout rootView,
      SubmitTextView kpsBtn, ImageView kpsClosePic,
      TextView kpsPriceTxt, RecyclerView kpsRv) {
    this.rootView = rootView;
    this.kpsBtn = kpsBtn;
    this.kpsClosePic = kpsClosePic;
    this.kpsPriceTxt = kpsPriceTxt;
    this.kpsRv = kpsRv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityKeeperPaySelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKeeperPaySelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step, so a null parent is
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_keeper_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKeeperPaySelectBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // id always holds the lookup in progress. When kpsRv alone is missing, the first three lookups
    // succeed and the exception reports kpsRv.
    missingId: {
      id = R.id.kpsBtn;
      SubmitTextView kpsBtn = rootView.findViewById(id);
      if (kpsBtn == null) {
        break missingId;
      }

      id = R.id.kpsClosePic;
      ImageView kpsClosePic = rootView.findViewById(id);
      if (kpsClosePic == null) {
        break missingId;
      }

      id = R.id.kpsPriceTxt;
      TextView kpsPriceTxt = rootView.findViewById(id);
      if (kpsPriceTxt == null) {
        break missingId;
      }

      id = R.id.kpsRv;
      RecyclerView kpsRv = rootView.findViewById(id);
      if (kpsRv == null) {
        break missingId;
      }

      // Casting fails if the supplied root is not a FrameLayout.
      return new ActivityKeeperPaySelectBinding((FrameLayout) rootView, kpsBtn, kpsClosePic,
          kpsPriceTxt, kpsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
