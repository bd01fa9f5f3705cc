/*
 * Gives typed access to eight TextViews in the activity_train_info layout under a LinearLayout
 * root. The inflate overloads build that layout and call bind. bind searches for each TextView in
 * declaration order and throws on the first one that is missing, so every field of a returned
 * binding refers to a view found in the tree.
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

public final class ActivityTrainInfoBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tiXlddTxt;

  @NonNull
  public final TextView tiXlkmTxt;

  @NonNull
  public final TextView tiXllxTxt;

  @NonNull
  public final TextView tiXlmcTxt;

  @NonNull
  public final TextView tiXlnrbzTxt;

  @NonNull
  public final TextView tiXlryTxt;

  @NonNull
  public final TextView tiXlsjTxt;

  @NonNull
  public final TextView tiXlwzTxt;

  /**
   * Private; bind is the sole caller and passes only views it has already null-checked.
   */
  private ActivityTrainInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tiXlddTxt,
      @NonNull TextView tiXlkmTxt, @NonNull TextView tiXllxTxt, @NonNull TextView tiXlmcTxt,
      @NonNull TextView tiXlnrbzTxt, @NonNull TextView tiXlryTxt, @NonNull TextView tiXlsjTxt,
      @NonNull TextView tiXlwzTxt) {
    this.rootView = rootView;
    this.tiXlddTxt = tiXlddTxt;
    this.tiXlkmTxt = tiXlkmTxt;
    this.tiXllxTxt = tiXllxTxt;
    this.tiXlmcTxt = tiXlmcTxt;
    this.tiXlnrbzTxt = tiXlnrbzTxt;
    this.tiXlryTxt = tiXlryTxt;
    this.tiXlsjTxt = tiXlsjTxt;
    this.tiXlwzTxt = tiXlwzTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root then has no layout parameters from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterward lets bind run on the same root either way;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id; if tiXlmcTxt is missing,
    // tiXlddTxt, tiXlkmTxt and tiXllxTxt have been found and the last four are not searched.
    missingId: {
      id = R.id.tiXlddTxt;
      TextView tiXlddTxt = rootView.findViewById(id);
      if (tiXlddTxt == null) {
        break missingId;
      }

      id = R.id.tiXlkmTxt;
      TextView tiXlkmTxt = rootView.findViewById(id);
      if (tiXlkmTxt == null) {
        break missingId;
      }

      id = R.id.tiXllxTxt;
      TextView tiXllxTxt = rootView.findViewById(id);
      if (tiXllxTxt == null) {
        break missingId;
      }

      id = R.id.tiXlmcTxt;
      TextView tiXlmcTxt = rootView.findViewById(id);
      if (tiXlmcTxt == null) {
        break missingId;
      }

      id = R.id.tiXlnrbzTxt;
      TextView tiXlnrbzTxt = rootView.findViewById(id);
      if (tiXlnrbzTxt == null) {
        break missingId;
      }

      id = R.id.tiXlryTxt;
      TextView tiXlryTxt = rootView.findViewById(id);
      if (tiXlryTxt == null) {
        break missingId;
      }

      id = R.id.tiXlsjTxt;
      TextView tiXlsjTxt = rootView.findViewById(id);
      if (tiXlsjTxt == null) {
        break missingId;
      }

      id = R.id.tiXlwzTxt;
      TextView tiXlwzTxt = rootView.findViewById(id);
      if (tiXlwzTxt == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityTrainInfoBinding((LinearLayout) rootView, tiXlddTxt, tiXlkmTxt, tiXllxTxt,
          tiXlmcTxt, tiXlnrbzTxt, tiXlryTxt, tiXlsjTxt, tiXlwzTxt);
    }
    // The resource name, rather than the raw int, makes the failing view identifiable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
