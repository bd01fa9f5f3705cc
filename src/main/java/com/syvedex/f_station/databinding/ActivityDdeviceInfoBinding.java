/*
 * Wraps the activity_ddevice_info layout, exposing its six TextViews as final fields next to the
 * LinearLayout root. inflate produces the tree and delegates to bind. bind finds each id in order
 * and builds the object through the private constructor only if none is missing; otherwise it
 * throws with the absent id's name.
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

public final class ActivityDdeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ddiSswzTxt;

  @NonNull
  public final TextView ddiWhbzTxt;

  @NonNull
  public final TextView ddiWhlxTxt;

  @NonNull
  public final TextView ddiWhmcTxt;

  @NonNull
  public final TextView ddiWhrTxt;

  @NonNull
  public final TextView ddiWhsjTxt;

  /**
   * The six TextView parameters must stay in the order bind passes them, because the compiler
   * cannot catch a swap between views of the same type.
   */
  private ActivityDdeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ddiSswzTxt,
      @NonNull TextView ddiWhbzTxt, @NonNull TextView ddiWhlxTxt, @NonNull TextView ddiWhmcTxt,
      @NonNull TextView ddiWhrTxt, @NonNull TextView ddiWhsjTxt) {
    this.rootView = rootView;
    this.ddiSswzTxt = ddiSswzTxt;
    this.ddiWhbzTxt = ddiWhbzTxt;
    this.ddiWhlxTxt = ddiWhlxTxt;
    this.ddiWhmcTxt = ddiWhmcTxt;
    this.ddiWhrTxt = ddiWhrTxt;
    this.ddiWhsjTxt = ddiWhsjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so the
    // result is the layout root. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ddevice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdeviceInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out to the throw. For example, a layout lacking ddiWhrTxt is
    // reported as ddiWhrTxt even if ddiWhsjTxt is also missing, because lookups stop there.
    missingId: {
      id = R.id.ddiSswzTxt;
      TextView ddiSswzTxt = (TextView) rootView.findViewById(id);
      if (ddiSswzTxt == null) {
        break missingId;
      }

      id = R.id.ddiWhbzTxt;
      TextView ddiWhbzTxt = (TextView) rootView.findViewById(id);
      if (ddiWhbzTxt == null) {
        break missingId;
      }

      id = R.id.ddiWhlxTxt;
      TextView ddiWhlxTxt = (TextView) rootView.findViewById(id);
      if (ddiWhlxTxt == null) {
        break missingId;
      }

      id = R.id.ddiWhmcTxt;
      TextView ddiWhmcTxt = (TextView) rootView.findViewById(id);
      if (ddiWhmcTxt == null) {
        break missingId;
      }

      id = R.id.ddiWhrTxt;
      TextView ddiWhrTxt = (TextView) rootView.findViewById(id);
      if (ddiWhrTxt == null) {
        break missingId;
      }

      id = R.id.ddiWhsjTxt;
      TextView ddiWhsjTxt = (TextView) rootView.findViewById(id);
      if (ddiWhsjTxt == null) {
        break missingId;
      }

      return new ActivityDdeviceInfoBinding((LinearLayout) rootView, ddiSswzTxt, ddiWhbzTxt,
          ddiWhlxTxt, ddiWhmcTxt, ddiWhrTxt, ddiWhsjTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
