/*
 * Binds the dialog_keeper_pay_bank layout: inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up an ImageView and then a TextView by id and keeps
 * them with the LinearLayout root. The first id not found stops the lookups and is reported in a
 * NullPointerException.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class DialogKeeperPayBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogKPBCloseIcon;

  @NonNull
  public final TextView dialogKPBPriceTxt;

  private DialogKeeperPayBankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogKPBCloseIcon, @NonNull TextView dialogKPBPriceTxt) {
    this.rootView = rootView;
    this.dialogKPBCloseIcon = dialogKPBCloseIcon;
    this.dialogKPBPriceTxt = dialogKPBPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeeperPayBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeeperPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout parameters until addView
    // runs, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_keeper_pay_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeeperPayBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogKPBCloseIcon;
      ImageView dialogKPBCloseIcon = rootView.findViewById(id);
      if (dialogKPBCloseIcon == null) {
        break missingId;
      }

      id = R.id.dialogKPBPriceTxt;
      TextView dialogKPBPriceTxt = rootView.findViewById(id);
      if (dialogKPBPriceTxt == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or ClassCastException is thrown.
      return new DialogKeeperPayBankBinding((LinearLayout) rootView, dialogKPBCloseIcon,
          dialogKPBPriceTxt);
    }
    // For example, if dialogKPBCloseIcon is found but dialogKPBPriceTxt is not, id holds
    // R.id.dialogKPBPriceTxt and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
