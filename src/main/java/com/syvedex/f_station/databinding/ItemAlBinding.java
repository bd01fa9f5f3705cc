/*
 * Binds one item_al layout, whose root is a LinearLayoutCompat. It holds a League3PView and four
 * TextViews as final typed fields. Each inflate overload inflates the item and passes its root to
 * bind. bind finds every view by its underscore-style id before constructing the object, and it
 * throws if any view is absent.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.League3PView;

public final class ItemAlBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, not LinearLayout, to match the cast in bind and the getRoot return
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final League3PView itemAl3p;

  @NonNull
  public final TextView itemAlJnlbTxt;

  @NonNull
  public final TextView itemAlNxzmTxt;

  @NonNull
  public final TextView itemAlQtjnTxt;

  @NonNull
  public final TextView itemAlStateTxt;

  /**
   * Private; only bind creates instances, passing views already checked for null.
   */
  private ItemAlBinding(@NonNull LinearLayoutCompat rootView, @NonNull League3PView itemAl3p,
      @NonNull TextView itemAlJnlbTxt, @NonNull TextView itemAlNxzmTxt,
      @NonNull TextView itemAlQtjnTxt, @NonNull TextView itemAlStateTxt) {
    this.rootView = rootView;
    this.itemAl3p = itemAl3p;
    this.itemAlJnlbTxt = itemAlJnlbTxt;
    this.itemAlNxzmTxt = itemAlNxzmTxt;
    this.itemAlQtjnTxt = itemAlQtjnTxt;
    this.itemAlStateTxt = itemAlStateTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the item root is returned even when a parent is passed. A list adapter
    // would usually pass its parent here with attachToParent false.
    View root = inflater.inflate(R.layout.item_al, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The resource ids use underscores, such as item_al_3p, while the fields use camel case such
    // as itemAl3p. A lookup depends only on the id. If item_al_nxzmTxt is missing, the first two
    // views are found and that id is reported.
    missingId: {
      id = R.id.item_al_3p;
      League3PView itemAl3p = rootView.findViewById(id);
      if (itemAl3p == null) {
        break missingId;
      }

      id = R.id.item_al_jnlbTxt;
      TextView itemAlJnlbTxt = rootView.findViewById(id);
      if (itemAlJnlbTxt == null) {
        break missingId;
      }

      id = R.id.item_al_nxzmTxt;
      TextView itemAlNxzmTxt = rootView.findViewById(id);
      if (itemAlNxzmTxt == null) {
        break missingId;
      }

      id = R.id.item_al_qtjnTxt;
      TextView itemAlQtjnTxt = rootView.findViewById(id);
      if (itemAlQtjnTxt == null) {
        break missingId;
      }

      id = R.id.item_al_stateTxt;
      TextView itemAlStateTxt = rootView.findViewById(id);
      if (itemAlStateTxt == null) {
        break missingId;
      }

      // All five views were found. The root must be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new ItemAlBinding((LinearLayoutCompat) rootView, itemAl3p, itemAlJnlbTxt,
          itemAlNxzmTxt, itemAlQtjnTxt, itemAlStateTxt);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
