/*
 * Binds the five required children of layout_keeper_order_sign to fields: a SuperTextView, two
 * TextViews, an AutoImageView and a LinearLayout. Every inflate path hands the root to bind. bind
 * looks up each id in order and constructs the object only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id, and it requires a LinearLayout root.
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

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.other.AutoImageView;

/**
 * A view binding class for the layout <code>layout_keeper_order_sign.xml</code>.
 */
public final class LayoutKeeperOrderSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView kosLookTxt;

  @NonNull
  public final TextView kosNameTxt;

  /**
   * Holds an AutoImageView, so the view with this id must be that class or a subclass. Any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoImageView kosNoLayout;

  @NonNull
  public final TextView kosStateTxt;

  @NonNull
  public final LinearLayout kosYesLayout;

  /**
   * Private, so bind is the only way in, and the fields are never null.
   */
  private LayoutKeeperOrderSignBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView kosLookTxt, @NonNull TextView kosNameTxt,
      @NonNull AutoImageView kosNoLayout, @NonNull TextView kosStateTxt,
      @NonNull LinearLayout kosYesLayout) {
    this.rootView = rootView;
    this.kosLookTxt = kosLookTxt;
    this.kosNameTxt = kosNameTxt;
    this.kosNoLayout = kosNoLayout;
    this.kosStateTxt = kosStateTxt;
    this.kosYesLayout = kosYesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperOrderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root, not the parent. Attachment follows
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_keeper_order_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperOrderSignBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes every failed lookup to the one throw below it. The block never
    // completes normally, since its last statement returns.
    missingId: {
      id = R.id.kosLookTxt;
      SuperTextView kosLookTxt = rootView.findViewById(id);
      if (kosLookTxt == null) {
        break missingId;
      }

      id = R.id.kosNameTxt;
      TextView kosNameTxt = rootView.findViewById(id);
      if (kosNameTxt == null) {
        break missingId;
      }

      id = R.id.kosNoLayout;
      AutoImageView kosNoLayout = rootView.findViewById(id);
      if (kosNoLayout == null) {
        break missingId;
      }

      id = R.id.kosStateTxt;
      TextView kosStateTxt = rootView.findViewById(id);
      if (kosStateTxt == null) {
        break missingId;
      }

      id = R.id.kosYesLayout;
      LinearLayout kosYesLayout = rootView.findViewById(id);
      if (kosYesLayout == null) {
        break missingId;
      }

      // Reached only with all five views found; casting the root throws ClassCastException if it
      // is not a LinearLayout.
      return new LayoutKeeperOrderSignBinding((LinearLayout) rootView, kosLookTxt, kosNameTxt,
          kosNoLayout, kosStateTxt, kosYesLayout);
    }
    // Example: if kosLookTxt is found but kosNameTxt is missing, id holds the kosNameTxt id here.
    // The remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
