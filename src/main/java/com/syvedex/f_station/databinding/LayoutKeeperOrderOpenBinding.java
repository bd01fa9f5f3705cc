/*
 * Ties the five required views of layout_keeper_order_open to fields: one LinearLayout and four
 * TextViews. Inflating through either overload always ends in bind. bind fetches each child by id
 * in declaration order and only builds the object once all are present. A missing child ends the
 * search with a NullPointerException naming its resource, and the root must be a LinearLayout.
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
 * A view binding class for the layout <code>layout_keeper_order_open.xml</code>.
 */
public final class LayoutKeeperOrderOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout field, so the view with this id must be a LinearLayout or a subclass. A view of
   * another class gives ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout kooContentLayout;

  @NonNull
  public final TextView kooContentTxt;

  @NonNull
  public final TextView kooNameTxt;

  @NonNull
  public final TextView kooPriceTxt;

  @NonNull
  public final TextView kooYearTxt;

  /**
   * Private; instances exist only through bind, so every field below refers to a view that was
   * found.
   */
  private LayoutKeeperOrderOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kooContentLayout, @NonNull TextView kooContentTxt,
      @NonNull TextView kooNameTxt, @NonNull TextView kooPriceTxt, @NonNull TextView kooYearTxt) {
    this.rootView = rootView;
    this.kooContentLayout = kooContentLayout;
    this.kooContentTxt = kooContentTxt;
    this.kooNameTxt = kooNameTxt;
    this.kooPriceTxt = kooPriceTxt;
    this.kooYearTxt = kooYearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperOrderOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperOrderOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind. The addView call below
    // does any attaching, and it throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.layout_keeper_order_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperOrderOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks to the shared throw below the block, with id naming the view
    // being looked up at that moment.
    missingId: {
      id = R.id.kooContentLayout;
      LinearLayout kooContentLayout = rootView.findViewById(id);
      if (kooContentLayout == null) {
        break missingId;
      }

      id = R.id.kooContentTxt;
      TextView kooContentTxt = rootView.findViewById(id);
      if (kooContentTxt == null) {
        break missingId;
      }

      id = R.id.kooNameTxt;
      TextView kooNameTxt = rootView.findViewById(id);
      if (kooNameTxt == null) {
        break missingId;
      }

      id = R.id.kooPriceTxt;
      TextView kooPriceTxt = rootView.findViewById(id);
      if (kooPriceTxt == null) {
        break missingId;
      }

      id = R.id.kooYearTxt;
      TextView kooYearTxt = rootView.findViewById(id);
      if (kooYearTxt == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutKeeperOrderOpenBinding((LinearLayout) rootView, kooContentLayout,
          kooContentTxt, kooNameTxt, kooPriceTxt, kooYearTxt);
    }
    // Example: if kooContentLayout and kooContentTxt are present but kooNameTxt is absent, id
    // holds the kooNameTxt id here. kooPriceTxt and kooYearTxt are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
