/*
 * Exposes the seven required children of layout_keeper_order_info as final fields on one object:
 * two LinearLayouts, four TextViews and a SuperTextView. Callers get it from an inflate overload,
 * which builds the tree and passes the root on, or from bind directly for a tree inflated
 * elsewhere. bind checks each id in turn and throws a NullPointerException naming the first
 * missing one. The root view must be a LinearLayout.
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

/**
 * A view binding class for the layout <code>layout_keeper_order_info.xml</code>.
 */
public final class LayoutKeeperOrderInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout koiCancelLayout;

  @NonNull
  public final TextView koiCancelTimeTxt;

  @NonNull
  public final TextView koiOrderNoTxt;

  @NonNull
  public final TextView koiOrderStatusTxt;

  @NonNull
  public final TextView koiOrderTimeTxt;

  @NonNull
  public final LinearLayout koiRefundLayout;

  /**
   * Typed as SuperTextView, so the view with this id must be that class or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView koiTagView;

  /**
   * Private, with bind as its only caller, which is what lets the non-null annotations on the
   * fields hold.
   */
  private LayoutKeeperOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout koiCancelLayout, @NonNull TextView koiCancelTimeTxt,
      @NonNull TextView koiOrderNoTxt, @NonNull TextView koiOrderStatusTxt,
      @NonNull TextView koiOrderTimeTxt, @NonNull LinearLayout koiRefundLayout,
      @NonNull SuperTextView koiTagView) {
    this.rootView = rootView;
    this.koiCancelLayout = koiCancelLayout;
    this.koiCancelTimeTxt = koiCancelTimeTxt;
    this.koiOrderNoTxt = koiOrderNoTxt;
    this.koiOrderStatusTxt = koiOrderStatusTxt;
    this.koiOrderTimeTxt = koiOrderTimeTxt;
    this.koiRefundLayout = koiRefundLayout;
    this.koiTagView = koiTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is left for the caller to add wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the new root, not the parent, reaches bind.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_keeper_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets all seven checks share one error path. Falling off the end of the
    // block is impossible, because the block ends in a return.
    missingId: {
      id = R.id.koiCancelLayout;
      LinearLayout koiCancelLayout = rootView.findViewById(id);
      if (koiCancelLayout == null) {
        break missingId;
      }

      id = R.id.koiCancelTimeTxt;
      TextView koiCancelTimeTxt = rootView.findViewById(id);
      if (koiCancelTimeTxt == null) {
        break missingId;
      }

      id = R.id.koiOrderNoTxt;
      TextView koiOrderNoTxt = rootView.findViewById(id);
      if (koiOrderNoTxt == null) {
        break missingId;
      }

      id = R.id.koiOrderStatusTxt;
      TextView koiOrderStatusTxt = rootView.findViewById(id);
      if (koiOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.koiOrderTimeTxt;
      TextView koiOrderTimeTxt = rootView.findViewById(id);
      if (koiOrderTimeTxt == null) {
        break missingId;
      }

      id = R.id.koiRefundLayout;
      LinearLayout koiRefundLayout = rootView.findViewById(id);
      if (koiRefundLayout == null) {
        break missingId;
      }

      id = R.id.koiTagView;
      SuperTextView koiTagView = rootView.findViewById(id);
      if (koiTagView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the tree's top view is
      // another type.
      return new LayoutKeeperOrderInfoBinding((LinearLayout) rootView, koiCancelLayout,
          koiCancelTimeTxt, koiOrderNoTxt, koiOrderStatusTxt, koiOrderTimeTxt, koiRefundLayout,
          koiTagView);
    }
    // If koiCancelLayout is missing, the first check fails and no later lookups run. The message
    // then names koiCancelLayout even when other ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
