/*
 * Gives typed access to the title, content and two button TextViews of its layout, plus the root
 * LinearLayout. inflate builds the tree and hands the root to bind. bind checks four ids in order
 * and throws on the first one that is absent. tnmRootView is never looked up: it is the root
 * itself, so it and getRoot() return the same object.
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
 * Holds the views of R.layout.layout_train_need_money, each looked up once by id. Every field is non-null
 * after construction because bind() refuses to build an instance while any view is missing.
 */
public final class LayoutTrainNeedMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tnmContentTxt;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast root instead of
   * calling findViewById.
   */
  @NonNull
  public final LinearLayout tnmRootView;

  @NonNull
  public final TextView tnmTitleTxt;

  @NonNull
  public final TextView tnmVipBtn0;

  @NonNull
  public final TextView tnmVipBtn1;

  private LayoutTrainNeedMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tnmContentTxt, @NonNull LinearLayout tnmRootView,
      @NonNull TextView tnmTitleTxt, @NonNull TextView tnmVipBtn0, @NonNull TextView tnmVipBtn1) {
    this.rootView = rootView;
    this.tnmContentTxt = tnmContentTxt;
    this.tnmRootView = tnmRootView;
    this.tnmTitleTxt = tnmTitleTxt;
    this.tnmVipBtn0 = tnmVipBtn0;
    this.tnmVipBtn1 = tnmVipBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainNeedMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach getRoot() wherever the layout is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainNeedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets the inflater derive layout params from it.
    // Adding the view happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_train_need_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainNeedMoneyBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // A break out of this block means a lookup returned null, and id still holds that lookup's id
    // for the message after the block.
    missingId: {
      id = R.id.tnmContentTxt;
      TextView tnmContentTxt = rootView.findViewById(id);
      if (tnmContentTxt == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the value for tnmContentTxt until the next assignment
      // replaces it.
      LinearLayout tnmRootView = (LinearLayout) rootView;

      id = R.id.tnmTitleTxt;
      TextView tnmTitleTxt = rootView.findViewById(id);
      if (tnmTitleTxt == null) {
        break missingId;
      }

      id = R.id.tnmVipBtn0;
      TextView tnmVipBtn0 = rootView.findViewById(id);
      if (tnmVipBtn0 == null) {
        break missingId;
      }

      id = R.id.tnmVipBtn1;
      TextView tnmVipBtn1 = rootView.findViewById(id);
      if (tnmVipBtn1 == null) {
        break missingId;
      }

      return new LayoutTrainNeedMoneyBinding((LinearLayout) rootView, tnmContentTxt, tnmRootView,
          tnmTitleTxt, tnmVipBtn0, tnmVipBtn1);
    }
    // The numeric id is turned into its resource name, for example ending in id/tnmVipBtn1, so the
    // failure names the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
