/*
 * Binds the activity_company_info layout, a LinearLayout root whose required children are all
 * TextViews, to final fields. inflate creates the views and hands the root to bind. bind looks up
 * each id in a fixed order and leaves the labeled block on the first null, then reports that id's
 * resource name in a NullPointerException. Otherwise it returns a binding built from the views it
 * found.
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

/**
 * The constructor is private, so a binding comes only from inflate or bind, and its fields are
 * never null.
 */
public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is a TextView, so callers work with text and styling on them. If a layout change
   * turns one of these ids into another widget type, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ciCjsjTxt;

  @NonNull
  public final TextView ciDwdzTxt;

  @NonNull
  public final TextView ciDwjcTxt;

  @NonNull
  public final TextView ciDwlbTxt;

  @NonNull
  public final TextView ciDwmcTxt;

  @NonNull
  public final TextView ciHybmTxt;

  @NonNull
  public final TextView ciJglxTxt;

  @NonNull
  public final TextView ciJzTxt;

  @NonNull
  public final TextView ciLgdwTxt;

  @NonNull
  public final TextView ciLgjbTxt;

  @NonNull
  public final TextView ciSsqyTxt;

  @NonNull
  public final TextView ciWygsTxt;

  @NonNull
  public final TextView ciZrrTxt;

  @NonNull
  public final TextView ciZrrdhTxt;

  /**
   * All the view parameters share the type TextView, so the compiler cannot catch a reordering;
   * the argument list in bind must follow this exact order.
   */
  private ActivityCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ciCjsjTxt,
      @NonNull TextView ciDwdzTxt, @NonNull TextView ciDwjcTxt, @NonNull TextView ciDwlbTxt,
      @NonNull TextView ciDwmcTxt, @NonNull TextView ciHybmTxt, @NonNull TextView ciJglxTxt,
      @NonNull TextView ciJzTxt, @NonNull TextView ciLgdwTxt, @NonNull TextView ciLgjbTxt,
      @NonNull TextView ciSsqyTxt, @NonNull TextView ciWygsTxt, @NonNull TextView ciZrrTxt,
      @NonNull TextView ciZrrdhTxt) {
    this.rootView = rootView;
    this.ciCjsjTxt = ciCjsjTxt;
    this.ciDwdzTxt = ciDwdzTxt;
    this.ciDwjcTxt = ciDwjcTxt;
    this.ciDwlbTxt = ciDwlbTxt;
    this.ciDwmcTxt = ciDwmcTxt;
    this.ciHybmTxt = ciHybmTxt;
    this.ciJglxTxt = ciJglxTxt;
    this.ciJzTxt = ciJzTxt;
    this.ciLgdwTxt = ciLgdwTxt;
    this.ciLgjbTxt = ciLgjbTxt;
    this.ciSsqyTxt = ciSsqyTxt;
    this.ciWygsTxt = ciWygsTxt;
    this.ciZrrTxt = ciZrrTxt;
    this.ciZrrdhTxt = ciZrrdhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView on the next line does that only
    // when asked; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each break jumps past the return to the error path, so the lookups stop at the first missing
    // id.
    missingId: {
      id = R.id.ciCjsjTxt;
      TextView ciCjsjTxt = rootView.findViewById(id);
      if (ciCjsjTxt == null) {
        break missingId;
      }

      id = R.id.ciDwdzTxt;
      TextView ciDwdzTxt = rootView.findViewById(id);
      if (ciDwdzTxt == null) {
        break missingId;
      }

      id = R.id.ciDwjcTxt;
      TextView ciDwjcTxt = rootView.findViewById(id);
      if (ciDwjcTxt == null) {
        break missingId;
      }

      id = R.id.ciDwlbTxt;
      TextView ciDwlbTxt = rootView.findViewById(id);
      if (ciDwlbTxt == null) {
        break missingId;
      }

      id = R.id.ciDwmcTxt;
      TextView ciDwmcTxt = rootView.findViewById(id);
      if (ciDwmcTxt == null) {
        break missingId;
      }

      id = R.id.ciHybmTxt;
      TextView ciHybmTxt = rootView.findViewById(id);
      if (ciHybmTxt == null) {
        break missingId;
      }

      id = R.id.ciJglxTxt;
      TextView ciJglxTxt = rootView.findViewById(id);
      if (ciJglxTxt == null) {
        break missingId;
      }

      id = R.id.ciJzTxt;
      TextView ciJzTxt = rootView.findViewById(id);
      if (ciJzTxt == null) {
        break missingId;
      }

      id = R.id.ciLgdwTxt;
      TextView ciLgdwTxt = rootView.findViewById(id);
      if (ciLgdwTxt == null) {
        break missingId;
      }

      id = R.id.ciLgjbTxt;
      TextView ciLgjbTxt = rootView.findViewById(id);
      if (ciLgjbTxt == null) {
        break missingId;
      }

      id = R.id.ciSsqyTxt;
      TextView ciSsqyTxt = rootView.findViewById(id);
      if (ciSsqyTxt == null) {
        break missingId;
      }

      id = R.id.ciWygsTxt;
      TextView ciWygsTxt = rootView.findViewById(id);
      if (ciWygsTxt == null) {
        break missingId;
      }

      id = R.id.ciZrrTxt;
      TextView ciZrrTxt = rootView.findViewById(id);
      if (ciZrrTxt == null) {
        break missingId;
      }

      id = R.id.ciZrrdhTxt;
      TextView ciZrrdhTxt = rootView.findViewById(id);
      // Example: with every earlier id present but ciZrrdhTxt absent, this last lookup is the only
      // one to fail, and the error names ciZrrdhTxt even though the thirteen others were found.
      if (ciZrrdhTxt == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type passes all the lookups and
      // then fails here with ClassCastException.
      return new ActivityCompanyInfoBinding((LinearLayout) rootView, ciCjsjTxt, ciDwdzTxt,
          ciDwjcTxt, ciDwlbTxt, ciDwmcTxt, ciHybmTxt, ciJglxTxt, ciJzTxt, ciLgdwTxt, ciLgjbTxt,
          ciSsqyTxt, ciWygsTxt, ciZrrTxt, ciZrrdhTxt);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
