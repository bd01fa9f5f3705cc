/*
 * Holds the four TextViews of layout_keeper_order_pay (kopNoTxt, kopPriceTxt, kopTimeTxt and
 * kopTypeTxt) on one object under a LinearLayout root. The inflate overloads build the tree and
 * call bind. bind fetches each view by id in order and throws a NullPointerException naming the
 * first one not found, before any instance is created.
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
 * A view binding class for the layout <code>layout_keeper_order_pay.xml</code>.
 */
public final class LayoutKeeperOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kopNoTxt;

  @NonNull
  public final TextView kopPriceTxt;

  @NonNull
  public final TextView kopTimeTxt;

  @NonNull
  public final TextView kopTypeTxt;

  private LayoutKeeperOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TextView kopNoTxt,
      @NonNull TextView kopPriceTxt, @NonNull TextView kopTimeTxt, @NonNull TextView kopTypeTxt) {
    this.rootView = rootView;
    this.kopNoTxt = kopNoTxt;
    this.kopPriceTxt = kopPriceTxt;
    this.kopTimeTxt = kopTimeTxt;
    this.kopTypeTxt = kopTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the new root rather than the parent. Attaching
    // is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keeper_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from any check leaves it naming the missing view
    // for the error path.
    missingId: {
      id = R.id.kopNoTxt;
      TextView kopNoTxt = rootView.findViewById(id);
      if (kopNoTxt == null) {
        break missingId;
      }

      id = R.id.kopPriceTxt;
      TextView kopPriceTxt = rootView.findViewById(id);
      if (kopPriceTxt == null) {
        break missingId;
      }

      id = R.id.kopTimeTxt;
      TextView kopTimeTxt = rootView.findViewById(id);
      if (kopTimeTxt == null) {
        break missingId;
      }

      id = R.id.kopTypeTxt;
      TextView kopTypeTxt = rootView.findViewById(id);
      if (kopTypeTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutKeeperOrderPayBinding((LinearLayout) rootView, kopNoTxt, kopPriceTxt,
          kopTimeTxt, kopTypeTxt);
    }
    // Example: if kopNoTxt, kopPriceTxt and kopTimeTxt are found but kopTypeTxt is not, the
    // message ends with the full resource name of kopTypeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
