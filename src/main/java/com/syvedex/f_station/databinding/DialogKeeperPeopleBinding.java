/*
 * Binds the dialog_keeper_people layout: inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind. bind looks up an ImageView, a RecyclerView and a TextView by id, in that
 * order, and keeps them with the LinearLayout root. The first missing id ends the lookups and
 * becomes a NullPointerException that names it, so no partial instance is ever built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class DialogKeeperPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogKPClosePic;

  @NonNull
  public final RecyclerView dialogKPRV;

  @NonNull
  public final TextView dialogKPTitleTxt;

  private DialogKeeperPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogKPClosePic, @NonNull RecyclerView dialogKPRV,
      @NonNull TextView dialogKPTitleTxt) {
    this.rootView = rootView;
    this.dialogKPClosePic = dialogKPClosePic;
    this.dialogKPRV = dialogKPRV;
    this.dialogKPTitleTxt = dialogKPTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeeperPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeeperPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout parameters, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_keeper_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeeperPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogKPClosePic;
      ImageView dialogKPClosePic = rootView.findViewById(id);
      if (dialogKPClosePic == null) {
        break missingId;
      }

      id = R.id.dialogKPRV;
      RecyclerView dialogKPRV = rootView.findViewById(id);
      if (dialogKPRV == null) {
        break missingId;
      }

      id = R.id.dialogKPTitleTxt;
      TextView dialogKPTitleTxt = rootView.findViewById(id);
      if (dialogKPTitleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogKeeperPeopleBinding((LinearLayout) rootView, dialogKPClosePic, dialogKPRV,
          dialogKPTitleTxt);
    }
    // For example, if the close picture and list are found but dialogKPTitleTxt is missing, id
    // holds R.id.dialogKPTitleTxt and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
