/*
 * Gives typed access to a list-item layout whose root is itself one TextView. inflate expands
 * R.layout.item_city_select and passes the view to bind, which checks it for null and wraps it;
 * getRoot returns that same view.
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

public final class ItemCitySelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemCSTitleTxt;

  private ItemCitySelectBinding(@NonNull TextView rootView, @NonNull TextView itemCSTitleTxt) {
    this.rootView = rootView;
    this.itemCSTitleTxt = itemCSTitleTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below, so attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the title field and the root are one object; a root that
    // is not a TextView makes this cast throw ClassCastException.
    TextView itemCSTitleTxt = (TextView) rootView;

    return new ItemCitySelectBinding((TextView) rootView, itemCSTitleTxt);
  }
}
