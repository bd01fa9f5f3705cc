/*
 * Wraps the item_viph layout, a ConstraintLayout root with two SuperTextView children and three
 * TextViews, in a holder of final typed fields. Callers either inflate a fresh tree or pass an
 * existing one to bind. Both routes end in bind, which looks up the five children by ID and fails
 * fast on the first one absent.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemViphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SuperTextView comes from an outside library; the lookup in bind throws ClassCastException if
   * the view under this ID is not a SuperTextView.
   */
  @NonNull
  public final SuperTextView itemViphEd;

  @NonNull
  public final SuperTextView itemViphIng;

  @NonNull
  public final TextView itemViphMoneyTxt;

  @NonNull
  public final TextView itemViphTimeTxt;

  @NonNull
  public final TextView itemViphTitleTxt;

  private ItemViphBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView itemViphEd,
      @NonNull SuperTextView itemViphIng, @NonNull TextView itemViphMoneyTxt,
      @NonNull TextView itemViphTimeTxt, @NonNull TextView itemViphTitleTxt) {
    this.rootView = rootView;
    this.itemViphEd = itemViphEd;
    this.itemViphIng = itemViphIng;
    this.itemViphMoneyTxt = itemViphMoneyTxt;
    this.itemViphTimeTxt = itemViphTimeTxt;
    this.itemViphTitleTxt = itemViphTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to produce LayoutParams
    // from, so use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViphBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.item_viph_ed;
      SuperTextView itemViphEd = rootView.findViewById(id);
      if (itemViphEd == null) {
        break missingId;
      }

      id = R.id.item_viph_ing;
      SuperTextView itemViphIng = rootView.findViewById(id);
      if (itemViphIng == null) {
        break missingId;
      }

      id = R.id.item_viph_moneyTxt;
      TextView itemViphMoneyTxt = rootView.findViewById(id);
      if (itemViphMoneyTxt == null) {
        break missingId;
      }

      id = R.id.item_viph_timeTxt;
      TextView itemViphTimeTxt = rootView.findViewById(id);
      if (itemViphTimeTxt == null) {
        break missingId;
      }

      id = R.id.item_viph_titleTxt;
      TextView itemViphTitleTxt = rootView.findViewById(id);
      if (itemViphTitleTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ItemViphBinding((ConstraintLayout) rootView, itemViphEd, itemViphIng,
          itemViphMoneyTxt, itemViphTimeTxt, itemViphTitleTxt);
    }
    // The error is a NullPointerException carrying the resource name, for example one ending in
    // item_viph_moneyTxt when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
