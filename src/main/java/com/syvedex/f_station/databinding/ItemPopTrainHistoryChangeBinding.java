/*
 * Wraps the item_pop_train_history_change layout, whose root is a LinearLayout holding two
 * TextViews. The inflate overloads build the view tree and pass it to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind looks up each required child by ID and hands
 * them to the private constructor, so every public field is non-null once an instance exists.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPopTrainHistoryChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPopTHCRootView;

  @NonNull
  public final TextView itemPopTHCTimeTxt;

  @NonNull
  public final TextView itemPopTHCTitleTxt;

  private ItemPopTrainHistoryChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPopTHCRootView, @NonNull TextView itemPopTHCTimeTxt,
      @NonNull TextView itemPopTHCTitleTxt) {
    this.rootView = rootView;
    this.itemPopTHCRootView = itemPopTHCRootView;
    this.itemPopTHCTimeTxt = itemPopTHCTimeTxt;
    this.itemPopTHCTitleTxt = itemPopTHCTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopTrainHistoryChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTrainHistoryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params that suit it, and forces attach to false
    // so the root View itself is returned. Attaching happens below when asked, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pop_train_history_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTrainHistoryChangeBinding bind(@NonNull View rootView) {
    // The root doubles as itemPopTHCRootView, so both fields point at the same LinearLayout. A
    // root of another type throws ClassCastException here, before any lookup.
    LinearLayout itemPopTHCRootView = (LinearLayout) rootView;

    int id;
    // id keeps the last ID tried, so a break leaves it naming the first missing child.
    missingId: {
      id = R.id.itemPopTHCTimeTxt;
      TextView itemPopTHCTimeTxt = rootView.findViewById(id);
      if (itemPopTHCTimeTxt == null) {
        break missingId;
      }

      id = R.id.itemPopTHCTitleTxt;
      TextView itemPopTHCTitleTxt = rootView.findViewById(id);
      if (itemPopTHCTitleTxt == null) {
        break missingId;
      }

      return new ItemPopTrainHistoryChangeBinding((LinearLayout) rootView, itemPopTHCRootView,
          itemPopTHCTimeTxt, itemPopTHCTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
