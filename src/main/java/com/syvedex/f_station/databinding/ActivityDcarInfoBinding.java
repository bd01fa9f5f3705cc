/*
 * Maps the nine TextViews of the activity_dcar_info layout to final fields, so a screen can fill
 * them without repeated lookups. Inflation goes through inflate, which passes the new root to
 * bind. bind finds each view by id, stops at the first one missing, and calls the private
 * constructor only after all nine are found. The root must be a LinearLayout, because bind casts
 * it before storing it for getRoot.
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

public final class ActivityDcarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dciSswzTxt;

  @NonNull
  public final TextView dciWbfyTxt;

  @NonNull
  public final TextView dciWbmcTxt;

  @NonNull
  public final TextView dciWhbzTxt;

  @NonNull
  public final TextView dciWhclTxt;

  @NonNull
  public final TextView dciWhddTxt;

  @NonNull
  public final TextView dciWhlxTxt;

  @NonNull
  public final TextView dciWhryTxt;

  @NonNull
  public final TextView dciWhsjTxt;

  /**
   * Takes the views in the same order bind passes them. All nine are TextViews, so a reordering on
   * either side would compile and mislabel fields.
   */
  private ActivityDcarInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dciSswzTxt,
      @NonNull TextView dciWbfyTxt, @NonNull TextView dciWbmcTxt, @NonNull TextView dciWhbzTxt,
      @NonNull TextView dciWhclTxt, @NonNull TextView dciWhddTxt, @NonNull TextView dciWhlxTxt,
      @NonNull TextView dciWhryTxt, @NonNull TextView dciWhsjTxt) {
    this.rootView = rootView;
    this.dciSswzTxt = dciSswzTxt;
    this.dciWbfyTxt = dciWbfyTxt;
    this.dciWbmcTxt = dciWbmcTxt;
    this.dciWhbzTxt = dciWhbzTxt;
    this.dciWhclTxt = dciWhclTxt;
    this.dciWhddTxt = dciWhddTxt;
    this.dciWhlxTxt = dciWhlxTxt;
    this.dciWhryTxt = dciWhryTxt;
    this.dciWhsjTxt = dciWhsjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root, while a non-null parent still
    // supplies layout params. The addView below attaches only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_dcar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcarInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed check breaks out to the throw after this block. id is updated before every
    // lookup, so it names the first absent view: for example dciWbfyTxt when only dciSswzTxt is
    // found.
    missingId: {
      id = R.id.dciSswzTxt;
      TextView dciSswzTxt = (TextView) rootView.findViewById(id);
      if (dciSswzTxt == null) {
        break missingId;
      }

      id = R.id.dciWbfyTxt;
      TextView dciWbfyTxt = (TextView) rootView.findViewById(id);
      if (dciWbfyTxt == null) {
        break missingId;
      }

      id = R.id.dciWbmcTxt;
      TextView dciWbmcTxt = (TextView) rootView.findViewById(id);
      if (dciWbmcTxt == null) {
        break missingId;
      }

      id = R.id.dciWhbzTxt;
      TextView dciWhbzTxt = (TextView) rootView.findViewById(id);
      if (dciWhbzTxt == null) {
        break missingId;
      }

      id = R.id.dciWhclTxt;
      TextView dciWhclTxt = (TextView) rootView.findViewById(id);
      if (dciWhclTxt == null) {
        break missingId;
      }

      id = R.id.dciWhddTxt;
      TextView dciWhddTxt = (TextView) rootView.findViewById(id);
      if (dciWhddTxt == null) {
        break missingId;
      }

      id = R.id.dciWhlxTxt;
      TextView dciWhlxTxt = (TextView) rootView.findViewById(id);
      if (dciWhlxTxt == null) {
        break missingId;
      }

      id = R.id.dciWhryTxt;
      TextView dciWhryTxt = (TextView) rootView.findViewById(id);
      if (dciWhryTxt == null) {
        break missingId;
      }

      id = R.id.dciWhsjTxt;
      TextView dciWhsjTxt = (TextView) rootView.findViewById(id);
      if (dciWhsjTxt == null) {
        break missingId;
      }

      return new ActivityDcarInfoBinding((LinearLayout) rootView, dciSswzTxt, dciWbfyTxt,
          dciWbmcTxt, dciWhbzTxt, dciWhclTxt, dciWhddTxt, dciWhlxTxt, dciWhryTxt, dciWhsjTxt);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
