/*
 * Binds the dialog_fs_people layout: inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up an ImageView and then a RecyclerView by id and keeps them with
 * the LinearLayout root. The first missing id ends the lookups and becomes a NullPointerException
 * that names it.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFsPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogFspClosePic;

  @NonNull
  public final RecyclerView dialogFspRv;

  private DialogFsPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogFspClosePic, @NonNull RecyclerView dialogFspRv) {
    this.rootView = rootView;
    this.dialogFspClosePic = dialogFspClosePic;
    this.dialogFspRv = dialogFspRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout parameters, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_fs_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogFspClosePic;
      ImageView dialogFspClosePic = rootView.findViewById(id);
      if (dialogFspClosePic == null) {
        break missingId;
      }

      id = R.id.dialogFspRv;
      RecyclerView dialogFspRv = rootView.findViewById(id);
      if (dialogFspRv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogFsPeopleBinding((LinearLayout) rootView, dialogFspClosePic, dialogFspRv);
    }
    // For example, if dialogFspClosePic is missing, id still holds R.id.dialogFspClosePic and the
    // RecyclerView is never looked up, even if present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
