/*
 * Wraps the item_thct_tag layout, whose whole tree is a single TextView, so binding needs no child
 * lookups. inflate builds that view and passes it to bind, which casts it and stores it twice.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ItemThctTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTht2tNameTxt;

  private ItemThctTagBinding(@NonNull TextView rootView, @NonNull TextView itemTht2tNameTxt) {
    this.rootView = rootView;
    this.itemTht2tNameTxt = itemTht2tNameTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThctTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThctTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_thct_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThctTagBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is the parameter name, because
    // the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and itemTht2tNameTxt are the same TextView, and a root that is not a TextView throws
    // ClassCastException.
    TextView itemTht2tNameTxt = (TextView) rootView;

    return new ItemThctTagBinding((TextView) rootView, itemTht2tNameTxt);
  }
}
