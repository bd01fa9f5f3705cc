/*
 * Binds the item_tht_tag layout, whose root is a single TextView, to a typed holder. Either
 * inflate overload builds the view and hands it to bind. bind checks for null and casts the root,
 * and getRoot and itemThtTagNameTxt then return that same view.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemThtTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, since the layout has no child to look up.
   */
  @NonNull
  public final TextView itemThtTagNameTxt;

  private ItemThtTagBinding(@NonNull TextView rootView, @NonNull TextView itemThtTagNameTxt) {
    this.rootView = rootView;
    this.itemThtTagNameTxt = itemThtTagNameTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThtTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThtTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tht_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThtTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView itemThtTagNameTxt = (TextView) rootView;

    return new ItemThtTagBinding((TextView) rootView, itemThtTagNameTxt);
  }
}
