/*
 * Binds the dialog_add_league layout: inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind requires one TextView with id dialogALBtn under the LinearLayout root
 * and keeps both. A tree lacking that id makes bind throw a NullPointerException that names it.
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

public final class DialogAddLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogALBtn;

  private DialogAddLeagueBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogALBtn) {
    this.rootView = rootView;
    this.dialogALBtn = dialogALBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout parameters, and addView
    // below throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLeagueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogALBtn;
      TextView dialogALBtn = rootView.findViewById(id);
      if (dialogALBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogAddLeagueBinding((LinearLayout) rootView, dialogALBtn);
    }
    // With one lookup, id here is always R.id.dialogALBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
