/*
 * Binds the activity_news_info layout: a LinearLayout root plus four TextViews with the IDs
 * niContentTxt, niSourceTxt, niTimeTxt and niTitleTxt. inflate builds the view tree and passes its
 * root to bind. bind looks up the four children in order and constructs the binding only if all
 * are found; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityNewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView niContentTxt;

  @NonNull
  public final TextView niSourceTxt;

  @NonNull
  public final TextView niTimeTxt;

  @NonNull
  public final TextView niTitleTxt;

  /**
   * Private, so every instance comes from bind with all four views already verified as non-null.
   */
  private ActivityNewsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView niContentTxt,
      @NonNull TextView niSourceTxt, @NonNull TextView niTimeTxt, @NonNull TextView niTitleTxt) {
    this.rootView = rootView;
    this.niContentTxt = niContentTxt;
    this.niSourceTxt = niSourceTxt;
    this.niTimeTxt = niTimeTxt;
    this.niTitleTxt = niTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done by the addView
    // branch, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id on the failing ID. For example, a
    // missing niTimeTxt stops the search at the third step, and niTitleTxt is never looked up.
    missingId: {
      id = R.id.niContentTxt;
      TextView niContentTxt = rootView.findViewById(id);
      if (niContentTxt == null) {
        break missingId;
      }

      id = R.id.niSourceTxt;
      TextView niSourceTxt = rootView.findViewById(id);
      if (niSourceTxt == null) {
        break missingId;
      }

      id = R.id.niTimeTxt;
      TextView niTimeTxt = rootView.findViewById(id);
      if (niTimeTxt == null) {
        break missingId;
      }

      id = R.id.niTitleTxt;
      TextView niTitleTxt = rootView.findViewById(id);
      if (niTitleTxt == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. It throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityNewsInfoBinding((LinearLayout) rootView, niContentTxt, niSourceTxt,
          niTimeTxt, niTitleTxt);
    }
    // Produces the full resource name for the message, e.g. com.syvedex.f_station:id/niTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
